/*
 * Card details for a paid transaction: cardType is required, lastFour may be null.
 */
package com.p97.appointments.domain.model

data class PaidTransactionPaymentInfo(
    val cardType: String,
    val lastFour: String?,
)
