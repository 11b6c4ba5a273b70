/*
 * Bundles tiers, a rewards tile, program info and benefits; both lists default to empty, and both
 * single objects default to null.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class LoyaltyConfigurationResponse(
	val tiers: List<TiersResponse> = emptyList(),
	val rewardsTile: RewardsTileResponse? = null,
	val loyaltyProgramInfo: LoyaltyProgramInfoResponse? = null,
    val benefits: List<BenefitsResponse> = emptyList(),
)
