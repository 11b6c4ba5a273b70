/*
 * Tokens from the CIPM token and refresh calls; every field may be null.
 */
package com.p97.auth.cipm.data.network.response

data class V6OAuthResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val accessTokenExpiresOn: String?
)
