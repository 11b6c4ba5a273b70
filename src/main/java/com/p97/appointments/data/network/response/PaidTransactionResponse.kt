/*
 * One paid transaction read from JSON: amount, currencyCode, id and serviceId are required, and
 * the other three fields default to null.
 */
package com.p97.appointments.data.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidTransactionResponse(
    val amount: Float,
    val currencyCode: String,
    val partnerTransactionId: String? = null,
    val id: String,
    val serviceId: Long,
    val paymentInfo: PaymentInfoResponse? = null,
    val documents: List<DocumentResponse>? = null
)
