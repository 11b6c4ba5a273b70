/*
 * Holds wallet enrollment state and contract acceptance details as a parcelable value.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Only hasUserWallet has no default and must always be given; contract acceptance defaults to
 * false.
 */
@Parcelize
data class EnrollData(
    @Json(name = "hasUserWallet")
    val hasUserWallet: Boolean,
    @Json(name = "contractAcceptanceState")
    val contractAcceptanceState: Boolean = false,
    @Json(name = "contractVersion")
    val contractVersion: String? = null,
    @Json(name = "contractWebUrl")
    val contractWebUrl: String? = null
    ) : Parcelable
