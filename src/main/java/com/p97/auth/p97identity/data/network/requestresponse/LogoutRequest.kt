/*
 * Logout body, used by both the CIPM and identity logout calls.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class LogoutRequest(
    val accessToken: String,
    val refreshToken: String
)
