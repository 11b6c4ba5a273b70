/*
 * Wraps a non-null list of loyalty links that defaults to empty.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class LoyaltyProgramInfoResponse(
    val loyaltyLinks: List<LoyaltyLinksResponse> = emptyList(),
)
