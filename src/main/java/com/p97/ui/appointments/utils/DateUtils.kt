/*
 * Parses API timestamps into Date or OffsetDateTime, returning null rather than throwing on text
 * that does not match.
 */
package com.p97.ui.appointments.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Literal Z with a fixed UTC zone, so text carrying a numeric offset such as +02:00 fails to
 * parse.
 */
private val API_DATE_FORMAT =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

fun parseApiDateOrNull(dateStr: String): Date? {
    return try {
        // SimpleDateFormat is not thread-safe, so callers lock the shared instance.
        synchronized(API_DATE_FORMAT) { API_DATE_FORMAT.parse(dateStr) }
    } catch (_: ParseException) {
        null
    }
}

fun parseIsoOffsetDateTime(value: String): OffsetDateTime? =
    try {
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME)
    } catch (_: DateTimeParseException) {
        null
    }
