package com.p97.qsr.network.request

/**
 * An order of the cart's products, paid with one of the user's wallets and picked up at the given
 * time (epoch milliseconds).
 */
data class PlaceOrderRequest(
    val userPaymentSourceId: Int,
    val fundingProviderName: String,
    val pickUpDateTime: Long,
    val customerName: String?,
    val customerNote: String?,
    val items: List<Item>,
) {
    data class Item(val p97standardId: String, val quantity: Int)
}
