/*
 * Turns a string into the TransactionType whose name matches exactly, case included, such as
 * "Issuance"; any other string gives Unknown.
 */
package com.p97.ui.loyalty.carddetails

fun String.toEnum() : TransactionType {
    return TransactionType.values().firstOrNull {
        it.name == this
    } ?: TransactionType.Unknown
}
