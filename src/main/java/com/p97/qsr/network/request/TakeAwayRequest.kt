package com.p97.qsr.network.request

/** Tells the store that the customer has come to take the order away. */
data class TakeAwayRequest(val orderId: String)
