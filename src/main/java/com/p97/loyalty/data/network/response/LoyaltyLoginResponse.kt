/*
 * Holds a loyalty login result: birth date parts, opt-in flag, card, token and barcode strings,
 * contact details and balance, with every field defaulted.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyLoginResponse(

    val dayOfBirth: Int? = null,
    val monthOfBirth: Int? = null,
    val yearOfBirth: Int? = null,
    val optIn: Boolean = false,
    val cardNumber: String? = null,
    val token: String? = null,
    val barCode: String? = null,
    val contactInfo: ContactInfo? = null,
    val isSupportBalance: Boolean = false,
    val balance: Long = 0L,

    ) {

    /**
     * Nested contact details, each nullable and defaulting to null.
     */
    data class ContactInfo(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val gender: String? = null,
        val cellPhone: String? = null,
    )
}
