/*
 * A named rule on an InputKey's value, with its message key and parameters.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Validation(
    val name: String,
    val localizationKey: String = "",
    val params: List<Parameter> = emptyList()
) : Parcelable
