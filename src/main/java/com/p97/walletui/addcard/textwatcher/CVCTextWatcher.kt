package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

private const val CVC_LENGTH = 3

/**
 * Calls [onCodeEntered] once the card's three-digit security code is in, so that the next field
 * can take the focus.
 */
class CVCTextWatcher(private val onCodeEntered: () -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s?.length == CVC_LENGTH) onCodeEntered()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
