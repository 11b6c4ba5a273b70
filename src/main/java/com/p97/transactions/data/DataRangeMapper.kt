/*
 * Turns each range choice into a pair of ISO-8601 UTC instant strings, all derived from a single
 * read of the clock. Rolling ranges end at that instant, while whole-year ranges run from January
 * 1 at midnight to the last nanosecond of December 31.
 */
package com.p97.transactions.data

import java.time.Instant
import java.time.LocalTime
import java.time.Year
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

fun DateRangeType.toDateRange(): DateRange {
    val now = Instant.now()
    // The year is taken from now in UTC, matching every bound below.
    val year = Year.from(now.atZone(ZoneOffset.UTC))

    return when (this) {
        DateRangeType.Last30Days -> DateRange(
            from = now.minus(30, ChronoUnit.DAYS).toString(),
            to = now.toString(),
        )
        DateRangeType.Last90Days -> DateRange(
            from = now.minus(90, ChronoUnit.DAYS).toString(),
            to = now.toString(),
        )
        // Months are subtracted on the UTC calendar, so the day of month clamps: six months before
        // August 31 gives February 28 or 29.
        DateRangeType.Last6Months -> DateRange(
            from = now.atZone(ZoneOffset.UTC).minusMonths(6).toInstant().toString(),
            to = now.toString(),
        )
        DateRangeType.CurrentYear -> DateRange(
            from = year.startOfYear().toString(),
            to = now.toString(),
        )
        DateRangeType.PreviousYear -> {
            val prev = year.minusYears(1)
            DateRange(from = prev.startOfYear().toString(), to = prev.endOfYear().toString())
        }
        DateRangeType.TwoYearsAgo -> {
            val prev = year.minusYears(2)
            DateRange(from = prev.startOfYear().toString(), to = prev.endOfYear().toString())
        }
    }
}

private fun Year.startOfYear(): Instant =
    this.atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant()

/**
 * LocalTime.MAX is 23:59:59.999999999, so this bound covers the whole last day.
 */
private fun Year.endOfYear(): Instant =
    this.atMonth(12).atEndOfMonth().atTime(LocalTime.MAX).toInstant(ZoneOffset.UTC)
