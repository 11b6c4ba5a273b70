package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A key a session step asks for, with the rules its value must follow.
 */
@Parcelize
data class InputKey(
    val name: String,
    val localizationKey: String? = null,
    val inputType: String? = null,
    val validations: List<Validation> = emptyList()
) : Parcelable
