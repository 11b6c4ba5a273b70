/*
 * Holds one fueling snapshot of amount, price, volume and pump details; numbers default to zero
 * and most text to null.
 */
package com.p97.transactions.data.response

data class FuelingInformation(
    val amount: Double = 0.0,
    val fuelPrice: Double = 0.0,
    val fuelVolume: Double = 0.0,
    val positionNumber: Int? = 0,
    val priceTier: String? = null,
    val productCode: String? = null,
    val pumpStatus: String? = null,
    val serviceLevel: String? = null,
    val unitOfMeasure: String? = null,
)
