/*
 * Converts between UTC API timestamps and display strings. Two shared formats read "Z"-suffixed
 * timestamps, with or without milliseconds, while formatDocketDate builds a fresh US-locale output
 * format in the requested time zone for each call.
 */
package com.p97.ui.fleetexppayflows.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// API date formats (with and without milliseconds)
private val API_DATE_FORMAT_WITH_MILLIS =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC") // Treat "Z" as UTC
    }

private val API_DATE_FORMAT_WITHOUT_MILLIS =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC") // Also UTC for "Z" suffix
    }

fun getCurrentDate(): String = API_DATE_FORMAT_WITH_MILLIS.format(Date())

/**
 * The millisecond pattern is tried first; a string without the ".SSS" part fails it and is read by
 * the second pattern, and null comes back only when both fail.
 */
fun parseApiDateOrNull(dateStr: String): Date? =
    try {
        API_DATE_FORMAT_WITH_MILLIS.parse(dateStr)
    } catch (_: ParseException) {
        try {
            API_DATE_FORMAT_WITHOUT_MILLIS.parse(dateStr)
        } catch (_: ParseException) {
            null
        }
    }

fun formatDocketDate(
    date: String,
    withTime: Boolean = true,
    outputTimeZone: TimeZone = TimeZone.getDefault(),
): String? =
    try {
        val parsed = parseApiDateOrNull(date)
        val outputFormat =
            SimpleDateFormat(if (withTime) "MM/dd/yy, h:mma" else "MM/dd/yy", Locale.US).also {
                it.timeZone = outputTimeZone
            }
        // Yields null when the input did not parse; the catch also maps any other exception to
        // null.
        parsed?.let(outputFormat::format)
    } catch (e: Exception) {
        null
    }
