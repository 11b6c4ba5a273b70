package com.p97.transactions.data.response

/**
 * One line of a receipt: fuel, a car wash or a store product. discountPerGallon is set on the
 * client from the transaction's fuel discount per unit.
 */
data class LineItem(
    val itemDescription: String? = null,
    val quantity: Double = 0.0,
    val unitPrice: Float = 0f,
    val total: Double = 0.0,
    val isFuelItem: Boolean = false,
    val carWashDetail: CarWashDetail? = null,
    val offers: List<LineItemOffer>? = null,
    var discountPerGallon: Double = 0.0,
)

data class CarWashDetail(
    val carWashCode: String? = null,
    val carWashCodeExpirationDate: String? = null,
    val carWashExpires: Boolean? = null,
)

data class LineItemOffer(
    val offerTitle: String? = null,
    val offerDiscount: Double = 0.0,
)
