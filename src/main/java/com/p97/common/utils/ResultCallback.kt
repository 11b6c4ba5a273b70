package com.p97.common.utils

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Carries the waiting caller of navigateForResult in the destination's arguments; invoke resumes it
 * with the result.
 */
class ResultCallback<T>(@Transient private val continuation: Continuation<T>) : Serializable {
    fun invoke(result: T) = continuation.resume(result)
}
