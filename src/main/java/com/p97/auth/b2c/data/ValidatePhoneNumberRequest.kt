/*
 * Holds a nullable country code, phone number and token for phone validation; Gson uses the field
 * names as keys, and only token is mutable.
 */
package com.p97.auth.b2c.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidatePhoneNumberRequest(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("token")
    var token: String? = null,
) : Parcelable
