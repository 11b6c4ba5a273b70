/*
 * Small view helpers: sending the keyboard Done action to a callback, showing the soft keyboard,
 * formatting prices as US dollars cut to cents, checking fields for emptiness with an error and
 * optional focus, and showing a long toast.
 */
package com.p97.walletui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Only IME_ACTION_DONE runs funExecute and returns isHandled; other actions return false so the
 * system handles them.
 */
fun TextView.onClickKeyboardDoneButton(isHandled: Boolean = true, funExecute: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            funExecute()
            return@setOnEditorActionListener isHandled
        }
        false
    }
}

fun showSoftKeyboard(view: View) {
    val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // showSoftInput acts on the focused view, so focus is requested first.
    view.requestFocus()
    imm.showSoftInput(view, 0)
}

fun formatPrice(price: Double?) =
        NumberFormat.getCurrencyInstance(Locale.US).apply {
            // DOWN truncates instead of rounding, e.g. 3.999 gives "$3.99"; a null price prints
            // "$0.00".
            roundingMode = RoundingMode.DOWN
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(price ?: 0.0)

@JvmOverloads
fun validateInputLayoutEmpty(
        inputLayout: TextInputLayout,
        errorResource: Int = R.string.pzv5_common_field_is_empty,
        focusOnError: Boolean = true,
): Boolean {
    val isEmpty = inputLayout.editText?.text.toString().isEmpty()
    if (isEmpty) {
        inputLayout.error = getLocalizedString(errorResource)
        if (focusOnError) {
            inputLayout.requestFocus()
        }
    } else {
        // A filled field clears any earlier error, unlike validateEditTextEmpty, which leaves an
        // old error set.
        inputLayout.error = null
    }
    return !isEmpty
}

fun validateEditTextEmpty(
        editText: EditText,
        focusOnError: Boolean,
): Boolean {
    // Only length is checked, so a field holding just spaces passes as filled.
    val isEmpty = editText.text.toString().isEmpty()
    if (isEmpty) {
        editText.error = localized(R.string.pzv5_common_field_is_empty)
        if (focusOnError) {
            editText.requestFocus()
        }
    }
    return !isEmpty
}

fun longToast(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
