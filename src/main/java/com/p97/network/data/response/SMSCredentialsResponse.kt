package com.p97.network.data.response

/**
 * The token that verifies the user's phone (the x-p97-smsToken header).
 */
data class SMSCredentialsResponse(
    val accessToken: String?,
    val tokenType: String?,
    val expiresIn: Long?,
    val refreshToken: String?
)
