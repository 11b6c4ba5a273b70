package com.p97.mfp.ui.more.privacyterms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.uigdpr.Mode
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.inject

/**
 * Backs the privacy screen: the terms and privacy documents, and the requests about the user's
 * data (a copy of it, withdrawing consent, deleting the account), which need the user's e-mail
 * input (userInputResponse) and end on the GDPR confirm screen in the chosen mode.
 */
class PrivacyAndTermsViewModel(
    application: Application,
    private val authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    private val passcodeRepository: PasscodeRepository by inject()

    var userInputResponse: UserInputItem? = null
    var mode: Mode = Mode.REQUEST
    var preservedScrollPosition = -1

    val navigateBackEvent = MutableLiveData<Event<Any>>()
    val openTermsEvent = MutableLiveData<Event<Any>>()
    val openPrivacyEvent = MutableLiveData<Event<Any>>()
    val openDeactivateEvent = MutableLiveData<Event<Any>>()
    val openWithdrawEvent = MutableLiveData<Event<Any>>()
    val openArchiveEvent = MutableLiveData<Event<Any>>()
    val navigatePasscodeEvent = createEvent()
    val updatePreferencesErrorEvent = createEvent()

    fun terms() = openTermsEvent.postValue(Event(Any()))

    fun privacy() = openPrivacyEvent.postValue(Event(Any()))

    fun openArchiveAccount() = openArchiveEvent.postValue(Event(Any()))

    fun openWithDraw() = openWithdrawEvent.postValue(Event(Any()))

    fun openDeactivateAccount() = openDeactivateEvent.postValue(Event(Any()))

    fun backPressed() = navigateBackEvent.postValue(Event(Any()))

    /**
     * Refreshes the passcode status of a signed-in user.
     */
    fun checkPassStatus() {
        if (authSessionManager.isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }
}
