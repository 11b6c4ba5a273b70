package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

/**
 * The code generated for one consumption; codeNumber may be absent.
 */
data class ConsumptionCodeResponse(
    @Json(name = "codeNumber") val codeNumber: String?,
)
