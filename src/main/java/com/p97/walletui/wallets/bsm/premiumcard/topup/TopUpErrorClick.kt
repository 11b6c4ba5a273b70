/*
 * Click handler that sends the TopUpErrorClicked event through the supplied event callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal class TopUpErrorClick(
    private val obtainEvent: (PremiumCardTopUpEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        obtainEvent(PremiumCardTopUpEvent.TopUpErrorClicked)
    }
}
