package com.p97.ui.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Base of the screens' view models (MvvmFragment): the screen's arguments, the loading and error
 * signals, the info dialog, and background work that stops when the screen pauses.
 */
abstract class MvvmViewModel(application: Application) : AndroidViewModel(application), LiveDataSender, KoinComponent {

    val loading: MutableLiveData<Boolean> = createField()

    val error: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Message and title of the dialog that MvvmFragment shows.
     */
    val showInfoDialogEvent: SingleLiveEvent<Pair<String, String?>> = SingleLiveEvent()

    /**
     * The fragment's arguments, set by init. Protected, so that a fragment's own args stay in reach
     * inside viewModel.apply { }.
     */
    protected var args: Bundle? = null
        private set

    /**
     * The arguments as navArgs, an inline function, reads them.
     */
    @PublishedApi
    internal val navArguments: Bundle?
        get() = args

    private val work = SupervisorJob()

    /**
     * The typed form of LiveDataSender.createEvent, for events that carry a value.
     */
    fun <T> createEvent(initialValue: T? = null): MutableLiveData<T> =
        initialValue?.let { MutableLiveData(it) } ?: MutableLiveData()

    /**
     * The field's own form of LiveDataSender.send.
     */
    @JvmName("sendValue")
    infix fun <D> MutableLiveData<D>.send(value: D) = send(this, value)

    @JvmName("sendEvent")
    fun MutableLiveData<Unit>.send() = send(this)

    /**
     * Called by the fragment each time its view is created. The first call keeps the arguments and
     * runs onCreated.
     */
    fun init(arguments: Bundle) {
        if (args == null) {
            args = arguments
            onCreated()
        }
    }

    open fun onCreated() {}

    /**
     * Called after each init, when the view is ready.
     */
    open fun onStarted() {}

    fun showError(message: String?, title: String?) {
        send(showInfoDialogEvent, Pair(message.orEmpty(), title))
    }

    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(work + Dispatchers.IO, block = block)

    /**
     * Like launchInBackground, with loading set while the block runs.
     */
    fun <T> launchInBackgroundWithLoading(block: suspend CoroutineScope.() -> T): Job =
        launchInBackground {
            send(loading, true)
            try {
                block()
            } finally {
                send(loading, false)
            }
        }

    /**
     * Cancels the background work; MvvmFragment calls it when the screen pauses.
     */
    fun clearWork() {
        work.cancelChildren()
    }
}
