/*
 * Wraps one page of user subscriptions with its offset, limit and total count; data may be null
 * rather than empty.
 */
package com.p97.subscriptions.data.network.response

import com.squareup.moshi.Json

data class UserSubscriptionsResponsePaginationModel(
    @Json(name = "offset")
    val offset: Int,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "total")
    val total: Long,
    @Json(name = "data")
    val data: List<UserSubscriptionResponse>?
)
