package com.p97.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The first millisecond of the day of this time, in the device's time zone.
 */
fun Long.atStartOfDay(): Long = Calendar.getInstance().apply {
    timeInMillis = this@atStartOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The last millisecond of the day of this time, in the device's time zone.
 */
fun Long.atEndOfDay(): Long = Calendar.getInstance().apply {
    timeInMillis = this@atEndOfDay
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.timeInMillis

@JvmName("startOfDay")
fun atStartOfDay(timeInMillis: Long): Long = timeInMillis.atStartOfDay()

@JvmName("endOfDay")
fun atEndOfDay(timeInMillis: Long): Long = timeInMillis.atEndOfDay()

fun Date.isSameMonth(other: Date): Boolean {
    val a = Calendar.getInstance().apply { time = this@isSameMonth }
    val b = Calendar.getInstance().apply { time = other }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
}

/**
 * The format of the servers' dates without a time of day ("2025-12-31T00:00:00"), in GMT or in
 * the device's time zone.
 */
fun getZeroHoursFormat(isGMT: Boolean): SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        if (isGMT) timeZone = TimeZone.getTimeZone("GMT")
    }

/**
 * Whether a Zipline token's expiration ("2025-12-31T00:00:00", GMT or local) has passed; a date
 * that can't be read counts as expired.
 */
fun isZiplineDateExpiredGMT(expiration: String, isGMT: Boolean): Boolean = try {
    val date = getZeroHoursFormat(isGMT).parse(expiration.substringBefore('.').removeSuffix("Z"))
    date == null || date.before(Date())
} catch (e: ParseException) {
    true
}

@JvmName("isExpiredGMT")
fun String.isZiplineDateExpiredGMT(isGMT: Boolean): Boolean = isZiplineDateExpiredGMT(this, isGMT)

/**
 * The date of value, read in fromFormat, written in pattern; the value as it is when it can't be
 * read, and "" for none.
 */
fun reformatDateTime(value: String?, pattern: String, fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
    if (value.isNullOrEmpty()) return ""
    return try {
        SimpleDateFormat(fromFormat, Locale.US).parse(value)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: value
    } catch (e: ParseException) {
        value
    }
}
