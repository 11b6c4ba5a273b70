/*
 * Wallet section state; loading starts true until the wallet lookup ends.
 */
package com.p97.ui.subscriptions.screen.details.view

import com.p97.wallets.data.response.Wallet

data class SubscriptionPaymentMethodViewState(
    val wallet: Wallet? = null,
    val loading: Boolean = true
)
