/*
 * Gson- and Parcel-serializable request that begins an authentication session for an account and
 * operation, together with an encryption key. State, redirect URL, user-name type and country code
 * are optional and default to null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BeginSessionRequest(

    @SerializedName("accountName")
    val accountName: String,

    @SerializedName("operation")
    val operation: String,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("encKey")
    val encKey: String,

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,

    @SerializedName("userNameType")
    val userNameType: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null
) : Parcelable
