/*
 * Turns subscription date strings into short localized labels and formats prices as currency text.
 * Each date helper parses its input through parseFlexibleDate, and most then move the result into
 * the device's default time zone. Failures become null, or an empty string for group headers,
 * instead of exceptions. Renewal and end labels insert the formatted date into a localized string
 * resource.
 */
package com.p97.ui.subscriptions.utils

import com.p97.i18n.utils.localized
import com.p97.ui.subscriptions.R
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Currency
import java.util.Locale

// Parses an ISO offset date-time, falling back to a local date-time interpreted as UTC.
fun parseFlexibleDate(input: String): ZonedDateTime {
    return try {
        OffsetDateTime.parse(input).toZonedDateTime()
    } catch (_: Exception) {
        // Input that fits neither form throws here; each caller catches that and returns a
        // fallback value.
        LocalDateTime.parse(input, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .atZone(ZoneId.of("UTC"))
    }
}

fun formatRenewalDate(expiryDate: String?, useFullMonthName: Boolean = false): String? {
    val stringRes = localized(R.string.pzv5_subscription_renews_on)
    return try {
        // Null or blank input returns null. Otherwise the formatted month and day fill the
        // resource's placeholder.
        expiryDate?.takeIf { it.isNotBlank() }?.let {
            String.format(
                stringRes,
                parseFlexibleDate(it)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .format(
                        DateTimeFormatter.ofPattern(
                            if (useFullMonthName) "MMMM d" else "MMM d",
                            Locale.getDefault()
                        )
                    )
            )
        }
    } catch (_: Exception) {
        // Any parse or format failure, including a resource whose placeholders don't match the
        // single argument, also yields null.
        null
    }
}

fun formatEndDate(expiryDate: String?): String? {
    val stringRes = localized(R.string.pzv5_subscription_ends_on)
    return try {
        expiryDate?.takeIf { it.isNotBlank() }?.let {
            String.format(
                stringRes,
                parseFlexibleDate(it)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()))
            )
        }
    } catch (_: Exception) {
        null
    }
}

fun formatCreatedOnDate(createdOn: String): String? {
    return try {
        parseFlexibleDate(createdOn)
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("MM/dd/yy"))
    } catch (_: Exception) {
        null
    }
}


/**
 * Returns the full month name alone for dates in the current year, and the month followed by the
 * year otherwise.
 */
fun formatConsumptionGroupHeader(createdOn: String): String {
    return try {
        // The year check uses the parsed zone, not the device zone, so a date close to midnight on
        // New Year may be grouped under either year.
        val date = parseFlexibleDate(createdOn)
        val now = OffsetDateTime.now()
        if (date.year == now.year) {
            date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        } else {
            "${date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${date.year}"
        }
    } catch (e: Exception) {
        ""
    }
}

fun formatPrice(
    price: Double,
    currency: Currency = Currency.getInstance("USD"),
    locale: Locale = Locale.getDefault()
): String {
    // Setting the currency first lets the format take that currency's default decimals. The cap
    // applied afterwards then limits the output to at most two decimals.
    val numberFormat = NumberFormat.getCurrencyInstance(locale).apply {
        this.currency = currency
        maximumFractionDigits = 2
    };

    return numberFormat.format(price);
}
