/*
 * Prepayment setup. Prompts are always present, while product restrictions and features may be
 * null.
 */
package com.p97.fleet.domain.models

data class FleetPrepayment(
    val prompts: List<FleetPrompt>,
    val fuelProductRestrictions: List<FuelProduct>?,
    val fleetFeatures: FleetFeatures?
)
