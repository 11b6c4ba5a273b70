package com.p97.payments.network.responses

/**
 * stac is the code the cashier scans to charge the transaction.
 */
data class PayInsideResponse(
    val transactionId: String? = null,
    val stac: String? = null,
)
