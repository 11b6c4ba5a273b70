@file:JvmName("ResourceKt")

package com.p97.common.data

@Deprecated(
    "We are going to replace with letIfNotNullAndSuccess",
    ReplaceWith("letIfNotNullAndSuccess {} ?: run {}")
)
fun <T> Resource<out T>.isNotNullAndSuccess(): Boolean {
    return status == Status.SUCCESS && data != null
}

@JvmName("isResourceNotNullAndSuccess")
fun <T> isNotNullAndSuccess(resource: Resource<out T>?): Boolean = resource?.isNotNullAndSuccess() == true

/**
 * Returns null both when the status is not success and when block itself returns null.
 */
inline fun <T, R> Resource<out T>.letIfNotNullAndSuccess(block: (T) -> R): R? {
    return if (status == Status.SUCCESS && data != null) {
        block.invoke(data)
    } else {
        null
    }
}

/**
 * Only status is checked, so success with null data still runs onSuccess.
 */
fun <T> Resource<out T>.onSuccessOrElse(onSuccess: () -> Unit, onElse: () -> Unit) {
    if (status == Status.SUCCESS) onSuccess.invoke() else onElse.invoke()
}
