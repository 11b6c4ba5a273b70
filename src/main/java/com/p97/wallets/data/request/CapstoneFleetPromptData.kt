/*
 * Parcelable pair of a prompt's display text and its value.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapstoneFleetPromptData(
    val promptText: String,
    val value: String
): Parcelable
