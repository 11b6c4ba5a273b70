package com.p97.network.data.response.base

/**
 * An error of the servers: a key of the translations, or a partner's own message.
 */
data class BaseErrorResponse(
    val key: String = "",
    val message: String? = null,
    val partnerApiMessage: String? = null
)
