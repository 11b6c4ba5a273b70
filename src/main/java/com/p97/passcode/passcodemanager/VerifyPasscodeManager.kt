/*
 * Drives a passcode-verification screen: it exposes localized labels and UI state as LiveData, and
 * turns a submitted passcode into repository calls and one-shot events. Input reaches
 * verifyPasscode either when exactly four characters are typed or through supplyPasscode. The
 * passcode status is refreshed first, and the server check of the passcode runs only when that
 * status is SET. Any other status ends the flow with an error message and a finish action.
 * Progress is switched on at the start and switched off again on the branches that post an error
 * or a finish action.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VerifyPasscodeManager(
    private val passcodeRepo: PasscodeRepository
) : PasscodeManager, KoinComponent {

    private val header = MutableLiveData(getLocalizedString(R.string.pzv5_passcode_header))
    private val title = MutableLiveData(getLocalizedString(R.string.pzv5_enter_passcode_description))
    private val helper = MutableLiveData(getLocalizedString(R.string.pzv5_verify_passcode))
    private val hint = MutableLiveData(getLocalizedString(R.string.pzv5_passcode_hint))
    private val _buttonText = MutableLiveData(getLocalizedString(R.string.pzv5_ok_bttn))
    private val error = LiveEvent<String?>()
    private val _logoutEvent = SingleLiveEvent<Boolean>()
    private val cleanInput = LiveEvent<Boolean>()
    private val _isForgotVisible = MutableLiveData(true)
    private val _progress = MutableLiveData(false)
    private val _finishAction = LiveEvent<PasscodeStatus>()
    private val _nextStep = MutableLiveData("")
    /**
     * Resolved lazily from Koin, so it is only looked up when a verification first succeeds.
     */
    private val biometricManager: BiometricManager by inject()

    override val headerText: LiveData<String> get() = header

    override val hintText: LiveData<String> get() = hint

    override val helperText: LiveData<String> get() = helper

    override val buttonText: LiveData<String> get() = _buttonText

    override val titleText: LiveData<String> get() = title

    override val errorEvent: LiveEvent<String?> get() = error

    override val cleanEvent: LiveEvent<Boolean> get() = cleanInput

    override val isForgotVisible: LiveData<Boolean> get() = _isForgotVisible

    override val progress: LiveData<Boolean> get() = _progress

    override val finishAction: LiveEvent<PasscodeStatus> get() = _finishAction

    override val logoutEvent: SingleLiveEvent<Boolean> get() = _logoutEvent

    override val nextStep: LiveData<String> get() = _nextStep

    override suspend fun onTextChanged(passcode: String) {
        // Only a length of exactly four starts verification. For example, "123" and "12345" are
        // ignored, while "1234" is verified.
        if (passcode.length == 4) {
            verifyPasscode(passcode)
        }
    }

    override suspend fun supplyPasscode(passcode: String) = verifyPasscode(passcode)

    private suspend fun verifyPasscode(passcode: String) {
        // This uses setValue, which LiveData requires to run on the main thread. The later updates
        // use postValue, which may be called from any thread.
        _progress.value = true
        val updatePassStatus = passcodeRepo.updatePassStatus()
        when (updatePassStatus.status) {
            Status.ERROR -> {
                // Retry the status request on the IO dispatcher; on success start over
                val res = withContext(Dispatchers.IO) {
                    passcodeRepo.updatePassStatus()
                }
                when (res.status) {
                    Status.SUCCESS -> {
                        // Restarts from the top, so the status is fetched once more before
                        // verifying. A further first-call failure leads to another retry.
                        verifyPasscode(passcode)
                    }
                    Status.ERROR -> {
                        // Clears the typed digits and shows the repository's message so the user
                        // can try again.
                        cleanInput.postValue(true)
                        error.postValue(res.message)
                        _progress.postValue(false)
                    }
                    else -> {}
                }
            }
            Status.SUCCESS -> {
                when (updatePassStatus.data) {
                    PasscodeStatusResponse.Status.SET -> {
                        val result = passcodeRepo.verifyPass(passcode)
                        when (result.status) {
                            Status.SUCCESS -> {
                                // Stores the verified passcode for biometric use before the screen
                                // is told to finish.
                                biometricManager.setPassCodeForCurrentUser(passcode)
                                _progress.postValue(false)
                                _finishAction.postValue(PasscodeStatus.SET)
                            }
                            Status.ERROR -> {
                                cleanInput.postValue(true)
                                error.postValue(result.message)
                                _progress.postValue(false)
                                // Only this error key also logs the user out. Any other
                                // verification error just shows its message.
                                if (result.errorKey == "verify_pin_api_locked") {
                                    passcodeRepo.logout()
                                    _logoutEvent.postValue(true)
                                }
                            }
                            else -> {}
                        }
                    }
                    PasscodeStatusResponse.Status.LOCKED -> {
                        // The finish action is set immediately, while the error is posted for
                        // later delivery on the main thread. Observers can therefore see LOCKED
                        // before the message arrives.
                        _progress.value = false
                        error.postValue(getLocalizedString(R.string.pzv5_passcode_locked))
                        _finishAction.value = PasscodeStatus.LOCKED
                    }
                    // RESET and UNSET both end the flow as UNSET, with a generic error message.
                    PasscodeStatusResponse.Status.RESET, PasscodeStatusResponse.Status.UNSET -> {
                        _progress.value = false
                        error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                        _finishAction.value = PasscodeStatus.UNSET
                    }
                    else -> { }
                }
            }
            else -> {}
        }
    }

    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() = Unit

}
