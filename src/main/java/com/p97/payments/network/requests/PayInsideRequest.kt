/*
 * Declares the body Moshi serializes for a pay-inside request: storeId and walletRequest are
 * required, while the session ids, currency code and loyalty data may be null.
 */
package com.p97.payments.network.requests

import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInsideRequest(
    val storeId: String,
    var sessionId: String? = null,
    var kountSessionId: String? = null,
    val walletRequest: WalletRequest,
    val currencyCode: String? = null,
    val loyaltyPassthroughInformation: LoyaltyPassthroughInformation?
)
