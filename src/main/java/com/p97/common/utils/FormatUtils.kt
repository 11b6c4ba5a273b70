/*
 * Turns amounts into currency text for the device's default locale. Each public formatter first
 * asks getSuitableLocale for a locale whose currency matches the code, then picks a branch. XPF
 * goes through a DecimalFormat with ',' as the decimal mark and a space for grouping, then gets an
 * "XPF " prefix. BND and NBD use the locale's currency format, with commas turned into dots and
 * "$" into "B$". Any other code uses the currency format with whitespace and letters removed. No
 * state is kept between calls.
 */
package com.p97.common.utils

import com.p97.common.utils.Franc.BND
import com.p97.common.utils.Franc.NBD
import com.p97.common.utils.Franc.XPF
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Shows a price with three fraction digits and the last digit raised, e.g. 1.239 in a US locale
 * gives "$1.239" and then "$1.23⁹". Floats are formatted with the formatter's default rounding
 * mode, not DOWN.
 */
fun formatPriceWithSuperScript(price: Float, currencyCode: String? = null): String {
    // A zero price gives an empty string instead of a formatted zero.
    if (price == 0F) return ""
    val locale = Locale.getDefault()

    val correctedLocale = getSuitableLocale(locale, currencyCode)

    return when (currencyCode) {
        XPF.name -> formatXpfPrice(price.toDouble(), correctedLocale, 1) // use 1 digit
        else -> {
            val isBND = currencyCode == NBD.name || currencyCode == BND.name
            // BND and NBD stop at two digits and get no superscript, because they return early
            // below.
            val numberOfDigits = if (isBND) 2 else 3
            val superScriptCharArray =
                charArrayOf('⁰', '¹', '²', '³', '⁴', '⁵', '⁶', '⁷', '⁸', '⁹')
            val currencyFormatter = NumberFormat.getCurrencyInstance(correctedLocale)
            currencyFormatter.minimumFractionDigits = numberOfDigits
            currencyFormatter.maximumFractionDigits = numberOfDigits
            val priceFormatted =
                currencyFormatter.format(price).filterNot { it.isWhitespace() }

            if (isBND) return priceFormatted.formatBnd()

            // just one digit need to be superscripted, it's the last one
            val firstNonLetter = priceFormatted.findLast { it.isDigit() }
            // The last index of the last digit's character is that digit's own position, because
            // any later copy of that character would itself be a digit.
            val lastFirstNonLetterDigitIndex =
                priceFormatted.indexOfLast { it == firstNonLetter }
            val newPrice = priceFormatted.toCharArray()
            val currentCurrency = firstNonLetter.toString()
            val currentIndex = newPrice.lastIndexOf(priceFormatted[lastFirstNonLetterDigitIndex])
            // The digit's numeric value indexes the superscript table, so '7' becomes '⁷'.
            newPrice[currentIndex] = superScriptCharArray[currentCurrency.toInt()]
            // Superscript digits are not letters, so they survive the filter that strips currency
            // letters such as a code prefix.
            String(newPrice).filterNot { it.isLetter() }
        }
    }
}


/**
 * Default Rounding mode is DOWN.
 * Formats according to desired number of [fractionDigits] after the comma. If null - number of digits depends on the currency
 */
@JvmOverloads
fun formatPrice(
    price: Double?,
    currencyCode: String? = null,
    fractionDigits: Int? = null,
    roundingMode: RoundingMode? = RoundingMode.DOWN
): String {
    val locale = Locale.getDefault()

    val correctedLocale = getSuitableLocale(locale, currencyCode)

    return when (currencyCode) {
        // A null price becomes 0.0, and XPF defaults to three fraction digits while other
        // currencies default to two.
        XPF.name -> formatXpfPrice(
            amount = price ?: 0.0,
            correctedLocale,
            fractionDigits = fractionDigits ?: 3,
            roundingMode = roundingMode
        )
        else -> {
            val currencyFormatter = NumberFormat.getCurrencyInstance(correctedLocale)
            val isBND = currencyCode == NBD.name || currencyCode == BND.name
            val numberOfDigits = fractionDigits ?: 2

            // A null rounding mode keeps the formatter's own default rather than DOWN.
            if (roundingMode != null) {
                currencyFormatter.roundingMode = roundingMode
            }
            currencyFormatter.minimumFractionDigits = numberOfDigits
            currencyFormatter.maximumFractionDigits = numberOfDigits

            val priceFormatted =
                currencyFormatter.format(price ?: 0.0).filterNot { it.isWhitespace() }

            if (isBND) return priceFormatted.formatBnd()

            priceFormatted.filterNot { it.isLetter() }
        }
    }
}

/**
 * Default Rounding mode is DOWN.
 * Formats discount price with "-" sign before number. If discount is zero or null, price will be formatted without "-"
 */
