/*
 * Validates sign-in input, looks up the FIS loyalty program id, then logs in. submit first stores
 * both validation messages in the error flows. Only when both are empty does it await
 * getLoyaltyProgramId, which writes programId or sends an error. An empty programId stops the
 * flow; otherwise loginFis sends the request and fires onLoginSuccess or an error. Loading is
 * switched on and off around each repository call.
 */
package com.p97.ui.fis.account.signin

import android.app.Application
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
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The Login ViewModel.
 */
class FisSignInViewModel(
    application: Application
) : MvvmViewModel(application), KoinComponent {

    private val config by inject<FisUiConfig>()
    private val fisRepository by inject<FisRepository>()
    /**
     * An empty value means no usable program id, and submit stops in that case.
     */
    val programId = MutableStateFlow("")

    /**
     * An empty string means no error; submit treats both flows being empty as valid input.
     */
    val userNameError = MutableStateFlow("")
    val passwordError = MutableStateFlow("")

    val onLoginSuccess = SingleLiveEvent<Unit>()

    private fun clearError(field: MutableStateFlow<String>) {
        field.value = ""
    }

    fun clearUserNameError() = clearError(userNameError)

    fun clearPasswordError() = clearError(passwordError)

    private suspend fun getLoyaltyProgramId() {
        // Reset before each lookup, so an id left over from an earlier submit cannot pass the
        // emptiness check in submit after a failed lookup.
        programId.value = ""
        send(loading, true)
        val response = fisRepository.getLoyaltyPrograms()
        // Loading is turned off before the result is checked, so every branch below leaves it
        // false.
        send(loading, false)
        if (isNotNullAndSuccess(response)) {
            // Matching ignores case, so "fis" and "Fis" also match; only the first matching
            // program is used.
            val type = response.data?.firstOrNull { it.providerId.equals("FIS", true) }
            // Both a missing FIS program and a program without an id send the same generic error
            // and leave programId empty.
            type?.let { item ->
                item.loyaltyProgramId?.let { programId.value = it }
                    ?: send(error, localized(R.string.error_something_went_wrong))
            } ?: send(error, localized(R.string.error_something_went_wrong))
        } else {
            send(error, response.message)
        }
    }

    private suspend fun loginFis(loginRequest: FisLoginRequest) = launchInBackground {
        send(loading, true)
        val response = fisRepository.loginFis(loginRequest)
        // Only SUCCESS counts as a login; any other status sends the repository's message.
        if (response.status == Status.SUCCESS) {
            send(onLoginSuccess)
        } else {
            send(error, response.message)
        }
        // Runs after either branch, so loading ends whether the login succeeded or failed.
        send(loading, false)
    }

    fun submit(userName: String, password: String) = launchInBackground {
        // Both validators always run, so both fields can show an error after a single tap.
        userNameError.value = FisFieldValidator.getUserNameError(userName)
        passwordError.value = FisFieldValidator.getPasswordError(password)
        val isValid =
            userNameError.value.isEmpty()
                    && passwordError.value.isEmpty()
        if (isValid) {
            getLoyaltyProgramId()
            // No error is sent here, because getLoyaltyProgramId has already sent one for every
            // case that leaves the id empty.
            if (programId.value.isEmpty()) return@launchInBackground
            // pointBankId comes from the injected FisUiConfig, not from user input.
            val loginSecurityData = FisLoginRequest.FisLoginSecurityData(
                username = userName,
                password = password,
                pointBankId = config.pointBankId
            )
            val loginRequest = FisLoginRequest(
                programId.value,
                null,
                loginSecurityData
            )
            loginFis(loginRequest)
        }
    }

}
