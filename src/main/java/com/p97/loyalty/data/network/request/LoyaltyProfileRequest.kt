package com.p97.loyalty.data.network.request

/**
 * The card whose profile (balance, savings, tier) is asked for.
 */
data class LoyaltyProfileRequest(
    val loyaltyCardId: String,
    val securityData: SecurityData? = null,
    val loyaltyProgramId: String? = null
) {
    class SecurityData
}
