/*
 * Drives a rewards card enrollment step in which the user picks two different security questions,
 * types an answer to each and has them added to the enrollment request from navigation arguments.
 * Questions load once at construction, and the full list seeds both pickers. After that, each pick
 * removes the chosen question from the other picker's list. selectQuestion1/2 record which slot is
 * being chosen and emit an event with its options, and the answer comes back through
 * setSelectedQuestion. Every input change clears that field's error and recomputes
 * nextButtonEnabled, while submitData revalidates, writes four entries into the request and emits
 * nextStepEvent.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KrsSecurityQuestion
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep5ViewModel(
    application: Application, private val loyaltyRepository: LoyaltyRepository,
) : MvvmViewModel(application) {
    val question1Input = MutableLiveData<KrsSecurityQuestion>()
    val answer1Input = MutableLiveData<String>()
    val question2Input = MutableLiveData<KrsSecurityQuestion>()
    val answer2Input = MutableLiveData<String>()
    /**
     * True only when both questions are chosen and both answers are non-blank; under normal
     * LiveData rules it holds no value until one of its four sources has a value.
     */
    val nextButtonEnabled = MediatorLiveData<Boolean>()
    /**
     * Which slot, 1 or 2, the open picker belongs to; set by selectQuestion1/2 before their event
     * and read by setSelectedQuestion.
     */
    private val currentQuestionIndex: MutableLiveData<Int> = MutableLiveData()
    /**
     * Unfiltered repository list from which both per-slot lists are derived; the update methods
     * return early while it is null.
     */
    private val allSecurityQuestions: MutableLiveData<List<KrsSecurityQuestion>> = MutableLiveData()
    /**
     * Options for slot 1, that is every loaded question except the one chosen for slot 2, compared
     * by id.
     */
    private val securityQuestionsList1: MutableLiveData<List<KrsSecurityQuestion>> =  MutableLiveData()
    private val securityQuestionsList2: MutableLiveData<List<KrsSecurityQuestion>> =  MutableLiveData()



    val question1InputError = MutableLiveData<String>()
    val answer1InputError = MutableLiveData<String>()
    val question2InputError = MutableLiveData<String>()
    val answer2InputError = MutableLiveData<String>()
    val securityQuestionsError = createEvent()

    /**
     * Resolved on first access from the step's navigation arguments, which happens in submitData;
     * the throw fires if those arguments are absent.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep5FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    val selectQuestion1Event =
        SingleLiveEvent<QuestionSelectionEventData>()
    val selectQuestion2Event = SingleLiveEvent<QuestionSelectionEventData>()

    /**
     * Each source first clears its own field's error, so a message set by submitData disappears as
     * soon as the user changes that field.
     */
    init {
        nextButtonEnabled.addSource(question1Input) {
            clearQuestion1Error()
            validateInputs()
        }
        nextButtonEnabled.addSource(question2Input) {
            clearQuestion2Error()
            validateInputs()
        }
        nextButtonEnabled.addSource(answer1Input) {
            clearAnswer1Error()
            validateInputs()
        }
        nextButtonEnabled.addSource(answer2Input) {
            clearAnswer2Error()
            validateInputs()
        }

        loadSecurityQuestions()
    }


    fun loadSecurityQuestions(): Job = viewModelScope.launch {
        send(loading, true)
        val krsSecurityQuestionsResponse = loyaltyRepository.securityQuestions()
        val krsSecurityQuestionsList = krsSecurityQuestionsResponse.data
        // A success status with null data counts as failure, and a null questions list becomes
        // empty, which makes selectQuestion1/2 do nothing.
        if (krsSecurityQuestionsResponse.status == Status.SUCCESS && krsSecurityQuestionsList != null) {
            val questionList = krsSecurityQuestionsList.questions ?: listOf()
            send(allSecurityQuestions, questionList)
            send(securityQuestionsList1, questionList)
            send(securityQuestionsList2, questionList)

        } else {
            send(securityQuestionsError)
        }
        // Reached on both branches, so the loading flag is reset whether or not the load
        // succeeded.
        send(loading, false)

    }

    /**
     * Example: with all questions [A, B, C] and B chosen for slot 2, slot 1 gets [A, C]. A given
     * argument takes the place of question2Input.value.
     */
    private fun updateQuestionsList1(excludeQuestion: KrsSecurityQuestion? = null) {
        var questionList = allSecurityQuestions.value ?: return
        val selectedInput2 = excludeQuestion ?: question2Input.value
        if (selectedInput2 != null) {
            questionList = questionList.filter {
                it.id != selectedInput2.id
            }
        }

        send(securityQuestionsList1, questionList)
    }

    /**
     * Mirror of updateQuestionsList1: slot 2's options leave out the question chosen for slot 1.
     */
    private fun updateQuestionsList2(excludeQuestion: KrsSecurityQuestion? = null) {
        var questionList = allSecurityQuestions.value ?: return
        val selectedInput1 = excludeQuestion ?: question1Input.value
        if (selectedInput1 != null) {
            questionList = questionList.filter {
                it.id != selectedInput1.id
            }
        }
        send(securityQuestionsList2, questionList)
    }

    private fun clearQuestion1Error() {
        send(question1InputError, "")
    }

    private fun clearQuestion2Error() {
        send(question2InputError, "")
    }

    private fun clearAnswer1Error() {
        send(answer1InputError, "")
    }

    private fun clearAnswer2Error() {
        send(answer2InputError, "")
    }

    private fun fillFieldsForTest() {
        send(answer1Input, "Answer 1")
        send(answer2Input, "Answer 2")
    }

    /**
     * The result is sent even when false, so the button turns off again if an answer is cleared.
     */
    private fun validateInputs() {
        send(
            nextButtonEnabled,
            isValidQuestion(question1Input.value) && isValidQuestion(question2Input.value) && isValidInput(
                answer1Input.value
            ) && isValidInput(answer2Input.value)
        )
    }

    private fun isValidQuestion(question: KrsSecurityQuestion?): Boolean {
        return question != null
    }

    private fun isValidInput(input: String?): Boolean {
        // A whitespace-only answer such as "  " counts as empty.
        return !(input == null || input.isBlank())
    }


    /**
     * Checks run in a fixed order and return at the first failure, so each call shows at most one
     * error message.
     */
    fun submitData() {
        val question1 = question1Input.value
        val question2 = question2Input.value
        val answer1 = answer1Input.value
        val answer2 = answer2Input.value

        if (!isValidQuestion(question1)) {
            send(
                question1InputError,
                localized(R.string.pzv5_required_field_is_empty)
            )
            return
        }
        if (!isValidQuestion(question2)) {
            send(
                question2InputError,
                localized(R.string.pzv5_required_field_is_empty)
            )
            return
        } else if (!isValidInput(answer1)) {
            send(
                answer1InputError,
                localized(R.string.pzv5_required_field_is_empty)
            )
            return
        } else if (!isValidInput(answer2)) {
            send(
                answer2InputError,
                localized(R.string.pzv5_required_field_is_empty)
            )
            return
        } else {
            // A question with a null id is written as an empty string; the !! on the answers hold
            // because every failing check above has already returned.
            krsRequest.value!!["security1Id"] = question1!!.id ?: ""
            krsRequest.value!!["security2Id"] = question2!!.id ?: ""
            krsRequest.value!!["security1Answer"] = answer1!!
            krsRequest.value!!["security2Answer"] = answer2!!
            // The same request object taken from navigation arguments is passed on, now holding
            // the four security entries.
            send(nextStepEvent, krsRequest)
        }
    }

    val nextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    fun selectQuestion1() {
        val questionList = securityQuestionsList1.value?:return
        val selectedQuestion = question1Input.value
        // An empty list opens no picker and leaves currentQuestionIndex unchanged.
        if (questionList.isNotEmpty()) {
            send(currentQuestionIndex, 1)
            send(
                selectQuestion1Event,
                QuestionSelectionEventData(questionList, selectedQuestion)
            )
        }
    }

    fun selectQuestion2() {
        val questionList = securityQuestionsList2.value?:return
        val selectedQuestion = question2Input.value
        if (questionList.isNotEmpty()) {
            send(currentQuestionIndex, 2)
            send(
                selectQuestion2Event,
                QuestionSelectionEventData(questionList, selectedQuestion)
            )
        }
    }

    fun setSelectedQuestion(selectedQuestion: KrsSecurityQuestion) {
        // If no picker was opened the index is null and the selection is ignored. Example: picking
        // A for slot 1 from [A, B, C] leaves slot 2 with [B, C].
        when (currentQuestionIndex.value) {
            1 -> {
                send(question1Input, selectedQuestion)
                updateQuestionsList2(selectedQuestion)
            }
            2 -> {
                send(question2Input, selectedQuestion)
                updateQuestionsList1(selectedQuestion)
            }
        }
    }

    /**
     * Picker payload: the options for one slot and that slot's current choice, which is null
     * before the first pick.
     */
    data class QuestionSelectionEventData(
        val questions: List<KrsSecurityQuestion>,
        val selectedQuestion: KrsSecurityQuestion?
    )

}
