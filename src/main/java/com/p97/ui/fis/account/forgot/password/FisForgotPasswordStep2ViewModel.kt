/*
 * Drives the second forgot-password step. It validates a security answer, looks up the FIS loyalty
 * program id, then sends the answer along with the profile id and user name from navigation
 * arguments and the configured point bank id. submit runs this chain in the background. programId
 * is the state shared between the lookup and the send, and the send happens only after the lookup
 * fills it. Results reach the view through the loading and error channels, the onSuccess event and
 * answerError.
 */
package com.p97.ui.fis.account.forgot.password

import android.app.Application
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.response.FisSecurityQuestion
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class FisForgotPasswordStep2ViewModel(application: Application) : MvvmViewModel(application) {

    private val fisRepository: FisRepository by inject()
    private val config: FisUiConfig by inject()

    /**
     * userName, profileId and question each build their own NavArgsLazy over args and resolve on
     * first access; if args is null they throw IllegalStateException.
     */
    private val userName: String by lazy {
        NavArgsLazy(FisForgotPasswordStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@FisForgotPasswordStep2ViewModel} has null arguments")
        }.value.userName
    }
    private val profileId: Int by lazy {
        NavArgsLazy(FisForgotPasswordStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@FisForgotPasswordStep2ViewModel} has null arguments")
        }.value.profileId
    }
    val question: FisSecurityQuestion by lazy {
        NavArgsLazy(FisForgotPasswordStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment ${this@FisForgotPasswordStep2ViewModel} has null arguments")
        }.value.question
    }

    /**
     * An empty string means the answer has no validation error; clearAnswerError restores that
     * state.
     */
    val answerError = MutableStateFlow("")
    val onSuccess = SingleLiveEvent<Unit>()
    val programId = MutableStateFlow("")

    fun clearAnswerError() {
        answerError.value = ""
    }

    private suspend fun getLoyaltyProgramId() {
        // Resetting first means a failed or empty lookup leaves programId empty, which stops
        // submit from sending the answer.
        programId.value = ""
        send(loading, true)
        val response = fisRepository.getLoyaltyPrograms()
        send(loading, false)

        if (response.isNotNullAndSuccess()) {
            // Takes the first program whose providerId equals "FIS" ignoring case, so "fis" also
            // matches; null data or no match leads to the generic localized error.
            val loyaltyCard = response.data?.firstOrNull {
                it.providerId.equals("FIS", ignoreCase = true)
            }
            val loyaltyProgramId = loyaltyCard?.loyaltyProgramId
            if (loyaltyProgramId != null) {
                programId.value = loyaltyProgramId
            } else {
                send(error, localized(R.string.error_something_went_wrong))
            }
        } else {
            send(error, response.message)
        }
    }

    /**
     * Validation runs inside the launched job; a non-empty answerError ends it before any network
     * call.
     */
    fun submit(answer: String): Job = launchInBackground {
        answerError.value = FisFieldValidator.getAnswerError(answer)
        if (answerError.value.isEmpty()) {
            // sendSecurityAnswer reads programId.value, so the loyalty program lookup must finish
            // first; the answer is sent only when a program id is available.
            getLoyaltyProgramId()
            if (programId.value.isNotEmpty()) {
                sendSecurityAnswer(answer)
            }
        }
    }

    private suspend fun sendSecurityAnswer(answer: String) {
        send(loading, true)
        val resource = fisRepository.forgotPasswordSecurityAnswer(
            FisSendSecurityAnswerRequest(
                programId.value,
                FisSendSecurityAnswerRequest.FisAnswerSecurityData(
                    profileId,
                    config.pointBankId,
                    userName,
                    answer
                )
            )
        )
        // Only Status.SUCCESS fires onSuccess; any other status reports resource.message as the
        // error.
        if (resource.status == Status.SUCCESS) {
            send(onSuccess)
        } else {
            send(error, resource.message)
        }
        // Unlike the lookup, loading is cleared only after the result has been sent.
        send(loading, false)
    }
}
