package com.p97.ui.fleetexppayflows.utils

import com.p97.common.utils.formatPrice

/**
 * Allows only non-negative numeric input with an optional single decimal part.
 *
 * Rules:
 *  - Empty string is always valid (user has not started typing yet).
 *  - At most one `.` or `,` decimal separator is allowed.
 *  - Integer part accepts any digits (no max length).
 *  - Decimal part is limited to [maxDecimals] digits (default 2).
 *
 * @param maxDecimals maximum number of digits allowed after the decimal separator.
 * @return the filtered string, or `null` when the input should be rejected.
 */
fun filterAmount(raw: String, maxDecimals: Int = 2): String? {
    // matches a pattern anyDigits( separator? anyDigits)?
    val softPattern = Regex("^\\d*([.,]?\\d*)?$")
    // The pattern already allows at most one separator and rejects signs, spaces and letters, so
    // "-1" or "1e5" return null.
    if (!softPattern.matches(raw)) return null
    // forbid leading separator with no integer part ("." / ",")
    if (raw.startsWith('.') || raw.startsWith(',')) return null
    // one separator at most
    if (raw.count { it == '.' || it == ',' } > 1) return null
    // limit decimal digits
    val sepIndex = raw.indexOfAny(charArrayOf('.', ','))
    // With maxDecimals 2, "12.345" is rejected. "12." is kept because an empty decimal part has
    // length 0.
    if (sepIndex != -1 && raw.substring(sepIndex + 1).length > maxDecimals) return null
    // The separator is kept as typed; parseAmount maps ',' to '.'.
    return raw
}

/** Parses a locale-tolerant amount string (`.` or `,`) into a Float, or null when it is not a number. */
fun String.parseAmount(): Float? = replace(',', '.').toFloatOrNull()

/** Formats an amount as a price in the given currency. */
fun formatAmount(currencyCode: String?, price: Float): String = formatPrice(price.toString().toDouble(), currencyCode)
