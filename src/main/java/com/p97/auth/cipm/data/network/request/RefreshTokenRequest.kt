/*
 * The body of the v6 CIPM refresh call.
 */
package com.p97.auth.cipm.data.network.request

data class RefreshTokenRequest(
    val refreshToken: String
)
