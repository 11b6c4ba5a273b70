/*
 * Receipt data from the server, plus two derived properties that are recomputed on every read.
 */
package com.p97.transactions.data.response

import java.time.OffsetDateTime
import java.util.Date

/**
 * The receipt of one transaction (GET /v5/transactions/{transactionId}).
 */
data class TransactionDetails(
    val transactionId: String,
    val storeName: String? = null,
    val storeNumber: String? = null,
    val address: TransactionAddress? = null,
    val posDateTimeLocal: String? = null,
    val cardType: String? = null,
    val lastFour: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val totalAmount: Double = 0.0,
    val taxAmount: Double = 0.0,
    val totalDiscount: Double = 0.0,
    val formattedTotalDiscounts: String? = null,
    val fuelPpuDiscountAmount: Double? = null,
    val lineItems: List<LineItem>? = null,
    val loyaltyPointsMessages: List<LoyaltyProgram>? = null,
    val multilineReceiptData: String = "",
) {
    // Parses posDateTimeLocal; null when it is missing or malformed.
    val date: Date?
        get() = try {
            // OffsetDateTime.parse expects ISO-8601 text with an offset, so a time without one
            // throws; the Date is the instant that offset fixes.
            Date.from(OffsetDateTime.parse(posDateTimeLocal).toInstant())
        } catch (e: Exception) {
            null
        }

    /**
     * currencyCode is used when present, otherwise currency; the result is null only when both are
     * null.
     */
    val priceCurrencyCode: String?
        get() = currencyCode ?: currency
}
