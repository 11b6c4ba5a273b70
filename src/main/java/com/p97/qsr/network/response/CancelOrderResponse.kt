package com.p97.qsr.network.response

/**
 * Not Parcelable, unlike its sibling responses, so it cannot travel in a Bundle.
 */
data class CancelOrderResponse(
  val canceledOn: String,
  val isCanceled: Boolean,
  val orderId: String,
  val orderStatus: String,
)
