/*
 * Holds the result of a loyalty card edit; it defaults to unverified with no message.
 */
package com.p97.loyalty.data.network.response

data class EditLoyaltyCardResponse(

    val message: String? = null,

    val isVerified: Boolean = false
)
