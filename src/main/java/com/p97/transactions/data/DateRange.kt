package com.p97.transactions.data

/**
 * ISO-8601 UTC bounds of a history filter, sent as startDate and endDate.
 */
data class DateRange(
    val from: String,
    val to: String,
)
