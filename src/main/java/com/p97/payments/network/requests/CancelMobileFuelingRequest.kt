/*
 * A request body that carries only a transaction id.
 */
package com.p97.payments.network.requests

data class CancelMobileFuelingRequest(val transactionId: String)
