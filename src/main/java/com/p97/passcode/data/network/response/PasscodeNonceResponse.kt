package com.p97.passcode.data.network.response

/**
 * publicKey is a PEM key in Base64; the PIN is sent as "nonce+pin" encrypted with it.
 */
data class PasscodeNonceResponse(
    val nonce: String?,
    val publicKey: String?
)
