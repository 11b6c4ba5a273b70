/*
 * Runs a three-step passcode change: check the old passcode, take a new one, then confirm it. Each
 * four-character entry passed to onTextChanged is routed by the current step. verifyPasscode and
 * updatePasscode check the repository's cached passcode status before calling the repository.
 * toStep moves between steps, clears stored entries and refreshes the shown texts. The UI observes
 * only the exposed LiveData and events, which carry progress, errors, step names, a logout signal
 * and the final PasscodeStatus.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository

class ChangePasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager {

    /**
     * passcode1 holds the new passcode typed at ENTER and passcode2 the repeat typed at CONFIRM;
     * toStep clears them.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null

    private val _header = MutableLiveData(getLocalizedString(R.string.pzv5_security_change_passcode_title))
    private val _title = MutableLiveData(getLocalizedString(R.string.pzv5_enter_passcode_description))
    private val _helper = MutableLiveData(getLocalizedString(R.string.pzv5_enter_old_passcode))
    private val _hint = MutableLiveData(getLocalizedString(R.string.pzv5_passcode_hint))
    private val _buttonText = MutableLiveData(getLocalizedString(R.string.pzv5_ok_bttn))
    private val _error = LiveEvent<String?>()
    private val _logoutEvent = SingleLiveEvent<Boolean>()
    private val _cleanInput = LiveEvent<Boolean>()
    private val _isForgotVisible = MutableLiveData(true)
    private val _progress = MutableLiveData(false)
    private val _finishAction = LiveEvent<PasscodeStatus>()
    /**
     * Mirrors step as the enum constant's name string, such as "VERIFY", starting at the first
     * step.
     */
    private val _nextStep = MutableLiveData(Steps.VERIFY.toString())

    enum class Steps {
        VERIFY,
        ENTER,
        CONFIRM
    }

    /**
     * Read by onTextChanged to route input; it is only changed through toStep, so the stored
     * entries and texts stay in line with it.
     */
    private var step = Steps.VERIFY

    override suspend fun onTextChanged(passcode: String) {
        // Entries of any other length are ignored, so nothing happens until exactly four
        // characters are present.
        if (passcode.length == 4) {
            when (step) {
                Steps.VERIFY -> {
                    verifyPasscode(passcode)
                }
                Steps.ENTER -> {
                    passcode1 = passcode
                    // Moving to CONFIRM keeps passcode1 and clears only passcode2.
                    toStep(Steps.CONFIRM)
                }
                Steps.CONFIRM -> {
                    passcode2 = passcode
                    updatePasscode()
                }

            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        TODO("Not yet implemented")
    }

    /**
     * validate old passcode
     * move on to entering the new one only if it's valid
     */
    private suspend fun verifyPasscode(passcode: String) {
        _progress.value = true
        // The last known status gates the server call and only SET goes on. LOCKED and RESET/UNSET
        // end the flow with a matching PasscodeStatus. A null or any other value stays at VERIFY
        // with a generic error.
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.SET -> Unit
            PasscodeStatusResponse.Status.LOCKED -> {
                _progress.value = false
                _error.postValue(getLocalizedString(R.string.pzv5_passcode_locked))
                _finishAction.value = PasscodeStatus.LOCKED
                return
            }
            PasscodeStatusResponse.Status.RESET, PasscodeStatusResponse.Status.UNSET ->{
                _progress.value = false
                _error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                _finishAction.value = PasscodeStatus.UNSET
                return
            }
            else -> {
                // toStep also posts progress as false, which is why this branch does not reset it
                // directly.
                toStep(Steps.VERIFY)
                _error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                return
            }
        }
        passcodeRepo.verifyPass(passcode).let {
            when (it.status) {
                Status.SUCCESS -> {
                    _progress.postValue(false)
                    toStep(Steps.ENTER)
                }
                Status.ERROR -> {
                    _progress.postValue(false)
                    toStep(Steps.VERIFY)
                    // This error key logs the user out and raises a logout event instead of
                    // showing the message.
                    if (it.errorKey == "verify_pin_api_locked") {
                        passcodeRepo.logout()
                        _logoutEvent.postValue(true)
                    } else {
                        _error.postValue(it.message)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * update passcode if input is valid
     */
    private suspend fun updatePasscode() {

        _progress.value = true

        // For example, 1234 followed by 1243 returns to ENTER, clears both entries and shows the
        // not-equal message, and the repository is never called.
        if (passcode1 != passcode2) {
            toStep(Steps.ENTER)
            _error.postValue(getLocalizedString(R.string.pzv5_change_passcode_not_equal_label))
            return
        }

        // Unlike verification, RESET, UNSET and null all end the flow here with
        // PasscodeStatus.ERROR.
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.SET -> Unit
            PasscodeStatusResponse.Status.LOCKED -> {
                _progress.value = false
                _error.postValue(getLocalizedString(R.string.pzv5_passcode_locked))
                _finishAction.value = PasscodeStatus.LOCKED
                return
            }
            else -> {
                _progress.value = false
                _error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                _finishAction.value = PasscodeStatus.ERROR
                return
            }

        }

        // passcode2 was just set from input, so passing the equality check means passcode1 is
        // non-null too.
        passcodeRepo.setPass(passcode1!!).also {
            when (it.status) {
                Status.SUCCESS -> {
                    // Success only emits SET; the step and the stored entries are left unchanged.
                    _finishAction.postValue(PasscodeStatus.SET)
                    _progress.postValue(false)
                }
                Status.ERROR -> {
                    _progress.postValue(false)
                    toStep(Steps.ENTER)
                    _error.postValue(it.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Sets the step, clears the entries the new step will refill, asks the view to clear its input
     * and updates the texts. ENTER and CONFIRM hide the forgot option, and nothing here shows it
     * again. Progress is posted as false at the end for every step.
     */
    private fun toStep(newStep: Steps) {
        this.step = newStep
        when (newStep) {
            Steps.VERIFY -> {
                passcode1 = null
                passcode2 = null
                _cleanInput.value = true
                _nextStep.postValue(Steps.VERIFY.toString())
            }
            Steps.ENTER -> {
                passcode1 = null
                passcode2 = null
                _isForgotVisible.value = false
                _cleanInput.value = true
                _nextStep.postValue(Steps.ENTER.toString())
                _helper.value = getLocalizedString(R.string.pzv5_new_pass_code_description)
            }
            Steps.CONFIRM -> {
                passcode2 = null
                _isForgotVisible.value = false
                _cleanInput.value = true
                _nextStep.postValue(Steps.CONFIRM.toString())
                _helper.value = getLocalizedString(R.string.pzv5_verify_pass_code_description)
                _buttonText.value = getLocalizedString(R.string.pzv5_done_bttn)
            }
        }
        _progress.postValue(false)
    }

    override val headerText: LiveData<String>
        get() = _header

    override val hintText: LiveData<String>
        get() = _hint

    override val helperText: LiveData<String>
        get() = _helper

    override val buttonText: LiveData<String>
        get() = _buttonText

    override val titleText: LiveData<String>
        get() = _title

    override val errorEvent: LiveEvent<String?>
        get() = _error

    override val cleanEvent: LiveEvent<Boolean>
        get() = _cleanInput

    override val progress: LiveData<Boolean>
        get() = _progress

    override val isForgotVisible: LiveData<Boolean>
        get() = _isForgotVisible

    override val finishAction: LiveEvent<PasscodeStatus>
        get() = _finishAction

    override val logoutEvent: SingleLiveEvent<Boolean>
        get() = _logoutEvent

    override val nextStep: LiveData<String>
        get() = _nextStep

    /**
     * Back presses do not change the step or any state here.
     */
    override fun onBackPressed() {

    }
}
