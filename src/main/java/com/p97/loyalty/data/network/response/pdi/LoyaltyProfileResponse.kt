/*
 * Holds a loyalty profile in which the day of birth is text while the month and year are numbers.
 * Contact info has no default, so it must always be supplied.
 */
package com.p97.loyalty.data.network.response.pdi

data class LoyaltyProfileResponse(
        val dayOfBirth: String? = null,
        val monthOfBirth: Int? = null,
        val yearOfBirth: Int? = null,
        val optIn: Boolean = false,
        val contactInfo: ContactInfo,
        val cardNumber: String? = null,
        val barCode: String? = null
)
