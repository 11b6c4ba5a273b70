/*
 * Holds one fuel product: code, name, and optional payment flow, usage limits, price and unit.
 */
package com.p97.fleet.data.response

data class FuelProductResponse(
    val productCode: String,
    val productName: String,
    val paymentFlow: String?,
    val usages: List<Usage>?,
    val price: Double?,
    val uom: String?,
)
