package com.p97.walletui.wallets.bsm.premiumcard.topup

import com.p97.wallets.data.response.Wallet

sealed class PremiumCardTopUpEvent {
    data class ShowBalance(val cardBalance: String) : PremiumCardTopUpEvent()
    data class InitWallets(val selectedWallet: Wallet?) : PremiumCardTopUpEvent()
    data class TopUpAmountChanged(val topUpAmount: String) : PremiumCardTopUpEvent()
    object TopUpStarted : PremiumCardTopUpEvent()
    object TopUpErrorClicked : PremiumCardTopUpEvent()
}

/** A ready amount of the top-up screen: its caption and the amount it fills in. */
data class TopUpPreset(val caption: String, val amount: String)

/** The top-up screen's arguments: the card and its loyalty program. */
class PremiumCardTopUpArgs(savedStateHandle: androidx.lifecycle.SavedStateHandle) {
    val card: com.p97.loyalty.data.network.response.ConsumerCard = savedStateHandle.get("card")!!
    val loyaltyProgramId: String = savedStateHandle.get<String>("loyaltyProgramId").orEmpty()
}

/** The top-up button's caption. */
@androidx.compose.runtime.Composable
internal fun PremiumCardTopUpButtonLabel() {
    androidx.compose.material.Text(com.p97.ui.base.compose.localizedString(com.p97.walletui.R.string.pzv5_topup_title))
}
