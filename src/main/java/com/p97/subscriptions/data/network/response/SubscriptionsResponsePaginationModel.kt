/*
 * Wraps one page of subscriptions with its offset, limit and total; data is nullable, so a null
 * page differs from an empty list.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

data class SubscriptionsResponsePaginationModel(
    @Json(name = "offset")  val offset: Int,
    @Json(name = "limit")   val limit: Int,
    @Json(name = "total")   val total: Long,
    @Json(name = "data")    val data: List<SubscriptionResponse>?
)
