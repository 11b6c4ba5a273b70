package com.p97.auth.cipm.data.network.request

/**
 * The authorization code that the CIPM sign-in page returned.
 */
data class V6OAuthRequest(
    val code: String
)
