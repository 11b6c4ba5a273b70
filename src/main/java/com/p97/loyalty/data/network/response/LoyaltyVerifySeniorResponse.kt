/*
 * Holds the senior verification result, which is false when not supplied.
 */
package com.p97.loyalty.data.network.response

data class LoyaltyVerifySeniorResponse(
    val isSeniorVerified: Boolean = false
)
