/*
 * Holds one page of tiers with its offset, limit and total count.
 */
package com.p97.subscriptions.data.network.response

data class TierResponsePaginationModel(
    val offset: Int,
    val limit: Int,
    val total: Long,
    val data: List<TierResponse>?,
)
