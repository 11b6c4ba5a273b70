package com.p97.common

import androidx.lifecycle.LiveData

/**
 * A load without retry, whose errors are each handled once.
 */
data class SimpleLoadResult<T>(
    val data: LiveData<T>,
    val networkErrors: LiveData<Event<String>>,
    val isLoading: LiveData<Boolean>
)
