/*
 * Bundles fleet prepayment data; only prompts is non-null, so every other part needs a null check.
 */
package com.p97.fleet.data.response

data class FleetPrepaymentDataResponse(
    val prompts: List<FleetPromptResponse>,
    val usages: List<Usage>?,
    val fuelProductRestrictions: List<FuelProductResponse>?,
    val permittedTime: PermittedTime?,
    val fleetFeatures: FleetFeaturesResponse?,
    val vehicleDetails: VehicleDetails?
)
