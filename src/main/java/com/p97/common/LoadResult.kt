package com.p97.common

import androidx.lifecycle.LiveData

/**
 * What a repository load hands to its view model: the data, the network errors and the progress,
 * each as LiveData, and the action that repeats the load.
 */
data class LoadResult<T>(
    val data: LiveData<T?>,
    val networkErrors: LiveData<String>,
    val isLoading: LiveData<Boolean>,
    val retry: Runnable? = null
)
