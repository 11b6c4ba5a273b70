/*
 * Wallet part of the create and payment-update bodies: type plus payment source id.
 */
package com.p97.subscriptions.data.network.request

internal data class SubscriptionWalletRequest(
    val type: Int,
    val userPaymentSourceId: String
)
