/*
 * Click handler that sends the TopUpStarted event through the supplied event callback.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

internal class TopUpStartedClick(
    private val obtainEvent: (PremiumCardTopUpEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        obtainEvent(PremiumCardTopUpEvent.TopUpStarted)
    }
}
