/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status, a message and optional error details. The
 * companion factories build each case. The extensions below branch on status and on whether data
 * is present.
 */
@file:JvmName("ResourceKt")

package com.p97.common.data

data class Resource<T>(
    val status: Status,
    val data: T? ,
    val message: String,
    val errorKey: String? = null,
    val isConnectionIssue: Boolean? = false
) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, "")

        /**
         * isTimeOutFailure is stored in the isConnectionIssue field, and errorResource becomes
         * data.
         */
        fun <T> error(message: String, errorResource: T?, errorKey: String? = null, isTimeOutFailure: Boolean? = false): Resource<T> = Resource(
            Status.ERROR, errorResource, message, errorKey, isTimeOutFailure)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, "")
    }
}

@Deprecated(
    "We are going to replace with letIfNotNullAndSuccess",
    ReplaceWith("letIfNotNullAndSuccess {} ?: run {}")
)
fun <T> Resource<out T>.isNotNullAndSuccess(): Boolean {
    return status == Status.SUCCESS && data != null
}

/**
 * The extension and this function would compile to the same JVM signature in ResourceKt, so this
 * one is renamed. A null resource yields false.
 */
@JvmName("isResourceNotNullAndSuccess")
fun <T> isNotNullAndSuccess(resource: Resource<out T>?): Boolean = resource?.isNotNullAndSuccess() == true

/**
 * Returns null both when the check fails and when the block itself returns null, so a null result
 * does not prove failure.
 */
inline fun <T, R> Resource<out T>.letIfNotNullAndSuccess(block: (T) -> R): R? {
    return if (status == Status.SUCCESS && data != null) {
        block.invoke(data)
    } else {
        null
    }
}

/**
 * Tests status only, so onSuccess runs even when data is null.
 */
fun <T> Resource<out T>.onSuccessOrElse(onSuccess: () -> Unit, onElse: () -> Unit) {
    if (status == Status.SUCCESS) onSuccess.invoke() else onElse.invoke()
}
