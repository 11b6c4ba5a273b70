/*
 * Models a fueling cancellation reply: the JSON "result" value maps to a Status constant through
 * the names given by @Json, and resultText may be null.
 */
package com.p97.payments.network.responses

import com.squareup.moshi.Json

data class CancelMobileFuelingResponse(
    @Json(name = "result") val status: Status,
    val resultText: String?
) {

    enum class Status {
        @Json(name = "NOT_SPECIFIED")
        NOT_SPECIFIED,

        @Json(name = "success")
        SUCCESS,

        @Json(name = "failure")
        FAILURE

    }
}
