/*
 * The server key returned by getPublicKey; null if the response lacks it.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class PublicKeyResponse(
    val publicKey: String?
)
