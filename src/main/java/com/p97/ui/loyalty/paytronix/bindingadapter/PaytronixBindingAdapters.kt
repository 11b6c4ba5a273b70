package com.p97.ui.loyalty.paytronix.bindingadapter

import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Shows the given message as the error of the EditText, or clears the error when the message is null or blank.
 *
 * @param message the error message to be displayed on the EditText
 */
@BindingAdapter("inputError")
fun EditText.setInputError(message: String?) {
    // Whitespace-only messages are treated like null, so they clear the error instead of showing
    // it.
    if (!message.isNullOrBlank()) {
        error = message
    } else {
        error = null
    }
}
