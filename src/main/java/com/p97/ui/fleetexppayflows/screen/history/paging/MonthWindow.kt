/*
 * A date range that runs from start up to, but not including, endExclusive.
 */
package com.p97.ui.fleetexppayflows.screen.history.paging

import java.time.LocalDate

data class MonthWindow(
    val start: LocalDate,
    val endExclusive: LocalDate
)
