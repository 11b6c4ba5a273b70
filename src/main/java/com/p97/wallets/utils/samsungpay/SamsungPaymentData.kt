package com.p97.wallets.utils.samsungpay

/**
 * The payment credential the Samsung Pay sheet returned, sent with the payment request.
 */
data class SamsungPaymentData(val paymentCredential: String)
