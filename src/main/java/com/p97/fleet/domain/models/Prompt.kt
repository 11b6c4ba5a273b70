/*
 * A Parcelable prompt holding its type and text, with an answer that defaults to null.
 */
package com.p97.fleet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prompt(
    val type: String,
    val promptText: String,
    val answer: String? = null
) : Parcelable
