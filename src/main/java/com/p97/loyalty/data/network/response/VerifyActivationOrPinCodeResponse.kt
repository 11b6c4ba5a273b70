/*
 * Carries a verified flag, a status number and an optional message, each with a default, so an
 * unset result reads as unverified.
 */
package com.p97.loyalty.data.network.response

data class VerifyActivationOrPinCodeResponse(
	val isVerified: Boolean = false,
	val status: Int = 0,
	val message: String? = null
)
