/*
 * Holds the PIN token a successful verify returns; it may be null.
 */
package com.p97.passcode.data.network.response

data class PasscodeTokenResponse(
    val pinToken: String?
)
