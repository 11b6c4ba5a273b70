package com.p97.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the view models: work off the main thread for as long as the view model lives.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    protected open val backgroundContext: CoroutineContext = Dispatchers.IO

    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(backgroundContext, block = block)
}
