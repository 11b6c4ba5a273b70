/*
 * Stateless loyalty-card helpers: one regroups a card number's digits into space-separated blocks
 * of up to four, and the others classify a program type or card pattern by exact name, substring
 * or seven-digit prefix range.
 */
package com.p97.loyalty.utils

import android.text.TextUtils
import java.util.regex.Pattern

object KickbackUtils {
    fun getCardName(pattern: String): String {

        /* collects every run of up to four digits and joins them with single spaces */
        var result = ""
        // Greedy matching turns "4111111111111111" into "4111 1111 1111 1111"; non-digits only
        // split blocks, and input with no digits returns an empty string.
        val regex = Pattern.compile("(\\d{1,4})")
        val matcher = regex.matcher(pattern)
        var init = true
        while (matcher.find()) {
            for (k in 1..matcher.groupCount()) {
                val digits = matcher.group(k)
                if (digits != null) {
                    if (init) {
                        init = false
                        result = digits
                    } else {
                        result = "$result $digits"
                    }
                }
            }
        }

        return result
    }


    @JvmStatic
    fun isInKRSCardList(loyaltyProgramType: String?): Boolean {
        return !TextUtils.isEmpty(loyaltyProgramType) && loyaltyProgramType == "KRS"
    }


    @JvmStatic
    fun isInPaytronixCardList(loyaltyProgramType: String?): Boolean {
        return !TextUtils.isEmpty(loyaltyProgramType) && loyaltyProgramType == "Paytronix"
    }


    @JvmStatic
    fun isInKRSPattern(pattern: String?): Boolean {
        // The prefix may appear anywhere in the string, not only at the start.
        return !pattern.isNullOrEmpty() && pattern.contains("629850")
    }

    @JvmStatic
    fun isAllTownRange(range: String?): Boolean {
        // A string of seven or more characters must start with seven digits, or toInt throws;
        // "6298503…" passes and "6298510…" fails.
        val aToZRange = range != null && range.length >= 7 && range.substring(0, 7)
            .toInt() in 6298501..6298509 //check if the range is inside a 6298501-6298509 values
        return !TextUtils.isEmpty(range) && aToZRange
    }
}
