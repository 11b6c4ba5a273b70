/*
 * List of ClubCard entries, null by default when not set.
 */
package com.p97.loyalty.data.network.response.pdi

data class ClubRewardsResponse(val clubs: List<ClubCard>? = null)
