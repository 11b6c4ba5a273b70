/*
 * Holds a loyalty member's birth date as three numbers, the opt-in flag, contact info, card
 * number, barcode and permissions. Every field has a default of null or false, and permissions
 * alone can be reassigned after construction.
 */
package com.p97.loyalty.data.network.response.pdi

data class LoyaltyInfoResponse(
        val dayOfBirth: Int? = null,
        val monthOfBirth: Int? = null,
        val yearOfBirth: Int? = null,
        val optIn: Boolean = false,
        val contactInfo: ContactInfo? = null,
        val cardNumber: String? = null,
        val barCode: String? = null,
        var permissions: Permissions? = null
)
