package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

/**
 * One page of consumptions; data may be null.
 */
internal data class ConsumptionsResponsePaginationModel(
    @Json(name = "offset") val offset: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "total") val total: Long,
    @Json(name = "data") val data: List<ConsumptionResponse>?
)
