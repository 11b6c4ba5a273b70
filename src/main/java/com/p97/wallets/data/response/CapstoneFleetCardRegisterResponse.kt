/*
 * Holds a fleet card registration result as an immutable, parcelable value.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class builds with no arguments; responsePayload maps to the
 * JSON key stepWiseResponsePayload.
 */
@Parcelize
data class CapstoneFleetCardRegisterResponse(
    val result: Boolean = false,
    val lsUserPaymentSourceId: Int? = null,
    val userPaymentSourceId: Int? = null,
    val referenceNumber: String? = null,
    @Json(name = "stepWiseResponsePayload")
    val responsePayload: ResponsePayload? = null,
    val reasonCode: String? = null,
    val enrollmentDataAction: String? = null
) : Parcelable
