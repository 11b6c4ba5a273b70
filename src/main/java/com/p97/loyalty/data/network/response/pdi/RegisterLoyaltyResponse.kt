/*
 * Holds a registration status, null by default, and whether email verification is required, false
 * by default.
 */
package com.p97.loyalty.data.network.response.pdi

data class RegisterLoyaltyResponse(
        val registrationStatus: String? = null,
        val emailVerificationRequired: Boolean = false,
)
