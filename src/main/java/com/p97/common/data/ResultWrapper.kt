/*
 * Models an outcome as Success carrying data or Error carrying a message and optional cause.
 * Extensions dispatch to callbacks, and onSuccess and onError return the same instance so they can
 * be chained.
 */
package com.p97.common.data

sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Error(val message: String, val cause: Throwable? = null, val isDocketRejection: Boolean = false) : ResultWrapper<Nothing>()
}

fun <T> ResultWrapper<T>.onSuccessOrError(
    onSuccess: ((T?) -> Unit),
    onError: (message: String?, cause: Throwable?) -> Unit
) {
    // isDocketRejection is not passed to either callback; callers need the Error itself to read
    // it.
    when (this) {
        is ResultWrapper.Success -> onSuccess(data)
        is ResultWrapper.Error -> onError(message, cause)
    }
}

/**
 * Inline, so the block may return from the enclosing function. The block's parameter is nullable
 * even though Success data has type T.
 */
inline fun <T> ResultWrapper<T>.onSuccess(block: (value: T?) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Success) block(data)
    return this
}

fun <T> ResultWrapper<T>.onError(block: (message: String?, cause: Throwable?) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Error) block(message, cause)
    return this
}
