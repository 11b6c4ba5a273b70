/*
 * Pairs a receipt preference with an email-receipt flag; both are required and non-null.
 */
package com.p97.payments.network.requests.postpay.pay

data class UserPreference(
    val receiptPreference: String,
    val emailReceiptPreference: Boolean
)
