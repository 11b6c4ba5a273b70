/*
 * Watches a reward card field, inserts a space after every four digits and reports validity to
 * cardInputChanged after each edit. If supportedCards is non-empty, the number with spaces removed
 * is valid when it matches the pattern and length of any entry. Otherwise it must be exactly 16
 * characters long.
 */
package com.p97.ui.loyalty

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.p97.loyalty.data.network.response.InstrumentInfoType
import java.util.regex.Pattern

class RewardCardNumberTextWatcher(

    private val supportedCards: List<InstrumentInfoType>?,
    private val cardInputChanged: (Boolean) -> Unit
) : TextWatcher {

    private val space = ' '
    var isValid: Boolean = false
        private set

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) { }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        // Inserting into s here calls afterTextChanged again, so the check below runs on the
        // spaced text.
        formatTextAsFourNumber(s)

        val formattedCardNumber = s.toString().replace(" ","")

        supportedCards?.let {
            if ( it.isNotEmpty()) {
                isValid = it.any { info ->
                    isLoyaltyMatchesInfoPattern(formattedCardNumber, info)
                }
               cardInputChanged.invoke( isValid )
               return
            }
        }

        if (formattedCardNumber.length != REWARD_CARD_LENGTH) {
            isValid = false
            cardInputChanged.invoke(false)
            return
        }

        isValid = true
        cardInputChanged.invoke(true)
    }

    private fun isLoyaltyMatchesInfoPattern(rawInput: String, info: InstrumentInfoType): Boolean {
        // Slashes are removed from the pattern, and a null pattern becomes an empty regex. Because
        // find() accepts a match anywhere in the input, the length is checked separately.
        val p = info.pattern?.replace("/","") ?: ""
        val m = Pattern.compile(p).matcher(rawInput)
        return m.find() && rawInput.length == info.length
    }

    private fun formatTextAsFourNumber(s: Editable) {
        // At lengths 5, 10, 15 and so on, a trailing space is deleted. A trailing digit gets a
        // space before it while there are fewer than three spaces, so "12345" becomes "1234 5".
        if (s.isNotEmpty() && s.length % 5 == 0) {
            val char = s[s.length - 1]
            if (char == space) {
                s.delete(s.length - 1, s.length)
            } else {
                if (Character.isDigit(char) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
                    s.insert(s.length - 1, space.toString())
                }
            }
        }
    }

    companion object {
        private const val REWARD_CARD_LENGTH = 16
    }
}
