package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One step of an identity session: the server names it and lists the keys its private data must
 * carry.
 */
@Parcelize
data class SessionStep(
    val sessionStepId: String,
    val name: String,
    val requiredKeyNames: List<InputKey>? = null,
    val optionalKeyNames: List<InputKey>? = null,
    val referencePayload: String? = null
) : Parcelable
