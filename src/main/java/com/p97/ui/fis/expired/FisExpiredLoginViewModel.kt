/*
 * Re-authenticates a FIS loyalty user in one coroutine started by submit, which validates the
 * password, looks up the FIS loyalty program id and then logs in. The login request combines that
 * id, the username from the navigation arguments, the typed password and the configured point bank
 * id. The steps pass state through the programId and passwordError flows, where an empty string
 * means "no value". Results go out through loading, error and onLoginSuccess.
 */
package com.p97.ui.fis.expired

import android.app.Application
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisExpiredLoginViewModel(
    application: Application
) : MvvmViewModel(application), KoinComponent {

    private val config: FisUiConfig by inject()

    private val fisRepository: FisRepository by inject()

    /**
     * Built from the view model's args, so reading it throws IllegalStateException when no
     * arguments were supplied. The first read happens in submit when the request is built.
     */
    private val navArgs: FisExpiredLoginFragmentArgs by NavArgsLazy(FisExpiredLoginFragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val programId = MutableStateFlow("")

    val passwordError = MutableStateFlow("")

    val onLoginSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    private suspend fun getLoyaltyProgramId() {
        loading.send(true)
        val resource = fisRepository.getLoyaltyPrograms()
        loading.send(false)
        if (resource.isNotNullAndSuccess()) {
            // Takes the first program whose providerId matches "FIS" in any letter case. If none
            // matches, a generic localized error is sent and programId stays empty.
            val firstProgramId =
                resource.data?.firstOrNull { it.providerId.equals("FIS", true) }?.loyaltyProgramId
                    ?: return error.send(localized(R.string.error_something_went_wrong))
            programId.value = firstProgramId
        } else {
            error.send(resource.message)
        }
    }

    /**
     * Starts a separate job, so submit's coroutine ends without waiting for the login. The loading
     * flag is cleared only after the success or error event is sent.
     */
    private suspend fun loginFis(loginRequest: FisLoginRequest): Job = launchInBackground {
        loading.send(true)
        val resource = fisRepository.loginFis(loginRequest)
        if (resource.status == Status.SUCCESS) {
            onLoginSuccess.send()
        } else {
            error.send(resource.message)
        }
        loading.send(false)
    }

    fun submit(password: String) = launchInBackground {
        passwordError.value = FisFieldValidator.getPasswordError(password)
        if (passwordError.value.isNotEmpty()) {
            return@launchInBackground
        }
        // The reset matters: if an earlier submit found "42" and this lookup fails, a stale "42"
        // would otherwise pass the emptiness check.
        programId.value = ""
        getLoyaltyProgramId()
        if (programId.value.isEmpty()) {
            return@launchInBackground
        }
        val request = FisLoginRequest(
            programId.value,
            null,
            FisLoginRequest.FisLoginSecurityData(
                username = navArgs.userName,
                password = password,
                pointBankId = config.pointBankId
            )
        )
        loginFis(request)
    }
}
