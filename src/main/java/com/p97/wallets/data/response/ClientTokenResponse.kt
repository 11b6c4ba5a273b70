/*
 * Wraps a client token that may be null or reassigned later.
 */
package com.p97.wallets.data.response

data class ClientTokenResponse(
    var clientToken: String?
)
