package com.p97.mfp.data.network.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Request holding the push notifications token for the current device.
 */
@Parcelize
data class PushNotificationsTokenRequest (
    val token: String,
    val platform: String = "Android"
) : Parcelable
