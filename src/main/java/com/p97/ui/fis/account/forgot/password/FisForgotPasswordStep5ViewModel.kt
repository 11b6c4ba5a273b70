/*
 * Validates a new password pair and, if it passes, sets it on the server for the profile given in
 * the navigation arguments. submit runs both validators and stores their messages in the two error
 * flows. It starts createNewPassword only when both messages are empty. That job first looks up
 * the loyalty program whose providerId matches FIS, ignoring case. It then sends a create-password
 * request whose previous password is tempPassword from navArgs. On success it fires onSuccess;
 * otherwise it posts a message to error.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep5ViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository by inject<FisRepository>()
    /**
     * Arguments are read lazily from args, so the first use of navArgs throws if the view model
     * was given none.
     */
    private val navArgs: FisForgotPasswordStep5FragmentArgs by NavArgsLazy(FisForgotPasswordStep5FragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * An empty string means the field has no error, and submit checks for exactly that before
     * going on.
     */
    val passwordError = MutableStateFlow("")
    val confirmPasswordError = MutableStateFlow("")
    val onSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    fun clearConfirmPasswordError() {
        clearError(confirmPasswordError)
    }

    /**
     * Turns loading on and off around the lookup. It returns the program id, or null after it has
     * already sent an error message.
     */
    private suspend fun getLoyaltyProgramId(): String? {
        send(loading, true)
        val getLoyaltyTypes = fisRepository.getLoyaltyPrograms()
        send(loading, false)

        if (getLoyaltyTypes.isNotNullAndSuccess()) {
            val particularType = getLoyaltyTypes.data?.find {
                it.providerId.equals("FIS", ignoreCase = true)
            }
            // A missing FIS program and a program with a null id both produce the generic
            // localized error.
            particularType?.loyaltyProgramId?.let { fisLoyaltyProgramId ->
                return fisLoyaltyProgramId
            } ?: send(error, localized(R.string.error_something_went_wrong))
        } else {
            send(error, getLoyaltyTypes.message)
        }

        return null
    }

    private fun createNewPassword(newPassword: String): Job = launchInBackground {
        // On a failed lookup the job returns here, and loading was already reset inside
        // getLoyaltyProgramId.
        val loyaltyProgramId =  getLoyaltyProgramId() ?: return@launchInBackground
        send(loading, true)
        val createNewPasswordRequest = FisCreatePasswordRequest(
            loyaltyProgramId,
            FisCreatePasswordRequest.FisCreatePasswordSecurityData(
                profileId = navArgs.profileId,
                fisUsername = navArgs.userName,
                previousPassword = navArgs.tempPassword,
                requestedNewPassword = newPassword
            )
        )
        val createNewPassword = fisRepository.fisCreateNewPassword(createNewPasswordRequest)
        if (createNewPassword.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, createNewPassword.message)
        }
        // Runs after both the success and the failure branch, so the loading indicator is cleared
        // either way.
        send(loading, false)
    }

    fun submit(password: String, confirmPassword: String) {
        passwordError.value = FisFieldValidator.getPasswordError(password)
        confirmPasswordError.value = FisFieldValidator.getPasswordConfirmError(password, confirmPassword)

        // Both validators must return an empty message, so one bad field is enough to block the
        // request.
        if (passwordError.value.isEmpty() && confirmPasswordError.value.isEmpty()) {
            createNewPassword(password)
        }
    }

}
