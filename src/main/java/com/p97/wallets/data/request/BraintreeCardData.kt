/*
 * Parcelable card data pairing an optional token with a zip code.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BraintreeCardData(
    val token: String? = null,
    val zipCode: String = "00000"
) : Parcelable
