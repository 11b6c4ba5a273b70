/*
 * Body for creating a subscriber: user, chosen tier details and payment wallet.
 */
package com.p97.subscriptions.data.network.request

internal data class CreateSubscriberRequest(
    val userId: String,
    val tierDetailsId: String,
    val wallet: SubscriptionWalletRequest
)
