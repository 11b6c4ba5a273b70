package com.p97.wallets.data.response

/**
 * Google Pay's payment data (PaymentData.toJson) as the app reads it: the payment method's token
 * and the billing address's postal code.
 */
data class GooglePayPaymentDataResponse(
    val paymentMethodData: PaymentMethodData? = null
) {
    data class PaymentMethodData(
        val info: Info? = null,
        val tokenizationData: TokenizationData? = null
    )

    data class Info(
        val billingAddress: BillingAddress? = null
    )

    data class BillingAddress(
        val postalCode: String? = null
    )

    data class TokenizationData(
        val token: String? = null
    )
}
