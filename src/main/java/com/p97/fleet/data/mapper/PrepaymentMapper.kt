package com.p97.fleet.data.mapper

import com.p97.fleet.data.response.FleetFeaturesResponse
import com.p97.fleet.data.response.FleetPrepaymentDataResponse
import com.p97.fleet.data.response.FleetPromptResponse
import com.p97.fleet.data.response.FuelProductResponse
import com.p97.fleet.domain.models.FleetFeatures
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.models.FleetPrompt
import com.p97.fleet.domain.models.FuelProduct

/**
 * Prompts are mapped directly, but restrictions and features use safe calls, so a null field
 * yields null rather than an empty list.
 */
fun FleetPrepaymentDataResponse.toDomain(): FleetPrepayment = FleetPrepayment(
    prompts = this.prompts.map { it.toDomain() },
    fuelProductRestrictions = this.fuelProductRestrictions?.map { it.toDomain() },
    fleetFeatures = this.fleetFeatures?.toDomain(),
)

fun FleetPromptResponse.toDomain(): FleetPrompt = FleetPrompt(
    promptId = promptId,
    isRequired = isRequired,
    promptType = promptType.enumPromptType(),
    promptText = promptText,
    maxLength = maxLength,
)

/**
 * valueOf is exact and case-sensitive, so "Odometer" maps to Odometer, while "odometer" or an
 * unknown name falls back to Text.
 */
fun String.enumPromptType(): FleetPromptType =
    try {
        FleetPromptType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        FleetPromptType.Text
    }

fun FuelProductResponse.toDomain(): FuelProduct = FuelProduct(
    productCode = productCode,
    productName = productName,
    paymentFlow = paymentFlow,
)

fun FleetFeaturesResponse.toDomain(): FleetFeatures = FleetFeatures(
    captureLicensePlate = captureLicensePlate
)
