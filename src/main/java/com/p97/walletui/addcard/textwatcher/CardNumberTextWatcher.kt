/*
 * Turns the digits typed into a card number field into a formatted, length-limited card number. On
 * each edit, afterTextChanged strips non-digits, matches the digits against the supported cards'
 * patterns, and reports when the detected card changes. It then either trims digits beyond the
 * detected card's longest length, or re-renders the field using that card's format regex (or
 * groups of four when no card matches). The watcher detaches itself around every setText so its
 * own writes do not trigger it again. It calls onMaxLengthLimit when the digit count reaches or
 * passes the limit.
 */
package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.walletui.R
import java.util.regex.Pattern

/**
 * Limit used when no card is detected or the detected card lists no lengths.
 */
private const val CARD_NUMBER_MAX_LENGTH = 16

internal class CardNumberTextWatcher(
    private val editText: EditText,
    supportedCards: List<CoFPaymentCard>? = null,
    private val onCardTypeChanged: (CoFPaymentCard?) -> Unit,
    private val onMaxLengthLimit: () -> Unit
) : TextWatcher {
    /**
     * Mutable so the list can be replaced later; detectPaymentCard reads it again on every edit.
     */
    var supportedCards = supportedCards
    /**
     * Last reported card, so onCardTypeChanged fires only when the detection result differs by
     * equality.
     */
    private var currentDetectedCard: CoFPaymentCard? = null

    override fun afterTextChanged(s: Editable) {
        val plainCardNumber = s.toString().keepNumbersOnly()
        // Detection runs first so the length and format rules below use the card for the current
        // digits.
        detectPaymentCard(plainCardNumber).let {
            if (currentDetectedCard != it) {
                currentDetectedCard = it
                onCardTypeChanged(currentDetectedCard)
            }
        }
        // Drop digits typed beyond the longest length allowed for the detected card
        if (currentDetectedCard?.length?.isNotEmpty() == true) {
            if (plainCardNumber.length > currentMaxLength) {
                // For example, with a maximum of 16 and 17 digits typed, diff is 1 and one
                // character is dropped from the end of the field's text.
                val diff = plainCardNumber.length - currentMaxLength
                if (diff > 0) {
                    // Detaching first stops setText from re-entering this method; the return skips
                    // formatting and the limit check for this pass.
                    editText.removeTextChangedListener(this)
                    editText.setText(editText.text.toString().dropLast(diff))
                    editText.setSelection(editText.text.length)
                    editText.addTextChangedListener(this)
                    onMaxLengthLimit()
                    return@afterTextChanged
                }
            }
        }
        // An emptied field is left as is and only its hint is set.
        if (s.isNotEmpty()) {
            val text = currentDetectedCard?.let {
                plainCardNumber.formatText(it.format)
            } ?: plainCardNumber.formatNumbersAsCode()
            editText.removeTextChangedListener(this)
            editText.setText(text)
            editText.setSelection(text.length)
            editText.addTextChangedListener(this)
        } else editText.hint = localized(R.string.pzv5_card_number_hint)
        // The limit is reported only when the digit count equals the maximum exactly.
        if (currentDetectedCard?.length?.isNotEmpty() == true) {
            if (plainCardNumber.length == currentMaxLength)
                onMaxLengthLimit()
        } else if (plainCardNumber.length == CARD_NUMBER_MAX_LENGTH) {
            onMaxLengthLimit()
        }
    }

    /**
     * Longest allowed length of the detected card: lengths [13, 16, 19] give 19.
     */
    private val currentMaxLength: Int
        get() = currentDetectedCard?.length?.maxOrNull() ?: CARD_NUMBER_MAX_LENGTH

    private fun CharSequence.keepNumbersOnly() = toString().replace("[^0-9]".toRegex(), "")

    /**
     * Inserts a space after every fourth digit: "123456789" gives "1234 5678 9", and trim removes
     * the trailing space that "12345678" would leave.
     */
    private fun CharSequence.formatNumbersAsCode(): String {
        var formattedValue = ""
        var count = 0
        for (element in this) {
            count++
            formattedValue += element
            if (count == 4) {
                formattedValue += ' '
                count = 0
            }
        }
        return formattedValue.trim()
    }

    // Joins the non-empty groups of every match with single spaces
    private fun String.formatText(regex: String?): String {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(this)
        var formattedValue = ""
        val stringBuilder = StringBuilder()
        var isFirst = true
        // Each non-empty group is appended to the text built so far, and the builder is cleared
        // after each use; the result is an empty string when no match has a non-empty group.
        while (matcher.find()) {
            for (i in 1..matcher.groupCount()) {
                val group = matcher.group(i)
                if (!TextUtils.isEmpty(group)) {
                    if (isFirst) {
                        isFirst = false
                        formattedValue = stringBuilder.append(group).toString()
                    } else formattedValue = stringBuilder.append(formattedValue).append(" ").append(group).toString()
                    stringBuilder.setLength(0)
                }
            }
        }
        return formattedValue
    }

    private fun detectPaymentCard(cardNumber: String): CoFPaymentCard? {
        if (supportedCards.isNullOrEmpty()) return null
        var resultCard: CoFPaymentCard? = null
        // Pattern.matches must match the whole digit string, and every card is checked, so the
        // last matching card in the list wins.
        supportedCards?.forEach { card ->
            if (Pattern.matches(card.pattern, cardNumber)) {
                resultCard = card
            }
        }
        return resultCard
    }

    /**
     * Only afterTextChanged is used, because it sees the finished edit.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
