/*
 * Body that points an existing subscriber's payments at the given wallet.
 */
package com.p97.subscriptions.data.network.request

internal data class UpdatePaymentMethodRequest(
    val subscriberId: String,
    val wallet: SubscriptionWalletRequest
)
