package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy

import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KRSSecurityQuestions
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Step 6 of rewards card enrollment. It loads the security questions, checks the four fields, then
 * adds the chosen question IDs and answers to the request received through navigation.
 */
class EnrollRewardsCardStep6ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {
    /**
     * This is a single event, but findQuestionId later reads its current value, so question IDs
     * are matched against the last loaded list.
     */
    private val _krsSecurityQuestionsLiveData = SingleLiveEvent<KRSSecurityQuestions>()
    val krsSecurityQuestionsLiveData: LiveData<KRSSecurityQuestions> =
        _krsSecurityQuestionsLiveData

    private val _krsSecurityQuestionsErrorLiveData = SingleLiveEvent<Unit>()
    val krsSecurityQuestionsErrorLiveData: LiveData<Unit> = _krsSecurityQuestionsErrorLiveData

    private val _question1InputError = MutableLiveData<Any>()

    private val _answer1InputError = MutableLiveData<Any>()
    private val _question2InputError = MutableLiveData<Any>()
    private val _answer2InputError = MutableLiveData<Any>()

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()
    /**
     * Navigation arguments are read on first use, at a valid submit, not at construction. It
     * throws IllegalStateException if the arguments are null.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        // Reads the navigation arguments passed to this view model
        NavArgsLazy(EnrollRewardsCardStep6FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    /**
     * Returns the LiveData that emits an event when there is an error in the user's input for the first question.
     */
    val question1InputError: LiveData<Any>
        get() = _question1InputError

    /**
     * Returns the LiveData that emits an event when there is an error in the user's input for the first answer.
     */
    val answer1InputError: LiveData<Any>
        get() = _answer1InputError

    /**
     * Returns the LiveData that emits an event when there is an error in the user's input for the second question.
     */
    val question2InputError: LiveData<Any>
        get() = _question2InputError

    /**
     * Returns the LiveData that emits an event when there is an error in the user's input for the second answer.
     */
    val answer2InputError: LiveData<Any>
        get() = _answer2InputError

    init {
        // Questions load as soon as the view model is created. The method stays public so the
        // screen can retry after the error event.
        requestKRSSecurityQuestions()
    }

    /**
     * Requests the security questions from KRS.
     */
    fun requestKRSSecurityQuestions(): Job = viewModelScope.launch {
        send(loading, true)
        val questionsResource = loyaltyRepository.securityQuestions()

        // Loading is cleared before the result is checked, so the spinner stops on both success
        // and failure.
        send(loading, false)
        if (questionsResource.isNotNullAndSuccess()) {
            _krsSecurityQuestionsLiveData.value = questionsResource.data!!
        } else {
            send(_krsSecurityQuestionsErrorLiveData)
        }
    }

    /**
     * Submits the questions.
     *
     * @param question1 The question for the first security question.
     * @param answer1 The answer for the first security question.
     * @param question2 The question for the second security question.
     * @param answer2 The answer for the second security question.
     */
    fun submitQuestions(question1: String, answer1: String, question2: String, answer2: String) {
        // Each field is checked on its own, so every empty field shows its error in one pass, not
        // just the first one.
        var isValid = true
        if (question1.isEmpty()) {
            send(
                _question1InputError,
                R.string.p66_custom_common_field_is_empty
            )
            isValid = false
        }
        if (answer1.isEmpty()) {
            send(
                _answer1InputError,
                R.string.p66_custom_common_field_is_empty
            )
            isValid = false
        }
        if (question2.isEmpty()) {
            send(
                _question2InputError,
                R.string.p66_custom_common_field_is_empty
            )
            isValid = false
        }
        // This check is joined to the request step by else-if, so the request is built only when
        // all four fields are non-empty.
        if (answer2.isEmpty()) {
            send(
                _answer2InputError,
                R.string.p66_custom_common_field_is_empty
            )
        } else if (isValid) {
            krsRequest.value["security1Answer"] = answer1
            krsRequest.value["security2Answer"] = answer2
            // IDs are looked up by the shown question text. If questions never loaded or nothing
            // matches, an empty string is stored.
            krsRequest.value["security1Id"] = findQuestionId(question1)
            krsRequest.value["security2Id"] = findQuestionId(question2)
            send(openNextStepEvent, krsRequest)
        }
    }

    /**
     * Finds the ID of a security question by its question string.
     *
     * @param question The question string of the security question to find.
     * @return The ID of the security question, or an empty string if not found.
     */
    private fun findQuestionId(question: String): String {
        // The text must match exactly, case included. The first match wins, and a null id gives an
        // empty string.
        krsSecurityQuestionsLiveData.value?.let {
            for (item in it.questions.orEmpty()) {
                if (item.question.equals(question)) {
                    return item.id ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Clears the error message for the first question.
     */
    fun clearQuestion1Error() {
        // Posting an empty string clears the field's error. The error LiveData holds Any, so it
        // takes a string resource id or text.
        send(_question1InputError, "")
    }
    /**
     * Clears the error message for the second question.
     */
    fun clearQuestion2Error() {
        send(_question2InputError, "")
    }
    /**
     * Clears the error message for the first answer.
     */
    fun clearAnswer1Error() {
        send(_answer1InputError, "")
    }
    /**
     * Clears the error message for the second answer.
     */
    fun clearAnswer2Error() {
        send(_answer2InputError, "")
    }
}
