/*
 * Request carrying the account e-mail and the loyalty program id, both required.
 */
package com.p97.loyalty.data.network.request

data class PaytronixResetPasswordRequest(
    val email: String,
    val loyaltyProgramId: String
)
