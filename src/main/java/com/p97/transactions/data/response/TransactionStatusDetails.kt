package com.p97.transactions.data.response

/**
 * Where a transaction stands (GET /v5/transactions/status/{transactionId}).
 */
data class TransactionStatusDetails(
    val transactionId: String? = null,
    val status: String? = null,
)
