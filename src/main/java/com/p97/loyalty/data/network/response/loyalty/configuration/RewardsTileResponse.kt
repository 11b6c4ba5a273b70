/*
 * Wraps an optional rewards balance section, which defaults to null.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class RewardsTileResponse(
    val rewardsBalance: RewardsBalanceResponse? = null
)
