/*
 * Payment data of PaymentCardUpdateBalanceRequest: a funding source plus its payload.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardPaymentData(
    val fundingSource: String,
    val payload: PaymentCardFundingPayload
)
