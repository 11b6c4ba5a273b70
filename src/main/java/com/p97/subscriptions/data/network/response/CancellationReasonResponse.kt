/*
 * Holds one cancellation reason, with the JSON key "value" read into id.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

internal data class CancellationReasonResponse(
    @Json(name = "value")
    val id: String,
    @Json(name = "name")
    val name: String,
)
