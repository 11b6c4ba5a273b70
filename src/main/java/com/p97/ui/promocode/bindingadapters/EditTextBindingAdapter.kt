/*
 * Shows an error on a TextInputLayout, looking up an Int as a localized resource id and using a
 * String as it is.
 */
package com.p97.ui.promocode.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // Null or any other type leaves the current error unchanged.
    if (strOrResId is Int) {
        editText.error = getLocalizedString(strOrResId)
    } else if (strOrResId is String) {
        editText.error = strOrResId
    }
}
