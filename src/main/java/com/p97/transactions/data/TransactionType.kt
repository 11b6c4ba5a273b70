package com.p97.transactions.data

/**
 * The history filter by where the purchase was paid. value is sent as the "origin" query of
 * GET /v5/transactions and matches a transaction's terminalType.
 */
enum class TransactionType(val value: String) {
    PayAtPump("outside"),
    PayInStore("inside"),
}
