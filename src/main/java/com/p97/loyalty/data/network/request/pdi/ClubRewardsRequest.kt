/*
 * Loyalty program id and the SecurityData sent for club rewards.
 */
package com.p97.loyalty.data.network.request.pdi

data class ClubRewardsRequest(
    val loyaltyProgramId: String,
    val securityData: SecurityData
)
