/*
 * Request pairing a loyalty program id with PaymentCardTransactionsSecurityData.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardTransactionsRequest(
    val loyaltyProgramId: String,
    val securityData: PaymentCardTransactionsSecurityData
)
