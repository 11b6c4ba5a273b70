/*
 * Runs the second sign-up step. On creation it loads the security questions into
 * securityQuestionsField. submit then validates the five inputs, copies them into the request
 * passed in through the navigation arguments, and registers it. Each error flow holds an empty
 * string while its field is valid, and the clear functions reset one flow to empty. Submitting
 * depends on the questions having loaded, because the chosen question text is turned into its id
 * from that field.
 */
package com.p97.ui.fis.account.signup

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject
import com.p97.ui.base.viewmodel.navArgs

class FisSignUpStep2ViewModel(application: Application) :
    MvvmViewModel(application) {

    private val fisRepository: FisRepository by inject()

    val securityQuestionsField = createField<FisSecurityQuestionsResponse>()
    val securityQuestionsError = createEvent<Unit>()

    val onRegisterSuccess = SingleLiveEvent<Unit>()

    val termsCheckedField = createField<Boolean>()

    val userNameError: MutableStateFlow<String> = MutableStateFlow("")
    val passwordError: MutableStateFlow<String> = MutableStateFlow("")
    val confirmPasswordError: MutableStateFlow<String> = MutableStateFlow("")
    val questionIdError: MutableStateFlow<String> = MutableStateFlow("")
    val answerError: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Lazy, so the navigation arguments are read only when submit or registerFis first needs them;
     * both use this same request object.
     */
    private val fisRequest by lazy {
        navArgs<FisSignUpStep2FragmentArgs>().value.requestData
    }

    init {
        getSecurityQuestions()
    }

    private fun clearError(stateFlow: MutableStateFlow<String>) {
        stateFlow.value = ""
    }

    fun clearUserNameError() {
        clearError(userNameError)
    }

    fun clearPasswordError() {
        clearError(passwordError)
    }

    fun clearConfirmPasswordError() {
        clearError(confirmPasswordError)
    }

    fun clearQuestionError() {
        clearError(questionIdError)
    }

    fun clearAnswerError() {
        clearError(answerError)
    }

    /**
     * Loading is switched off before the result is checked, so the spinner stops whether the call
     * succeeded or failed.
     */
    fun getSecurityQuestions() = launchInBackground {
        send(loading, true)

        val result = fisRepository.securityQuestions()

        send(loading, false)

        if (result.isNotNullAndSuccess()) {
            send(securityQuestionsField, result.data!!)
        } else {
            send(securityQuestionsError)
        }
    }

    /**
     * Unlike getSecurityQuestions, loading is cleared only after the success or error event has
     * been sent.
     */
    private suspend fun registerFis() {
        send(loading, true)

        val result = fisRepository.registerFis(fisRequest)

        if (result.status == Status.SUCCESS) {
            send(onRegisterSuccess)
        } else {
            send(error, result.message)
        }

        send(loading, false)
    }

    fun submit(
        userName: String,
        password: String,
        confirmPassword: String,
        question: String,
        answer: String
    ) = launchInBackground {
        // Gives "" when the questions have not loaded or the text matches none of them, and that
        // "" goes to the question validator.
        val selectedQuestionId = findQuestionId(question)

        userNameError.value = FisFieldValidator.getUserNameError(userName)
        passwordError.value = FisFieldValidator.getPasswordError(password)
        confirmPasswordError.value =
            FisFieldValidator.getPasswordConfirmError(password, confirmPassword)
        questionIdError.value = FisFieldValidator.getQuestionIdError(selectedQuestionId)
        answerError.value = FisFieldValidator.getAnswerError(answer)

        // All five error values were just reassigned, so isValid is true only when every validator
        // returned an empty string.
        val isValid = with(userNameError.value) {
            isEmpty()
        } && with(passwordError.value) {
            isEmpty()
        } && with(confirmPasswordError.value) {
            isEmpty()
        } && with(questionIdError.value) {
            isEmpty()
        } && with(answerError.value) {
            isEmpty()
        }

        if (!isValid) return@launchInBackground

        // Changes the shared request in place, so after a failed registration these values stay
        // set for the next submit.
        fisRequest.securityData.apply {
            this.username = userName
            this.password = password
            this.securityQuestionId = selectedQuestionId
            this.securityAnswer = answer
        }

        registerFis()
    }

    /**
     * Returns the id of the first question whose text matches exactly, or "" when none matches,
     * the list is null or that id is null. For example, with "7" for "Pet?", the text "Pet?" gives
     * "7" but "pet?" gives "".
     */
    private fun findQuestionId(question: String): String {
        securityQuestionsField.value?.securityQuestions?.forEach {
            if (it.question == question) return it.securityQuestionId ?: ""
        }
        return ""
    }
}
