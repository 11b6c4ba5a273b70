package com.p97.network.data.response.base

/**
 * The envelope of every answer of the app's servers: success, the response, or an error.
 */
data class BaseRequestResult<T>(
    var success: Boolean = false,
    var response: T? = null,
    var error: BaseErrorResponse? = null,
    var message: String? = null
)
