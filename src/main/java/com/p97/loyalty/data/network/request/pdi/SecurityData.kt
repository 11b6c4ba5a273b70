package com.p97.loyalty.data.network.request.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account data that the PDI loyalty requests carry; each request fills the fields it needs.
 */
@Parcelize
data class SecurityData(
    var email: String? = null,
    var password: String? = null,
    val securityCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val zipCode: String? = null,
    val phoneNumber: String? = null,
    var tcAction: Boolean? = null,
    var marcomOptIn: Boolean? = null,
    val filledInAnswer: String? = null,
    val answerType: String? = null,
    val pinNumber: String? = null,
    val loyaltyCardNumber: String? = null,
    val alcoholOffers: String? = null,
    val tobaccoOffers: String? = null,
    val ageConsent: String? = null
) : Parcelable
