/*
 * Drives a two-entry flow for creating a four-character app passcode. The view passes each input
 * change to onTextChanged, which records the first entry, switches to a confirm step, then records
 * the second entry and submits it. Submission checks that both entries match and that the
 * repository's stored status allows a write, saves through the repository, and on success hands
 * the passcode to the biometric manager. The step field and the two entries are the shared state,
 * and toStep is where steps change and entries reset. Texts, progress, errors, clear requests, the
 * step name and the outcome are all published as LiveData or LiveEvent.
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetPasscodeManager(
    private val passcodeRepo: PasscodeRepository
) : PasscodeManager, KoinComponent {

    /**
     * ENTER collects the first entry and CONFIRM collects the repeat; the current one is held in
     * step.
     */
    enum class Steps {
        ENTER, CONFIRM
    }

    /**
     * Holds the first entry through the CONFIRM step and is cleared on any return to ENTER.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null

    private val _header: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.pzv5_passcode_header))
    private val _title: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.pzv5_create_app_pin))
    private val _helper: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.pzv5_set_passcode_helper))

    private val _hint: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.pzv5_passcode_hint))
    private val _buttonText: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.pzv5_ok_bttn))
    private val error: LiveEvent<String?> = LiveEvent()
    private val cleanInput: LiveEvent<Boolean> = LiveEvent()

    /**
     * Nothing in this class sets this, so the forgot option stays hidden on this screen.
     */
    private val _isForgotVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _progress: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _finishAction = LiveEvent<PasscodeStatus>()
    /**
     * Starts at ENTER to match the initial value of step.
     */
    private val _nextStep = MutableLiveData<String>(Steps.ENTER.toString())

    /**
     * Resolved lazily from Koin on first use through KoinComponent, unlike the repository, which
     * comes through the constructor.
     */
    private val biometricManager: BiometricManager by inject()

    /**
     * Only an input of exactly four characters does anything. For example, "123" is ignored,
     * "1234" in ENTER is stored and moves the flow to CONFIRM, and "1234" again in CONFIRM starts
     * setPasscode.
     */
    override suspend fun onTextChanged(passcode: String) {
        if (passcode.length == 4) {
            when (step) {
                Steps.ENTER -> {
                    passcode1 = passcode
                    toStep(Steps.CONFIRM)
                }

                Steps.CONFIRM -> {
                    passcode2 = passcode
                    setPasscode()
                }
            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        TODO("Not yet implemented")
    }

    private suspend fun setPasscode() {
        // Progress turns on before the comparison, and each rejecting branch below turns it off
        // again.
        _progress.value = true
        if (passcode1 == passcode2) {
            // The saved status decides whether a new passcode may be written: only RESET or UNSET
            // go on to setPass. LOCKED and SET end the flow with an error and a finish action. A
            // null or other status reports an error without saving.
            when (passcodeRepo.passStatus.value?.data) {
                PasscodeStatusResponse.Status.RESET,
                PasscodeStatusResponse.Status.UNSET
                -> Unit

                PasscodeStatusResponse.Status.LOCKED -> {
                    _progress.value = false
                    error.value =
                        getLocalizedString(R.string.pzv5_passcode_locked)
                    _finishAction.value = PasscodeStatus.LOCKED
                    return
                }

                PasscodeStatusResponse.Status.SET -> {
                    _progress.value = false
                    error.value =
                        getLocalizedString(R.string.pzv5_passcode_already_set)
                    _finishAction.value = PasscodeStatus.ERROR
                    return
                }

                else -> {
                    _progress.value = false
                    error.value =
                        getLocalizedString(R.string.error_something_went_wrong)
                    return
                }
            }

            // passcode1 cannot be null here, because it equals passcode2, which was just set from
            // a non-null input. The call suspends, so the updates after it use postValue.
            val resource = passcodeRepo.setPass(passcode1!!)

            when (resource.status) {
                Status.SUCCESS -> {
                    // The confirmed passcode goes to the biometric manager before the SET finish
                    // action is posted.
                    biometricManager.setPassCodeForCurrentUser(passcode1!!)
                    _finishAction.postValue(PasscodeStatus.SET)
                    _progress.postValue(false)
                }

                Status.ERROR -> {
                    _progress.postValue(false)
                    // A failed save restarts from ENTER, so both entries must be typed again, and
                    // the repository's message is shown.
                    toStep(Steps.ENTER)
                    error.postValue(resource.message)
                }

                else -> Unit
            }
        } else {
            // A mismatch such as "1234" then "1235" discards both entries and returns to the first
            // step with the not-equal message.
            toStep(Steps.ENTER)
            error.postValue(
                getLocalizedString(R.string.pzv5_change_passcode_not_equal_label)
            )
        }
    }

    private var step = Steps.ENTER
    /**
     * Every step change runs through here. It clears entries, asks the view to empty the field,
     * swaps the title and helper texts, and always ends by turning progress off.
     */
    private fun toStep(newStep: Steps) {
        step = newStep
        when (newStep) {
            Steps.ENTER -> {
                passcode1 = null
                passcode2 = null

                cleanInput.postValue(true)

                // The published step name comes from ChangePasscodeManager.Steps, not from this
                // class's enum.
                _nextStep.postValue(ChangePasscodeManager.Steps.ENTER.toString())
                _helper.value = getLocalizedString(R.string.pzv5_set_passcode_helper)
                _title.value = getLocalizedString(R.string.pzv5_passcode_header)
            }

            Steps.CONFIRM -> {
                // Only the second entry is cleared, so passcode1 stays for the comparison.
                passcode2 = null
                cleanInput.postValue(true)

                _nextStep.postValue(ChangePasscodeManager.Steps.CONFIRM.toString())
                _helper.value = getLocalizedString(R.string.pzv5_reenter_passcode_helper)
                _title.value = getLocalizedString(R.string.pzv5_verify_pin_code_top_bar_title)
            }
        }
        _progress.postValue(false)
    }

    /**
     * Each getter exposes its mutable backing field through the read-only interface type.
     */
    override val headerText: LiveData<String> get() = _header
    override val titleText: LiveData<String> get() = _title
    override val helperText: LiveData<String> get() = _helper
    override val buttonText: LiveData<String> get() = _buttonText
    override val hintText: LiveData<String> get() = _hint
    override val errorEvent: LiveEvent<String?> get() = error
    override val cleanEvent: LiveEvent<Boolean> get() = cleanInput
    override val progress: LiveData<Boolean> get() = _progress
    override val isForgotVisible: LiveData<Boolean> get() = _isForgotVisible
    override val finishAction: LiveEvent<PasscodeStatus> get() = _finishAction

    /**
     * Back press only tells the repository to record a cancelled result; the entries and step stay
     * as they are.
     */
    override fun onBackPressed() {
        passcodeRepo.setResultCancel()
    }

    override val nextStep: LiveData<String> get() = _nextStep
    /**
     * This manager has no logout event, so observers get null.
     */
    override val logoutEvent: SingleLiveEvent<Boolean>? get() = null
}
