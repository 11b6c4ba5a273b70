/*
 * Parcelable holder for a single answer string to a prompt.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CapstoneFleetPromptAnswer(val answer: String) : Parcelable
