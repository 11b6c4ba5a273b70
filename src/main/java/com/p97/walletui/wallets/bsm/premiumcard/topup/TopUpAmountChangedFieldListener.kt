/*
 * Wraps each new top-up amount text in a TopUpAmountChanged event and passes it to the event
 * callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal class TopUpAmountChangedFieldListener(
    private val obtainEvent: (PremiumCardTopUpEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(topUpAmount: String) {
        obtainEvent(PremiumCardTopUpEvent.TopUpAmountChanged(topUpAmount))
    }
}
