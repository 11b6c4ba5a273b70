package com.p97.ui.appointments.utils

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * Formats a UTC appointment timestamp such as `2026-06-18T07:45:00Z` for user-facing display.
 *
 * @param outputTimeZone time zone used for display (defaults to the device default)
 *
 * @return formatted date like `09/13/2025 5:45 AM`, or null if parsing fails
 */
fun String.formatAppointmentDate(
    outputTimeZone: TimeZone = TimeZone.getDefault(),
): String? {
    return try {
        // A null result makes the function return null at the format call below.
        val date = parseApiDateOrNull(this)
        // Locale.US keeps AM/PM in English, e.g. 2026-06-18T07:45:00Z in UTC-5 gives 06/18/2026
        // 2:45 AM.
        val outputFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US).apply {
            timeZone = outputTimeZone
        }
        outputFormat.format(date ?: return null)
    } catch (e: Exception) {
        null
    }
}

/**
 * Formats monetary values for display in the default locale.
 *
 * @return formatted currency string like `$3.16`
 */
fun formatAmount(currencyCode: String, price: Float): String {
    // The default locale decides the symbol position and separators.
    val format = NumberFormat.getCurrencyInstance()
    // At most two decimals, e.g. 3.1649f shows as $3.16 in en-US.
    format.maximumFractionDigits = 2
    // An unknown currency code throws IllegalArgumentException to the caller.
    format.currency = Currency.getInstance(currencyCode)
    return format.format(price)
}
