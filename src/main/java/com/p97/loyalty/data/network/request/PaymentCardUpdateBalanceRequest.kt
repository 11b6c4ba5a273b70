package com.p97.loyalty.data.network.request

/**
 * Tops up a premium card by amount, paid from the wallet's funding source.
 */
data class PaymentCardUpdateBalanceRequest(
    val loyaltyProgramId: String,
    val amount: Double,
    val securityData: PaymentCardUpdateBalanceSecurityData,
    val paymentData: PaymentCardPaymentData
)
