/*
 * Sets the error text and enables the error area only when it is non-empty.
 */
package com.p97.common.utils

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setErrorWithHeightAdjustment(errorText: String?) {
    error = errorText
    isErrorEnabled = errorText.isNotNullOrEmpty()
}
