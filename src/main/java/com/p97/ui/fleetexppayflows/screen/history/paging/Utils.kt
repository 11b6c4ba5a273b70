/*
 * Computes month-aligned date windows for paging history backwards, and maps dockets to
 * year-months and display labels. currentWindow gives the newest window, and each olderWindow call
 * steps back from the previous window's start, so the windows tile with no gap or overlap.
 */
package com.p97.ui.fleetexppayflows.screen.history.paging

import com.p97.fleet.domain.models.Docket
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** Latest window: [first day of (current month + 1)] minus `sizeMonths` → first of next month (exclusive). */
fun currentWindow(now: LocalDate = LocalDate.now(), sizeMonths: Int): MonthWindow {
    require(sizeMonths >= 1) { "sizeMonths must be >= 1" }
    // Ending at the first day of next month makes the whole current month fall inside the
    // exclusive end.
    val firstOfCurrentPlusOne = YearMonth.from(now).plusMonths(1).atDay(1)
    // For example, any day in March with sizeMonths 3 gives the first of January to the first of
    // April.
    val start = firstOfCurrentPlusOne.minusMonths(sizeMonths.toLong())
    val endExclusive = firstOfCurrentPlusOne
    return MonthWindow(start, endExclusive)
}

fun olderWindow(window: MonthWindow, sizeMonths: Int): MonthWindow {
    require(sizeMonths >= 1) { "sizeMonths must be >= 1" }
    val start = window.start.minusMonths(sizeMonths.toLong())
    // The new end equals the old start, which is exclusive there, so no day is counted twice.
    val end = window.start
    return MonthWindow(start, end)
}

/** Falls back to the epoch when the docket's timestamp cannot be parsed. */
fun docketYearMonth(d: Docket, zone: ZoneId): YearMonth =
    YearMonth.from(
        runCatching { Instant.parse(d.dateTimeLocal) }
            .getOrElse { Instant.EPOCH }
            .atZone(zone)
            .toLocalDate()
    )

/**
 * Gives the full month name, then the year, with US names unless a locale is passed.
 */
fun yearMonthLabel(ym: YearMonth, locale: Locale = Locale.US): String =
    "${ym.month.getDisplayName(TextStyle.FULL, locale)} ${ym.year}"
