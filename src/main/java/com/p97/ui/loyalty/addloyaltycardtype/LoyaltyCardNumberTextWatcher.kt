/*
 * Reformats a loyalty card number field as the user types and reports which supported card type,
 * if any, the digits match. On every edit it strips non-digits, passes the digits to CardUtils and
 * forwards that result through onCardTypeChanged, then matches them against each supported card's
 * own pattern. It caps detected cards at 19 digits and regroups the digits into space-separated
 * blocks of four. Whenever it writes back to the EditText it first detaches itself, so its own
 * setText does not fire afterTextChanged again, and then reattaches.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.CardUtils
import java.util.regex.Pattern

@SuppressWarnings("MagicNumber")
class LoyaltyCardNumberTextWatcher(
    private val editText: EditText,
    var supportedCards: List<LoyaltyCardType>? = null,
    private val onCardTypeChanged: (CardUtils.LoyaltyCardDetectedResult) -> Unit,
    private val onMaxLengthLimit: () -> Unit
) : TextWatcher {

    /**
     * Card type whose pattern matched the digits on the latest edit, or null when none did; it is
     * reassigned from detectLoyaltyCard on every pass.
     */
    private var currentDetectedCard: LoyaltyCardType? = null

    override fun afterTextChanged(s: Editable) {

        // Spaces added by earlier formatting are removed here, so "1234 5678" becomes "12345678"
        // before detection and the length checks.
        val cardNumberInput = keepNumbersOnly(s.toString())

        val cardDetectionResult = CardUtils.checkLoyaltyCardNumber(cardNumberInput, supportedCards?.toTypedArray())
        onCardTypeChanged(cardDetectionResult)

        val detectedCard = detectLoyaltyCard(cardNumberInput)

        if (detectedCard != currentDetectedCard) {
            currentDetectedCard = detectedCard
        }

        currentDetectedCard?.let {

            // Trimming applies only when a card type was detected; for 21 digits, extraDigits is 2
            // and the last two characters of the field's text are dropped.
            if (cardNumberInput.length > 19) {
                val extraDigits = cardNumberInput.length - 19

                if (extraDigits > 0) {
                    // The listener is detached around setText so the trim does not re-enter this
                    // method, and the return skips the regrouping for this pass.
                    editText.removeTextChangedListener(this)
                    editText.setText(editText.text.toString().dropLast(extraDigits))
                    editText.setSelection(editText.text.length)
                    editText.addTextChangedListener(this)
                    onMaxLengthLimit()
                    return
                }
            }
        }

        // Both formatters produce the same grouping, for example "123456789" becomes "1234 5678
        // 9"; an empty field only gets its localized hint.
        if (s.isNotEmpty()) {
            val finalString = if (currentDetectedCard != null) {
                formatText(cardNumberInput, "(\\d{1,4})")
            } else {
                formatNumbersAsCode(cardNumberInput)
            }

            editText.removeTextChangedListener(this)
            editText.setText(finalString)
            editText.setSelection(finalString.length)
            editText.addTextChangedListener(this)
        } else {
            editText.hint = getLocalizedString("pzv5_addcard_label_card_number")
        }

        // Both branches call onMaxLengthLimit at exactly 19 digits, whether or not a card type was
        // detected.
        currentDetectedCard?.let {
            if (cardNumberInput.length == 19) {
                onMaxLengthLimit()
            }
        } ?: run {
            if (cardNumberInput.length == 19) {
                onMaxLengthLimit()
            }
        }
    }

    private fun keepNumbersOnly(s: CharSequence): String {
        return s.toString().replace("[^0-9]".toRegex(), "")
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // No implementation needed
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // No implementation needed
    }

    /**
     * A space is appended after every fourth character and trim drops the trailing one, so
     * "12345678" becomes "1234 5678 " and then "1234 5678".
     */
    private fun formatNumbersAsCode(s: CharSequence): String {
        var input = ""
        var maxDigit = 0
        for (element in s) {
            input += element
            maxDigit++
            if (maxDigit == 4) {
                input += " "
                maxDigit = 0
            }
        }

        return input.trim()
    }

    /**
     * Each non-empty group of every match is joined to the result built so far by a single space,
     * and sb is cleared after each append; with "(\\d{1,4})" and "123456" the matches "1234" and
     * "56" give "1234 56", and no match returns "".
     */
    private fun formatText(input: String, regex: String): String {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(input)
        val sb = StringBuilder()
        var start = true
        var result = ""
        while (matcher.find()) {
            for (i in 1..matcher.groupCount()) {
                val value = matcher.group(i)
                if (!TextUtils.isEmpty(value)) {
                    if (start) {
                        result = sb.append(value).toString()
                        start = false
                    } else {
                        result = sb.append(result).append(" ").append(value).toString()
                    }
                    sb.setLength(0)
                }
            }
        }
        return result
    }

    /**
     * Tests every supported card's pattern against the whole digit string, so if several match,
     * the last one in the list wins; a null or empty list, or no match, gives null.
     */
    private fun detectLoyaltyCard(cardNumber: String): LoyaltyCardType? {

        var detectedCard: LoyaltyCardType? = null

        supportedCards?.let {
            if (it.isNotEmpty()) {
                it.forEach { card ->
                    if (Pattern.matches(card.pattern, cardNumber)) {
                        detectedCard = card
                    }
                }
            }
        }

        return detectedCard
    }
}
