/*
 * Holds the result of a pay-outside request as five nullable properties, all defaulting to null,
 * with transactionId read from the JSON name transaction_id.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalApiPayOutsideResponse(
    val status: String? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    val pumpAuthCode: String? = null,
    val providerId: Int? = null,
    val providerReasonCode: String? = null,
)