@JvmOverloads
fun formatDiscountPrice(
    discount: Double?,
    currencyCode: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    val locale = Locale.getDefault()

    val correctedLocale = getSuitableLocale(locale, currencyCode)

    // The minus sign is added as text only for positive discounts, so a negative discount keeps
    // whatever sign the formatter writes.
    val negativeSign = if ((discount ?: 0.0) > 0.0) "-" else ""
    val isXpf = currencyCode == XPF.name
    val isBND = currencyCode == NBD.name || currencyCode == BND.name
    val numberOfDigits = if (isXpf) 1 else 2
    val currencyFormatter = NumberFormat.getCurrencyInstance(correctedLocale)
    currencyFormatter.roundingMode = roundingMode
    currencyFormatter.minimumFractionDigits = numberOfDigits
    currencyFormatter.maximumFractionDigits = numberOfDigits
    val priceFormatted = currencyFormatter.format(discount ?: 0.0)
    val withoutPrefix = if (isXpf) {
        // Whitespace, including grouping spaces, is removed before "XPF " is put in front.
        priceFormatted.filterNot { it.isWhitespace() }.addXpfPrefix()
    } else if (isBND) {
        priceFormatted.filterNot { it.isWhitespace() }.formatBnd()
    } else {
        priceFormatted.filterNot { it.isWhitespace() }.filterNot { it.isLetter() }
    }

    return "$negativeSign$withoutPrefix"
}

@JvmOverloads
fun formatDiscountPrice(
    discount: Double?,
    currencyCode: String? = null,
    usePrefix: Boolean,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    val locale = Locale.getDefault()

    val correctedLocale = getSuitableLocale(locale, currencyCode)

    // With usePrefix false, no minus sign is added at all, even for a positive discount.
    val negativeSign = if ((discount ?: 0.0) > 0.0 && usePrefix) "-" else ""
    val isXpf = currencyCode == XPF.name
    val isBND = currencyCode == NBD.name || currencyCode == BND.name
    return when {
        // Unlike the other overload, XPF here goes through formatXpfPrice, so grouping spaces are
        // kept.
        isXpf -> negativeSign + formatXpfPrice(
            amount = discount ?: 0.0,
            correctedLocale,
            fractionDigits = 1,
            roundingMode = roundingMode
        )
        else -> {
            val currencyFormatter = NumberFormat.getCurrencyInstance(correctedLocale)
            currencyFormatter.roundingMode = roundingMode
            currencyFormatter.minimumFractionDigits = 2
            currencyFormatter.maximumFractionDigits = 2
            val priceFormatted = currencyFormatter.format(discount ?: 0.0)
            val withoutPrefix =
                if (isBND) priceFormatted.filterNot { it.isWhitespace() }.formatBnd() else priceFormatted.filterNot { it.isWhitespace() }.filterNot { it.isLetter() }
            "$negativeSign$withoutPrefix"
        }
    }
}

/**
 *  Returns [defaultLocale] if its currency matches [currencyCode], otherwise the first available
 *  locale whose currency matches, falling back to Locale.US.
 */
fun getSuitableLocale(defaultLocale: Locale, currencyCode: String?): Locale {
    val currentCode = try {
        // Currency.getInstance throws IllegalArgumentException for a locale with no supported
        // country, and that case counts as no match.
        Currency.getInstance(defaultLocale).currencyCode
    } catch (e: IllegalArgumentException) {
        null
    }

    return if (currentCode != null && currentCode == currencyCode) {
        defaultLocale
    } else {
        // The first available locale with the matching currency wins, so the result depends on the
        // platform's locale order. A null code matches nothing and falls through to Locale.US.
        Locale.getAvailableLocales().forEach { locale ->
            try {
                val newCode = Currency.getInstance(locale).currencyCode
                if (currencyCode == newCode) {
                    return locale
                }
            } catch (e: IllegalArgumentException) {
                return@forEach
            }
        }
        Locale.US
    }
}

/**
 * Writes a plain number with ',' decimals and space grouping, with no currency sign, e.g. 1234.5
 * with 2 digits gives "1 234,50".
 */
fun formatFrenchNumber(value: Double, fractionDigits: Int): String {
    val locale = Locale.getDefault()

    val correctedLocale = getSuitableLocale(locale, XPF.name)

    val symbols = DecimalFormatSymbols(correctedLocale)
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = ' '
    val formatter = DecimalFormat()
    formatter.decimalFormatSymbols = symbols
    formatter.minimumFractionDigits = fractionDigits
    formatter.maximumFractionDigits = fractionDigits

    return formatter.format(value)
}

private fun formatXpfPrice(
    amount: Double,
    locale: Locale,
    fractionDigits: Int,
    roundingMode: RoundingMode? = null
): String {
    val symbols = DecimalFormatSymbols(locale)
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = ' '
    // The no-argument DecimalFormat takes its pattern from the default locale, and only its
    // symbols are replaced here.
    val formatter = DecimalFormat()
    formatter.decimalFormatSymbols = symbols
    formatter.minimumFractionDigits = fractionDigits
    formatter.maximumFractionDigits = fractionDigits
    if (roundingMode != null) {
        formatter.roundingMode = roundingMode
    }
    val formatted = formatter.format(amount)
    return formatted.addXpfPrefix()
}

private fun String.addXpfPrefix(): String {
    // Any "FCFP" text is removed before the prefix is added, so "1 234,5" becomes "XPF 1 234,5".
    val amount = this.replace("FCFP", "").trim()
    return "${XPF.name} ${amount}"
}

private fun String.formatBnd(): String {
    // Every comma becomes a dot, including grouping commas, so "$1,234.50" becomes "B$1.234.50".
    return this.replace(",", ".").replace("$", "B$")
}
