package com.p97.walletui.wallets.bsm.premiumcard.topup

/**
 * Defaults give the starting state; a null topUpAmountError means no amount error.
 */
data class PremiumCardTopUpViewState(
    val topUpAmount: String = "",
    val cardBalance: String = "",
    val topUpAmountError: String? = null,
    val isTopUpSuccess: Boolean = false,
    val isTopUpError: Boolean = false,
    val topUpErrorTitle: String = "",
    val topUpErrorMessage: String = "",
    val topUpPresets: List<TopUpPreset> = emptyList(),
    /** Whether the card's balance is shown as too low; the server tells it with a failed top-up. */
    val isInsufficientBalance: Boolean = false,
) {
    /** The card's balance as the balance row shows it. */
    fun amountText(): String = cardBalance
}
