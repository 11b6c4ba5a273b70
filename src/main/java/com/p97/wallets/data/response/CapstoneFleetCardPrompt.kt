/*
 * Parcelable prompt with its text, a required flag defaulting to true, and optional data type and
 * value.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapstoneFleetCardPrompt(
        val promptText: String,
        val isRequired: Boolean = true,
        val dataType: String? = null,
        val value: String? = null) : Parcelable
