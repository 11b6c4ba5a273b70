/*
 * Gson- and Parcel-serializable request that ends a session step. It carries the session id, the
 * step id and an encrypted payload, all required.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EndSessionRequest(

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("sessionStepId")
    val sessionStepId: String,

    @SerializedName("encPayload")
    val encPayload: String
) : Parcelable
