/*
 * Holds a claim's two ids and its sale items, empty by default.
 */
package com.p97.payments.network.responses.postpay.claim

data class ClaimResponse(
    val claimId: String? = null,
    val transactionId: String? = null,
    val saleItems: List<SaleItem> = emptyList(),
)
