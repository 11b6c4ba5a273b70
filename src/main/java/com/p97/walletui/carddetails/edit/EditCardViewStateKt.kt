@file:JvmName("EditCardViewStateKt")

package com.p97.walletui.carddetails.edit

internal const val DATE_MASK = "##/##"
/**
 * Digits only: the mask's four '#' slots, without the slash.
 */
internal const val DATE_LENGTH = 4
internal const val MAX_CVV_DEFAULT_LENGTH = 3
internal const val MAX_ZIPCODE_LENGTH = 5
