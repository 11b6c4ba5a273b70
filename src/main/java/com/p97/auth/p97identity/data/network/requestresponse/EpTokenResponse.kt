package com.p97.auth.p97identity.data.network.requestresponse

/**
 * The one-time token that a verified SMS code buys, sent back as the x-p97-eptoken header.
 */
data class EpTokenResponse(
    val epToken: String
)
