/*
 * Drives the screen where a user confirms a new email address with a code. Typing toggles the
 * verify button, and submitting runs a local empty check before verifyCode asks the repository. On
 * success, verifyCode shows an info dialog and then fires a success event; otherwise it posts a
 * localized error. resendCode repeats the change-email request for the same address. Both requests
 * show loading while they run.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.data.Status
import com.p97.i18n.ILocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import kotlinx.coroutines.launch

class ConfirmEmailCodeViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val localizationRepository: ILocalizationRepository
) : MvvmViewModel(application) {

    val openSuccessCodeVerification: MutableLiveData<Unit> = createEvent()

    val verifyButtonEnabledEvent = MutableLiveData(false)

    /**
     * Holds either a string resource id for an invalid code or an empty string once the error is
     * cleared.
     */
    private val _verificationCodeInputError: MutableLiveData<Any> = MutableLiveData()
    val verificationCodeInputError: LiveData<Any>
        get() = _verificationCodeInputError

    // Email read from the navigation arguments of the confirmation screen
    private val userEmail by lazy {
        // Resolved on first use, so missing arguments throw only when a code is first submitted or
        // resent.
        NavArgsLazy(ConfirmEmailCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.email
    }

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun submitCode(code: String) {
        // Only an empty code is rejected here; any other text goes to the repository.
        if (code.isNotEmpty()) {
            verifyCode(userEmail, code)
        } else {
            _verificationCodeInputError.value = R.string.pzv5_code_invalid_input
        }
    }

    private fun verifyCode(email: String, code: String) = viewModelScope.launch {
        send(loading, true)
        val resource = profileRepository.verifyUserEmail(VerifyUserEmailCodeRequest(email, code))

        // A SUCCESS status with null data is treated as a failure.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            send(
                showInfoDialogEvent, Pair(
                    getLocalizedString(R.string.pzv5_email_updated_description),
                    getLocalizedString(R.string.pzv5_email_updated_title)
                )
            )
            // Sent after the dialog event, so the dialog is queued before navigation.
            send(openSuccessCodeVerification)
        } else {
            // Prefers errorKey and falls back to message.
            send(error, getLocalizedString(resource.errorKey ?: resource.message))
        }

        send(loading, false)
    }

    fun resendCode() = viewModelScope.launch {
        send(loading, true)
        // The language id may be null if no current language is set.
        val resource = profileRepository.changeEmail(ChangeUserEmailRequest(
            userEmail,
            localizationRepository.getCurrentLanguage()?.languageId)
        )

        // A successful resend posts nothing and only clears loading.
        if (!(resource.status == Status.SUCCESS && resource.data != null)) {
            send(error, getLocalizedString(resource.errorKey ?: resource.message))
        }

        send(loading, false)
    }

    fun onCodeChanged(code: String) {
        // For example, "  " disables the button and " 1 " enables it.
        send(verifyButtonEnabledEvent, code.isNotBlank())
    }
}
