package com.p97.common.data

/**
 * Runs onSuccess with the possibly null data for Success, or onError with message and cause for
 * Error.
 */
fun <T> ResultWrapper<T>.onSuccessOrError(
    onSuccess: ((T?) -> Unit),
    onError: (message: String?, cause: Throwable?) -> Unit
) {
    when (this) {
        is ResultWrapper.Success -> onSuccess(data)
        is ResultWrapper.Error -> onError(message, cause)
    }
}

/**
 * Returns the same wrapper so onSuccess and onError calls can be chained.
 */
inline fun <T> ResultWrapper<T>.onSuccess(block: (value: T?) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Success) block(data)
    return this
}

fun <T> ResultWrapper<T>.onError(block: (message: String?, cause: Throwable?) -> Unit): ResultWrapper<T> {
    if (this is ResultWrapper.Error) block(message, cause)
    return this
}
