/*
 * Describes one sold line item as immutable data; amount, quantity, unitPrice and sellingUnits
 * default to zero, everything else to null.
 */
package com.p97.transactions.data.response

data class SaleItem(
    val amount: Double = 0.0,
    val description: String? = null,
    val itemId: String? = null,
    val lineItemId: String? = null,
    val linkedItemId: String? = null,
    val merchandiseCode: String? = null,
    val modifier: String? = null,
    val paymentSystemProductCode: String? = null,
    val posCode: String? = null,
    val posCodeFormat: String? = null,
    val priceAdjustments: List<PriceAdjustment>? = null,
    val quantity: Double = 0.0,
    val reverseSale: String? = null,
    val sellingUnits: Int? = 0,
    val taxCode: String? = null,
    val unitOfMeasure: String? = null,
    val unitPrice: Double = 0.0,
    val washCodeDetails: WashCodeDetails? = null,
)

// The parts of a sale item; the app reads none of their fields.
class PriceAdjustment
/**
 * Both nested types are plain classes without properties, so SaleItem's generated equals compares
 * them by reference, not content.
 */
class WashCodeDetails
