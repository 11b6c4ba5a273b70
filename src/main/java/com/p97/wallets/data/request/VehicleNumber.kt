/*
 * Wraps a single vehicle number answer as a Parcelable value.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleNumber(val answer: String) : Parcelable
