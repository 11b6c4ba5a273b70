/*
 * Wraps the order returned on placing one; null if absent.
 */
package com.p97.qsr.network.response

data class PlaceOrderResponse(val order: Order?)
