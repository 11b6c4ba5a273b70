/*
 * A Parcelable holder for card number, ZIP code, email and password, each empty by default.
 */
package com.p97.loyalty.data.network.response.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyData(
    var cardNumber: String = "",
    var zipCode: String = "",
    var email: String = "",
    var password: String = ""
) : Parcelable
