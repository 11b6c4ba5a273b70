/*
 * Runs a two-stage passcode entry. The first input of exactly four characters is stored, and the
 * screen texts switch to a confirmation prompt. The second input must equal the first before the
 * passcode goes to P97IdentityFlow together with the NavController. A mismatch restores the
 * first-stage texts, posts an error and starts over. header, title, hint and helper hold the
 * localized texts the screen shows, and cleanInput is posted true after each stage change.
 */
package com.p97.authui.p97identity.passcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.R
import com.p97.ui.base.viewmodel.MvvmViewModel

class CreatePasscodeViewModel(application: Application) : MvvmViewModel(application) {

    var header = MutableLiveData(
            getLocalizedString(R.string.pzv5_passcode_header))
    var title = MutableLiveData(
            getLocalizedString(R.string.pzv5_set_passcode_title))
    var hint = MutableLiveData(
            getLocalizedString(R.string.pzv5_passcode_hint))
    var helper = MutableLiveData(
            getLocalizedString(R.string.pzv5_set_passcode_helper))
    var cleanInput: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var progress = MutableLiveData<Boolean>()

    /**
     * Current stage; it starts at ENTER and only onTextChanged changes it.
     */
    private var step = Step.ENTER
    /**
     * The first entry, kept through the CONFIRM stage so the second entry can be compared with it.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null

    fun onTextChanged(navController: NavController, passcode: String) {
        // Any other length is ignored, so "123" changes nothing while "1234" acts on the current
        // stage.
        if (passcode.length == 4) {
            when (step) {
                Step.ENTER -> {
                    passcode1 = passcode
                    passcode2 = null

                    // switch ui to confirm mode
                    title.value = getLocalizedString(R.string.pzv5_verify_pin_code_description)
                    header.value = getLocalizedString(R.string.pzv5_verify_pin_code_top_bar_title)
                    hint.value = getLocalizedString(R.string.pzv5_verify_pin_code_top_bar_title)
                    helper.value = getLocalizedString(R.string.pzv5_reenter_passcode_helper)
                    // postValue delivers later on the main thread, while the texts above are set
                    // at once through value, so observers see the new texts before the input
                    // reset.
                    cleanInput?.postValue(true)
                    step = Step.CONFIRM
                }
                Step.CONFIRM -> {
                    passcode2 = passcode
                    // The comparison is exact string equality; for example, "1234" followed by
                    // "1243" fails, and both entries must be typed again.
                    if (passcode1 != passcode) {
                        // switch ui to enter mode
                        title.value = getLocalizedString(R.string.pzv5_set_passcode_title)
                        header.value = getLocalizedString(R.string.pzv5_passcode_header)
                        hint.value = getLocalizedString(R.string.pzv5_passcode_hint)
                        helper.value = getLocalizedString(R.string.pzv5_set_passcode_helper)
                        error.postValue(getLocalizedString(R.string.pzv5_change_passcode_not_equal_label))
                        cleanInput?.postValue(true)
                        step = Step.ENTER
                    } else {
                        // step stays CONFIRM after a match, so another four-character input is
                        // compared with passcode1 again.
                        setPasscode(navController, passcode)
                    }
                }
            }
        }
    }

    private fun setPasscode(navController: NavController, passcode: String) {
        // Hands the confirmed passcode, this ViewModel and the controller to
        // P97IdentityFlow.sendWalletPasscodeStep.
        P97IdentityFlow.sendWalletPasscodeStep(navController, this, passcode)
    }

    enum class Step {
        ENTER, CONFIRM
    }
}
