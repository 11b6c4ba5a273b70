/*
 * Request body carrying one required transaction id, which Moshi writes as JSON.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalApiPayOutsideRequest(
    val p97TransactionId: String
)
