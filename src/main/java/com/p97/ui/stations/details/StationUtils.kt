/*
 * Map payment availability to a color resource id. Both return color_primary when available and
 * differ only in which gray they return otherwise.
 */
package com.p97.ui.stations.details

import androidx.annotation.ColorRes

@ColorRes
fun getPayAtPumpColor(isPaymentAvailable: Boolean): Int {
    return if (isPaymentAvailable) {
        R.color.color_primary
    } else {
        R.color.disabled_background_gray
    }
}

@ColorRes
fun getPayInStoreColor(isPaymentAvailable: Boolean): Int {
    return if (isPaymentAvailable) {
        R.color.color_primary
    } else {
        R.color.disabled_text_gray
    }
}
