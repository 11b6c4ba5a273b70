package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One contact the card issuer can send a one-time code to.
 */
@Parcelize
data class PhoneSelection(val contact: String) : Parcelable

fun Array<String>.convertToPhoneSelections(): List<PhoneSelection> = map { PhoneSelection(it) }
