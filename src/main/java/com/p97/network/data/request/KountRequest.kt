/*
 * Request body holding a nullable Kount session identifier.
 */
package com.p97.network.data.request

data class KountRequest(
    val kountSessionId: String?
)
