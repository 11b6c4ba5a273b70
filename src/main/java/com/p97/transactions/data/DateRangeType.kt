/*
 * Selectable time windows, each turned into concrete bounds by toDateRange.
 */
package com.p97.transactions.data

enum class DateRangeType {
    Last30Days,
    Last90Days,
    Last6Months,
    CurrentYear,
    PreviousYear,
    TwoYearsAgo,
}
