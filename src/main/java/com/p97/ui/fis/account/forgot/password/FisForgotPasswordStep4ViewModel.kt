/*
 * Checks the chosen security question and answer, then saves them for the profile named in the
 * navigation arguments. submit maps the question text to its id, stores both validation results in
 * the error flows, and goes on only when both are empty. The save first looks up the loyalty
 * program whose provider is FIS. It then sends the update with the profile id, user name and
 * temporary password, and reports the outcome through onSuccess or the shared error channel.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.data.Status
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject
import com.p97.ui.base.viewmodel.navArgs

internal class FisForgotPasswordStep4ViewModel(application: Application) :
    MvvmViewModel(application) {

    private val fisRepository: FisRepository by inject()

    private val navArgs: FisForgotPasswordStep4FragmentArgs by navArgs()

    /**
     * An empty string means no error, and submit relies on this when deciding whether to send the
     * request.
     */
    val questionIdError = MutableStateFlow("")

    val answerError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<Unit>()

    private fun clearError(errorField: MutableStateFlow<String>) {
        errorField.value = ""
    }

    fun clearQuestionError() {
        clearError(questionIdError)
    }

    fun clearAnswerError() {
        clearError(answerError)
    }

    /**
     * Returns the id of the first loyalty program whose providerId equals FIS, ignoring case.
     * Otherwise it sends an error and returns null: the response message when the call fails, or a
     * generic localized message when no such program exists.
     */
    private suspend fun getLoyaltyProgramId(): String? {
        loading.send(true)
        val response = fisRepository.getLoyaltyPrograms()
        loading.send(false)
        if (response.isNotNullAndSuccess()) {
            return response.data?.firstOrNull {
                it.providerId.equals("FIS", ignoreCase = true)
            }?.loyaltyProgramId ?: run {
                error.send(localized(R.string.error_something_went_wrong))
                null
            }
        } else {
            error.send(response.message)
            return null
        }
    }

    private fun updateSecurityQuestion(questionId: String, answer: String) =
        launchInBackground {
            // A null id ends the coroutine here, because the lookup has already sent the error and
            // switched loading off.
            val loyaltyProgramId = getLoyaltyProgramId() ?: return@launchInBackground
            loading.send(true)
            val response = fisRepository.updateSecurityQuestion(
                FisUpdateSecurityQuestionRequest(
                    loyaltyProgramId = loyaltyProgramId,
                    securityData = FisUpdateSecurityQuestionRequest.FisUpdateQuestionSecurityData(
                        profileId = navArgs.profileId,
                        securityQuestionId = questionId,
                        securityAnswer = answer,
                        username = navArgs.userName,
                        password = navArgs.tempPassword
                    )
                )
            )
            if (response.status == Status.SUCCESS) {
                onSuccess.send()
            } else {
                error.send(response.message)
            }
            loading.send(false)
        }

    fun submit(question: String, answer: String) {
        val selectedQuestionId = findQuestionId(question)
        questionIdError.value = FisFieldValidator.getQuestionIdError(selectedQuestionId)
        answerError.value = FisFieldValidator.getAnswerError(answer)
        if (questionIdError.value.isEmpty() && answerError.value.isEmpty()) {
            updateSecurityQuestion(selectedQuestionId, answer)
        }
    }

    /**
     * Scans the navigation questions in order and returns the id of the first exact text match, or
     * an empty string when nothing matches.
     */
    private fun findQuestionId(selectedItem: String): String {
        var id = ""
        navArgs.questions.forEach { question ->
            if (question.question == selectedItem) {
                id = question.securityQuestionId
                return id
            }
        }
        return id
    }
}
