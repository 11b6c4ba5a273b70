package com.p97.loyalty.data.network.response.pdi

/**
 * A page of loyalty history (v5/loyalty/rewardshistory): card transactions as transactionSummaries,
 * loyalty program events as rewardsEvents.
 */
data class RewardsHistoryResponse(
    val transactionSummaries: List<HistoryInfo>? = null,
    val rewardsEvents: List<HistoryInfo>? = null
)
