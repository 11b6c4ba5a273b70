/*
 * Masks all but the last four digits of a phone number with bullets and keeps non-digit characters
 * in place, so "555-123-4567" becomes "•••-•••-4567".
 */
package com.p97.common.utils

fun maskPhoneNumber(phoneNumber: String): String {
    val visibleCharLimit = 4
    val maskChar = '•'

    with(StringBuilder(phoneNumber)) {
        var digitCount = 0

        for (i in phoneNumber.length - 1 downTo 0) {
            if (phoneNumber[i].isDigit()) {
                digitCount++
                if (digitCount > visibleCharLimit) {
                    setCharAt(i, maskChar)
                }
            }
        }

        return toString()
    }
}
