/*
 * Describes one tier: identity, text, current and goal values, two URLs and an order. Every field
 * is nullable and defaults to null.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class TiersResponse(
    val tierId: String? = null,
    val tierName: String? = null,
    val description: String? = null,
    val tierValue: Int? = null,
    val tierGoalValue: Int? = null,
    val rewardTileUrl: String? = null,
    val rewardTabUrl: String? = null,
    val order: Int? = null
)
