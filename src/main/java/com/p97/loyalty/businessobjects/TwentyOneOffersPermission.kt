/*
 * Age-gated offer flags; each one defaults to false when omitted.
 */
package com.p97.loyalty.businessobjects

data class TwentyOneOffersPermission(
    val isAlcoholOffersEnabled: Boolean = false,
    val isTobaccoOfferEnabled: Boolean = false,
    val isAgeVerified: Boolean = false
)
