/*
 * Funding payload: a payment source id and an optional security token.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardFundingPayload(
    val userPaymentSourceId: Int,
    val securityToken: String? = null
)
