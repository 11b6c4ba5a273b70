/*
 * Holds a loyalty profile: card identifiers, discount amounts, balance, lifetime savings and tier
 * data. Every field defaults to null or false.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyProfileResponse(
    val cardNumber: String? = null,
    val loyaltyCardId: String? = null,
    val cpgDiscountAmount: Double? = null,
    val supportBalance: Boolean = false,
    val isSupportBalance: Boolean = false,
    val balance: Double? = null,
    val lifetimeSavings: Double? = null,
    val balanceDiscountAmount: Double? = null,
    val tierId: String? = null,
    val tierProgress: Int? = null,

    )
