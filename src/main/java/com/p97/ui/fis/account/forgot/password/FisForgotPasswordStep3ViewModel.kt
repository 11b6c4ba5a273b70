/*
 * Checks a temporary password, then loads security questions from the repository and emits the
 * password with the questions through a single-fire event. The error text for the field lives in
 * passwordError, where an empty string means no error. A failed load sends the result's message on
 * the error channel instead.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotPasswordStep3ViewModel(application: Application) : MvvmViewModel(application),
    KoinComponent {

    private val fisRepository: FisRepository by inject()

    val passwordError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Pair<String, List<FisSecurityQuestion>>>()

    fun clearPasswordError() {
        passwordError.value = ""
    }

    /**
     * Shows loading around the call, returns the questions only when the result succeeded with
     * data, else reports its message and returns null.
     */
    private suspend fun getSecurityQuestions(): List<FisSecurityQuestion>? {
        send(loading, true)
        val result = fisRepository.securityQuestions()
        send(loading, false)

        if (result.isNotNullAndSuccess() && result.data != null) {
            return result.data!!.securityQuestions
        }

        send(error, result.message)
        return null
    }

    /**
     * Validation runs first, so an invalid password never triggers a network call; a null question
     * list ends the job without emitting onSuccess.
     */
    fun submit(tempPassword: String): Job = launchInBackground {
        passwordError.value = FisFieldValidator.getTempPasswordError(tempPassword)
        if (passwordError.value.isNotEmpty()) return@launchInBackground

        val questions = getSecurityQuestions() ?: return@launchInBackground

        send(onSuccess, Pair(tempPassword, questions))
    }
}
