/*
 * Turns user actions into one-shot navigation signals: each action method posts a fresh Event onto
 * its own SingleLiveEvent, and the observing view decides what to open. It also holds plain screen
 * state, the chosen Mode and a scroll position, for the view to read and write.
 */
package com.p97.uiuserprofile.gdpr

import android.app.Application
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uigdpr.Mode
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent

class GdprViewModel(application: Application) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    val openWithdrawEvent = SingleLiveEvent<Event<Any>>()
    val openDeactivateEvent = SingleLiveEvent<Event<Any>>()
    val openArchiveEvent = SingleLiveEvent<Event<Any>>()
    val navigateBackEvent = SingleLiveEvent<Event<Any>>()

    var userInputResponse: UserInputItem? = null

    var preservedScrollPosition: Int = -1
    /**
     * Starts as DELETE until a caller assigns another Mode.
     */
    var mode: Mode = Mode.DELETE

    fun backPressed() {
        // A new Event(Any()) is created on every call, so repeated presses post distinct events
        // that carry no payload.
        navigateBackEvent.postValue(Event(Any()))
    }

    fun openWithDraw() {
        openWithdrawEvent.postValue(Event(Any()))
    }

    fun openDeactivateAccount() {
        openDeactivateEvent.postValue(Event(Any()))
    }

    fun openArchiveAccount() {
        openArchiveEvent.postValue(Event(Any()))
    }
}
