package com.p97.fleet.data.request

/**
 * Body of the fleet card prompts request: the card whose prompts are asked for.
 */
data class FleetPromptsRequest(
    val userPaymentSourceId: Int
)
