package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

private const val EXPIRY_DATE_LENGTH = 4

/**
 * Watches an expiry date typed as MMYY (the screens check it in that form) and calls
 * [onDateEntered] once its fourth digit is in, so that the next field can take the focus.
 */
class ExpiryDateTextWatcher(private val onDateEntered: () -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s?.length == EXPIRY_DATE_LENGTH) onDateEntered()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
