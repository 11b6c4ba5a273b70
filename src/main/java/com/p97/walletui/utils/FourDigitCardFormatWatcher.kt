package com.p97.walletui.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * CreditCard Formatter Text Watcher. This text watcher will enable to be MY_CARD_NUMBER
 * has space after every 4 characters . This watcher will automatically enable the addition
 * and removal space wherever necessary
 * usage :
 * EditText: addTextChangedListener(new FourDigitCardFormatWatcher());
 */
class FourDigitCardFormatWatcher(
        private val maxCardLength: Int? = null,
        private val onMaxLengthLimit: (() -> Unit)? = null,
) : TextWatcher {
    // Change this to what you want... ' ', '-' etc..
    private val space = ' '

    override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
    ) {
    }

    override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Remove spacing char
        if (s != null && s.isNotEmpty() && s.length % 5 == 0) {
            // Lengths 5, 10, 15 are separator slots, so deleting back to "1234 " drops the
            // trailing space and leaves "1234".
            val c = s[s.length - 1]
            if (space == c) {
                s.delete(s.length - 1, s.length)
            }
        }
        // Insert char where needed.
        if (s != null && s.isNotEmpty() && s.length % 5 == 0) {
            val c = s[s.length - 1]
            // Only if its a digit where there should be a space we insert a space
            if (Character.isDigit(c) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
                // A fifth digit turns "12345" into "1234 5". Once three separators exist, no more
                // are added. Editing s calls this method again, but the new length is no longer a
                // multiple of 5.
                s.insert(s.length - 1, space.toString())
            }
        }

        // The length counts separators, so 16 digits give 19.
        if (s?.length == maxCardLength) {
            onMaxLengthLimit?.invoke()
        }
    }
}
