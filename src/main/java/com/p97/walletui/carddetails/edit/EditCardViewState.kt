/*
 * Holds the immutable edit-card form state (field values, per-field empty and error flags, focus
 * hints) plus the date mask and length limits.
 */
@file:JvmName("EditCardViewStateKt")

package com.p97.walletui.carddetails.edit

data class EditCardViewState(
    val cvvLength: Int = MAX_CVV_DEFAULT_LENGTH,
    val cardNumber: String = "",

    val expDate: String = "",
    val cvv: String = "",
    val zipCode: String = "",

    val error: String? = null,

    val isExpDateFieldEmpty: Boolean = false,
    val expDateError: Boolean = false,

    val isCvvFieldEmpty: Boolean = false,
    val cvvError: Boolean = false,

    val isZipCodeFieldEmpty: Boolean = false,

    val userPaymentId: Int = 0,

    val moveNextFocus: Boolean = false,
    val doneFocus: Boolean = false,
)

/**
 * Each # is one digit slot, so DATE_LENGTH counts four digits, leaving out the slash.
 */
internal const val DATE_MASK = "##/##"
internal const val DATE_LENGTH = 4
internal const val MAX_CVV_DEFAULT_LENGTH = 3
internal const val MAX_ZIPCODE_LENGTH = 5
