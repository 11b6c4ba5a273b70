/*
 * Wraps one order, which is null when the response has none.
 */
package com.p97.qsr.network.response

data class OrderResponse(val order: Order?)
