/*
 * Body for the prepayment data POST; storeId is optional and defaults to null.
 */
package com.p97.fleet.data.request

data class FleetPrepaymentRequest(
    val userPaymentSourceId: Int,
    val storeId: String? = null,
)
