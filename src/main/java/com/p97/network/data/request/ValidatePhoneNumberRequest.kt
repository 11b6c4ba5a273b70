/*
 * Parcelable request carrying country code, phone number and token for phone validation.
 */
package com.p97.network.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidatePhoneNumberRequest (
    val countryCode: String,
    val phoneNumber: String,
    val token: String
) : Parcelable
