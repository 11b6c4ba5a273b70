package com.p97.payments.network.requests.postpay.pay

/**
 * The loyalty programmes and rewards the user chose to apply to a payment.
 */
data class LoyaltyPassthroughInformation(val loyaltyInfo: List<LoyaltyInfo>)
