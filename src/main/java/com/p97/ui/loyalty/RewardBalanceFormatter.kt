/*
 * Formats a per-gallon reward in dollars from 1 upward and in cents below that: 1.25 gives
 * "$1.25/" and 0.1 gives "10¢/", each followed by the localized per-gallon text.
 */
package com.p97.ui.loyalty

import com.p97.i18n.utils.localized
import java.util.Locale

object RewardBalanceFormatter {
    fun format(balance: Float): String {
        val perGallonStr = localized(R.string.pzv5_per_gallon)
        return if (balance >= 1f) {
            String.format(Locale.US, "$%.2f/%s", balance, perGallonStr)
        } else {
            String.format(Locale.US, "%.0f¢/%s", balance * 100f, perGallonStr)
        }
    }
}
