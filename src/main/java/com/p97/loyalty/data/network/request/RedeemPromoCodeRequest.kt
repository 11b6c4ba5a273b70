/*
 * Promo code to redeem; the program and card ids may be null.
 */
package com.p97.loyalty.data.network.request

data class RedeemPromoCodeRequest(
    val loyaltyProgramId: String?,
    val promoCode: String,
    val loyaltyCardId: String?
)
