package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * value is a number, a string or a boolean, as the server sends it.
 */
@Parcelize
data class Parameter(
    val name: String,
    val value: @RawValue Any? = null
) : Parcelable
