package com.p97.network.data.response

/**
 * The token that verifies the user's phone (the x-p97-smsToken header), with its refresh token and
 * their expiry times as the server sends them.
 */
data class SMSCredentialsResponse(
    val refreshToken: String?,
    val refreshTokenExpiresOn: String?,
    val accessToken: String?,
    val accessTokenExpiresOn: String?
)
