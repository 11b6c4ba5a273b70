/*
 * Text listener that turns every top-up amount string into a TopUpAmountChanged event for the
 * event callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal class TopUpAmountChangedListener(
    private val obtainEvent: (PremiumCardTopUpEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(topUpAmount: String) {
        obtainEvent(PremiumCardTopUpEvent.TopUpAmountChanged(topUpAmount))
    }
}
