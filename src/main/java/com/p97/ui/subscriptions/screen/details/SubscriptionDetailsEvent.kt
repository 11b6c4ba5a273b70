/*
 * Sealed set of user actions sent to the details screen's handler; only UpdateSelectedWallet
 * carries data, a Wallet, while the other four are parameterless objects.
 */
package com.p97.ui.subscriptions.screen.details

import com.p97.wallets.data.response.Wallet

sealed class SubscriptionDetailsEvent {

    data object InitWallets : SubscriptionDetailsEvent()
    data class UpdateSelectedWallet(val wallet: Wallet) : SubscriptionDetailsEvent()
    data object RequestCancelSubscription : SubscriptionDetailsEvent()
    data object CancelSubscription : SubscriptionDetailsEvent()
    data object ReEnrollSubscription : SubscriptionDetailsEvent()
}
