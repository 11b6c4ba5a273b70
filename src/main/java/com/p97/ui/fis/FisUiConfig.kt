/*
 * Immutable UI settings value whose two fields take their defaults when a caller omits them.
 */
package com.p97.ui.fis

data class FisUiConfig(
    val isLoyaltyCardExtended: Boolean = false,
    val pointBankId: String = ""
)
