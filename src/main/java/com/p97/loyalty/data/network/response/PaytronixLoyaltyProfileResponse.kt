/*
 * Mutable loyalty profile values that are not Parcelable and can be reassigned after construction.
 */
package com.p97.loyalty.data.network.response

/**
 * Every property has a default, so a no-argument instance has zero amounts and null strings.
 */
data class PaytronixLoyaltyProfileResponse (
    var loyaltyCardId: String? = null,
    var supportBalance: Boolean = false,
    var balance: Long = 0L,
    var lifetimeSavings: Double = 0.0,
    var balanceDiscountAmount: Double = 0.0,
    var userName: String? = null
)
