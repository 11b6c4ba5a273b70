package com.p97.ui.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

/**
 * Base of the screens' view models (MvvmFragment): the screen's arguments, the loading and error
 * signals, the info dialog, and background work for as long as the view model lives.
 */
abstract class MvvmViewModel(application: Application) : BaseViewModel(application), LiveDataSender, KoinComponent {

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
     * The screen's navigation arguments, read from the arguments the fragment passed to init.
     */
    inline fun <reified Args : NavArgs> navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
        navArguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * MvvmFragment calls it when the screen pauses. Background work is left to finish: screens
     * start some of it as they leave (signing out, then the tutorial), and it ends with the view
     * model.
     */
    fun clearWork() {}
}
