/*
 * Lets layouts set a TextInputLayout's error text through the inputError binding attribute.
 */
package com.p97.authui

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // An Int is localized as a resource id; null or any other type leaves the current error
    // unchanged.
    when (strOrResId) {
        is Int -> editText.error = getLocalizedString(strOrResId)
        is String -> editText.error = strOrResId
    }
}
