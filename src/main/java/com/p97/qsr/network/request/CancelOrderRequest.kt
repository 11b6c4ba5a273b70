/*
 * Body of a cancel call, naming the order by its id.
 */
package com.p97.qsr.network.request

data class CancelOrderRequest(val orderId: String)
