package com.p97.transactions.data.response

/**
 * Points a loyalty program gave and took on one transaction, and the balance after it.
 */
data class LoyaltyProgram(
    val p97programId: String? = null,
    val programName: String? = null,
    val earnedRewardSummary: Double = 0.0,
    val burnedRewardSummary: Double = 0.0,
    val finalRewardsBalance: Double = 0.0,
    val redeemedRewards: List<RedeemedRewards>? = null,
)
