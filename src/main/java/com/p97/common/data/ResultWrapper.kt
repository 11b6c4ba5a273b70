package com.p97.common.data

sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    /**
     * Typed as Nothing, so it fits any ResultWrapper<T> through covariance.
     */
    data class Error(val message: String, val cause: Throwable? = null, val isDocketRejection: Boolean = false) : ResultWrapper<Nothing>()
}
