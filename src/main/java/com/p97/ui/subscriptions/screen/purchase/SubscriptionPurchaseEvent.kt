/*
 * Lists the actions the purchase screen accepts: setting up wallets with an optional preselected
 * one, buying, and clearing an error.
 */
package com.p97.ui.subscriptions.screen.purchase

import com.p97.wallets.data.response.Wallet

sealed class SubscriptionPurchaseEvent {

    data class InitWallets(val selectedWallet: Wallet?) : SubscriptionPurchaseEvent()
    data object PurchaseSubscription : SubscriptionPurchaseEvent()
    data object ClearError : SubscriptionPurchaseEvent()
}
