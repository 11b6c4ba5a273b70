/*
 * Drives a survey screen. It takes the survey passed in through saved state, sorts its questions
 * and answer options by priority, and publishes the result through LiveData. The UI reports
 * answers through the updateAnswer overloads, which rewrite one shared in-memory answer list and
 * then recheck whether every required question has an answer. submitAnswers and
 * trackIncompleteSurvey each build one entry per survey question from that list and send it to the
 * repository, the first as completed and the second as not completed.
 */
package com.p97.ui.survey

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.survey.data.network.request.SurveyQuestionAnswer
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.network.response.SurveyQuestion
import com.p97.survey.data.repository.SurveyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

class SurveyViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val surveyRepository: SurveyRepository
) : MvvmViewModel(application) {

    val survey: MutableLiveData<Survey> = MutableLiveData()
    val surveyIconRes: MutableLiveData<Int> = MutableLiveData()
    private val answersList: MutableLiveData<MutableList<SurveyQuestionAnswer>> = MutableLiveData(arrayListOf())
    val isAnswersValid: MutableLiveData<Boolean> = MutableLiveData()
    val success: MutableLiveData<Survey> = createField()
    val surveyIncompleteTracked = createField<Unit>()

    val surveyArg = savedStateHandle.get<Survey>("survey")

    /**
     * Without a survey argument, only an error is sent and survey stays empty, so submitting and
     * tracking later return early.
     */
    init {
        surveyArg?.let {
            initSurvey(it)
        } ?: send(error, localized(R.string.pzv5_error_something_went_wrong))
    }

    private fun initSurvey(initialSurvey: Survey) = launchInBackgroundWithLoading {
        val questions = initialSurvey.questions.sortedBy { it.priorityOrder }.map { question ->
            question.withSortedAnswerOptions()
        }
        send(surveyIconRes, R.drawable.tenant_icon)
        // The argument itself is not changed; a copy holds the sorted questions, whose text now
        // carries the required postfix.
        send(survey, initialSurvey.copy(questions = questions))
    }

    private fun SurveyQuestion.withSortedAnswerOptions(): SurveyQuestion {
        val sortedOptions = answerOptions.sortedBy { it.priorityOrder }
        return copy(
            question = question + getRequiredPostfix(isRequired),
            answerOptions = sortedOptions
        )
    }

    /**
     * Optional questions get an empty postfix, so their text stays as it was.
     */
    private fun getRequiredPostfix(isRequired: Boolean): String {
        return if(isRequired) localized(R.string.pzv5_required_field_postfix) else ""
    }

    fun updateAnswer(questionId: Int, answerText: String) {
        updateAnyAnswer(questionId, answerText = answerText)
    }

    fun updateAnswer(questionId: Int, answerId: Int, isSelected: Boolean) {
        updateAnyAnswer(questionId, answerId = answerId, isSelected = isSelected)
    }

    fun updateAnswer(questionId: Int, answerId: Int, rating: Int) {
        // The rating is stored as text under the chosen answer id, and isSelected keeps its
        // default of true, so the entry is always added.
        updateAnyAnswer(questionId, answerId, answerText = rating.toString())
    }

    // Replaces the stored answer (or all answers of the question when no answer id is given)
    private fun updateAnyAnswer(
        questionId: Int,
        answerId: Int? = null,
        answerText: String? = null,
        isSelected: Boolean = true
    ) {
        val answers = answersList.value ?: mutableListOf()
        // With an answer id, only that option's entry is replaced, so one question can hold
        // several selected options. Without one, a text answer replaces every entry of the
        // question. For example, updateAnswer(5, 2, false) removes entry (5, 2) and adds nothing,
        // because isSelected is false and answerText is null.
        if(answerId != null) {
            answers.removeIf { it.questionId == questionId && it.answerId == answerId }
        } else {
            answers.removeIf { it.questionId == questionId }
        }
        // Text answers pass the default isSelected of true, so an empty text is still stored,
        // though validation does not count it.
        if(isSelected || answerText != null) {
            answers.add(SurveyQuestionAnswer(questionId, answerId = answerId, answerText = answerText))
        }
        answersList.value = answers
        validateAnswers()
    }

    fun submitAnswers() = launchInBackgroundWithLoading {
        var isResultProcessed = false
        val currentSurvey = survey.value ?: return@launchInBackgroundWithLoading
        val answers = answersList.value ?: return@launchInBackgroundWithLoading
        val questionAnswers = getSurveyWithAnswerStatus(answers, isCompleted = true)
        val result = surveyRepository.submitSurvey(
            surveyId = currentSurvey.id,
            questionAnswers = questionAnswers
        )
        // The flag is set only when data came back with a success status. Any other status, or
        // null data, falls back to sending result.message as the error.
        if(result.status == Status.SUCCESS) {
            result.data?.let { submitResponse ->
                if(submitResponse.isSuccess) {
                    send(success, currentSurvey)
                } else {
                    val errorMessage = submitResponse.errorMessage
                    send(error, if(errorMessage.isNullOrBlank()) {
                        localized(R.string.pzv5_error_something_went_wrong)
                    } else {
                        errorMessage
                    })
                }
                isResultProcessed = true
            }
        }
        if(!isResultProcessed) {
            send(error, result.message)
        }
    }

    fun trackIncompleteSurvey() = launchInBackgroundWithLoading {
        val answers = answersList.value
        val questionAnswers = getSurveyWithAnswerStatus(answers ?: emptyList(), isCompleted = false)
        val currentSurvey = survey.value ?: return@launchInBackgroundWithLoading null
        surveyRepository.submitSurvey(
            surveyId = currentSurvey.id,
            questionAnswers = questionAnswers,
            isCompleted = false
        )
        // The tracked event is sent whatever the repository returns.
        send(surveyIncompleteTracked, Unit)
    }

    private fun validateAnswers() {
        // Before the survey is published there are no questions to check, so the result is true.
        val isAnswersValid = survey.value?.questions?.filter {
            it.isRequired
        }?.all { question ->
            answersList.value?.any { answer ->
                answer.questionId == question.id && (answer.answerId != null || !answer.answerText.isNullOrEmpty())
            } == true
        } ?: true
        send(this.isAnswersValid, isAnswersValid)
    }

    private fun getSurveyWithAnswerStatus(answers: List<SurveyQuestionAnswer>, isCompleted: Boolean): List<SurveyQuestionAnswer> {
        return (survey.value?.questions ?: emptyList()).map { question ->
            val isAnswered = answers.any { answer ->
                answer.questionId == question.id && (answer.answerId != null || !answer.answerText.isNullOrEmpty())
            }
            if(isCompleted) {
                if(isAnswered) {
                    // Only the first stored entry of the question is sent. For example, question 3
                    // with entries for options 7 and 9 becomes the single entry (3, 7), marked
                    // answered.
                    answers.first { it.questionId == question.id }.copy(isAnswered = true)
                } else {
                    SurveyQuestionAnswer(question.id, isAnswered = false)
                }
            } else {
                // Incomplete tracking sends only whether each question was answered, without any
                // answer ids or text.
                SurveyQuestionAnswer(question.id, isAnswered = isAnswered)
            }
        }
    }
}
