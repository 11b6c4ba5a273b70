/*
 * Backs a passcode entry screen by forwarding input to a PasscodeManager built in onReady for a
 * given LaunchMode and re-exposing that manager's LiveData through its own properties. Calls that
 * reach the manager before onReady are silently skipped. Progress merges the manager's progress
 * with a local lock flag through a MediatorLiveData. The forgot flow runs in two steps:
 * onForgotPassClick asks for confirmation, then forgotConfirmed locks the passcode in the
 * repository and emits passcodeLocked.
 */
package com.p97.authui.p97identity.passcode.enterpasscode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.PasscodeStatus
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class PasscodeViewModel(
    application: Application,
    private val authManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository
) : AndroidViewModel(application), KoinComponent {

    val confirmForgot = LiveEvent<Boolean>()

    val resultAction: MutableLiveData<Event<Boolean>>

    val nextButtonEnabledEvent = MutableLiveData<Boolean>(false)

    private val lockProgress = MutableLiveData<Boolean>(false)

    val passcodeLocked = SingleLiveEvent<Boolean>()

    val showProgress: MediatorLiveData<Boolean>

    /**
     * This and the nullable properties below stay null until onReady assigns them, so observers
     * must attach only after that call.
     */
    var header: LiveData<String>? = null

    var title: LiveData<String>? = null

    var helper: LiveData<String>? = null

    var hint: LiveData<String>? = null

    var error: LiveEvent<String?>? = null

    var buttonText: LiveData<String>? = null

    var logoutEvent: SingleLiveEvent<Boolean>? = null

    var cleanInput: LiveEvent<Boolean>? = null

    var isForgotVisible: LiveData<Boolean>? = null

    var progress: LiveData<Boolean>? = null

    private lateinit var passcodeManager: PasscodeManager

    var finishAction: LiveEvent<PasscodeStatus>? = null

    /**
     * Only the text is used; start, before and count are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModelScope.launch {
            if (::passcodeManager.isInitialized) {
                passcodeManager.onTextChanged(s.toString())
            }
        }
    }

    /**
     * Sends the passcode through the same onTextChanged path as typing, not through
     * supplyPasscode.
     */
    fun onContinueClicked(passcode: String) {
        viewModelScope.launch {
            if (::passcodeManager.isInitialized) {
                passcodeManager.onTextChanged(passcode)
            }
        }
    }
    fun supplyPasscode(passcode: String) {
        viewModelScope.launch {
            if (::passcodeManager.isInitialized) {
                passcodeManager.supplyPasscode(passcode)
            }
        }
    }

    fun onForgotPassClick() {
        confirmForgot.postValue(true)
    }

    /**
     * Each call builds a new manager and rebinds every exposed property, so observers already
     * attached to the previous LiveData objects keep watching those old objects.
     */
    fun onReady(launchMode: LaunchMode) {
        passcodeManager = PasscodeManager.generateManager(passcodeRepository, launchMode)
        header = passcodeManager.headerText
        title = passcodeManager.titleText
        helper = passcodeManager.helperText
        hint = passcodeManager.hintText
        error = passcodeManager.errorEvent
        buttonText = passcodeManager.buttonText
        logoutEvent = passcodeManager.logoutEvent
        cleanInput = passcodeManager.cleanEvent
        isForgotVisible = passcodeManager.isForgotVisible
        // The old progress source is detached first so the mediator stops following a replaced
        // manager.
        progress?.let { showProgress.removeSource(it) }
        progress = passcodeManager.progress
        progress?.let { source -> showProgress.addSource(source) { updateProgressValue(showProgress) } }
        finishAction = passcodeManager.finishAction
    }

    /**
     * lockProgress stays true for the whole suspending lockPass call, which keeps showProgress
     * true; passcodeLocked fires only after the lock finishes.
     */
    fun forgotConfirmed() {
        viewModelScope.launch {
            lockProgress.postValue(true)
            passcodeRepository.lockPass()
            lockProgress.postValue(false)
            passcodeLocked.postValue(true)
        }
    }

    fun onBackPressed() {
        if (::passcodeManager.isInitialized) {
            passcodeManager.onBackPressed()
        }
        // finishAction is null until onReady, so UNSET is posted only after a manager exists.
        finishAction?.postValue(PasscodeStatus.UNSET)
    }

    fun onPasscodeChanged(code: String) {
        // Enables the button for exactly four characters: "123" gives false, "1234" true, "12345"
        // false.
        nextButtonEnabledEvent.postValue(code.length == 4)
    }

    init {
        resultAction = passcodeRepository.actionResult
        // progress is always null while init runs, so this is a fresh constant false source; the
        // manager's real progress is attached in onReady.
        val initState = progress ?: MutableLiveData(false)
        // Progress is shown while either the manager's progress or the lock operation is active
        showProgress = MediatorLiveData<Boolean>().also { mediator ->
            mediator.addSource(initState) { updateProgressValue(mediator) }
            mediator.addSource(lockProgress) { updateProgressValue(mediator) }
        }
    }

    private fun updateProgressValue(_mediator: MediatorLiveData<Boolean>) {
        // Reads the current progress field rather than the source that fired, so after onReady it
        // follows the manager; for example, progress false and lock true gives true.
        val initValue = progress?.value ?: false
        val lockValue = lockProgress.value ?: false
        _mediator.value = initValue || lockValue
    }
}
