/*
 * Parcelable security question, id and text, each defaulting to an empty string.
 */
package com.p97.fis.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FisSecurityQuestion(
    val securityQuestionId: String = "",
    val question: String = ""
) : Parcelable
