/*
 * The body of the v6 identity refresh call.
 */
package com.p97.auth.p97identity.data.network.request

data class V6RefreshTokenRequest(
    val authStrategy: String,
    val refreshToken: String,
    val tenantId: String
)
