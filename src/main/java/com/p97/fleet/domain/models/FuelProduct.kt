/*
 * A fuel product that is Parcelable, so it can be passed in Android Bundles; paymentFlow defaults
 * to null.
 */
package com.p97.fleet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelProduct(
    val productCode: String,
    val productName: String,
    val paymentFlow: String? = null,
) : Parcelable
