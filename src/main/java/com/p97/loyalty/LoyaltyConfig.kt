/*
 * Holds loyalty settings; only loyaltyProgramId has no default and must be supplied.
 */
package com.p97.loyalty

data class LoyaltyConfig(
    val isLoyaltyCardExtended: Boolean = false,
    val clubStatusUrl: String? = null,
    val loyaltyProgramId: String,
    val isLoyaltyRequired: Boolean = false,
    val tenantId: String = ""
)
