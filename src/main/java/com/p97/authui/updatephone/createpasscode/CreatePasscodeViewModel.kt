/*
 * Lets the user create a passcode by wrapping a passcode manager built in SET mode. Most exposed
 * streams are the manager's own LiveData objects, passed through as they are, and actionResult is
 * the repository's own stream. Typing only enables the continue button. The code reaches the
 * manager only when continue is clicked, and back is handled by the manager before UNSET is
 * posted.
 */
package com.p97.authui.updatephone.createpasscode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

class CreatePasscodeViewModel(application: Application, passcodeRepository: PasscodeRepository) : MvvmViewModel(application) {
    private val passcodeManager = PasscodeManager.generateManager(passcodeRepository, LaunchMode.SET)

    var header: LiveData<String>? = passcodeManager.headerText
    var title: LiveData<String>?  = passcodeManager.titleText
    var hint: LiveData<String>?   = passcodeManager.hintText
    var helper: LiveData<String>? = passcodeManager.helperText
    var errorEvent: LiveEvent<String?>? = passcodeManager.errorEvent
    var cleanInput: LiveEvent<Boolean>? = passcodeManager.cleanEvent

    var progress: LiveData<Boolean>? = passcodeManager.progress
    var buttonText: LiveData<String>? = passcodeManager.buttonText
    var finishAction: LiveEvent<PasscodeStatus>? = passcodeManager.finishAction
    var actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult
    val nextButtonEnabledEvent = MutableLiveData(false)


    fun onBackPressed() {
        passcodeManager.onBackPressed()
        // Posted after the manager's own back handling. If finishAction is null, nothing is
        // posted.
        finishAction?.postValue(PasscodeStatus.UNSET)
    }

    fun onPasscodeChanged(code: String) {
        // True only at exactly four characters, so "123" and "12345" both post false.
        nextButtonEnabledEvent.postValue(code.length == 4)
    }

    fun onContinueClicked(passcode: String) {
        // Runs in a coroutine tied to this view model's lifetime.
        viewModelScope.launch {
            passcodeManager.onTextChanged(passcode)
        }
    }

}
