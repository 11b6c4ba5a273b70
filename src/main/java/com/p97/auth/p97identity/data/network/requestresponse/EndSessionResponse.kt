/*
 * Tokens from endSession and refreshTokenV6; every field may be null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class EndSessionResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val accessTokenExpiration: String?,
    val clientId: String?,
    val refreshTokenUrl: String?,
    val p97AuthType: String?,
    val biometricToken: String?
)
