/*
 * Declares the observable texts, flags and events that a passcode screen binds to, along with the
 * input actions the screen sends back. The companion picks one of three concrete managers by
 * launch mode, each given the same repository.
 */
package com.p97.passcode

import androidx.lifecycle.LiveData
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.ChangePasscodeManager
import com.p97.passcode.passcodemanager.PasscodeStatus
import com.p97.passcode.passcodemanager.SetPasscodeManager
import com.p97.passcode.passcodemanager.VerifyPasscodeManager

interface PasscodeManager {
    val hintText: LiveData<String>
    val headerText: LiveData<String>
    val titleText: LiveData<String>
    val helperText: LiveData<String>
    val buttonText: LiveData<String>
    val nextStep: LiveData<String>
    val finishAction: LiveEvent<PasscodeStatus>
    val isForgotVisible: LiveData<Boolean>
    val errorEvent: LiveEvent<String?>
    /**
     * The logout event is nullable, so a manager may expose no logout signal at all.
     */
    val logoutEvent: SingleLiveEvent<Boolean>?
    val cleanEvent: LiveEvent<Boolean>
    val progress: LiveData<Boolean>

    /**
     * Both input methods suspend, so the screen must call them from a coroutine.
     */
    suspend fun onTextChanged(passcode: String)

    suspend fun supplyPasscode(passcode: String)

    fun onBackPressed()

    companion object {
        fun generateManager(
            passcodeRepository: PasscodeRepository,
            mode: LaunchMode
        ): PasscodeManager {
            // The when expression must cover every LaunchMode, so adding a mode fails to compile
            // until it is mapped here.
            return when (mode) {
                LaunchMode.VERIFY -> VerifyPasscodeManager(passcodeRepository)
                LaunchMode.SET -> SetPasscodeManager(passcodeRepository)
                LaunchMode.CHANGE -> ChangePasscodeManager(passcodeRepository)
            }
        }
    }
}
