/*
 * Validates the e-mail, then looks up the loyalty program whose provider id is FIS. It then sends
 * a forgot-user-id request with that program id, the e-mail and the configured point bank id. Both
 * network calls run in order inside one background job, and the request is skipped when the lookup
 * yields no id. Loading is switched on and off around each call. Problems are sent through error
 * and success through onSuccess.
 */
package com.p97.ui.fis.account.forgot.userid

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisForgotUserIdViewModel(
    app: Application
) : MvvmViewModel(app), KoinComponent {

    private val fisRepository: FisRepository by inject()
    private val config: FisUiConfig by inject()

    /**
     * An empty string means no error, and submit relies on this to decide whether to send the
     * request.
     */
    val emailError = MutableStateFlow("")
    val onSuccess = SingleLiveEvent<Unit>()

    fun clearEmailError() {
        emailError.value = ""
    }

    private suspend fun getLoyaltyProgramId(): String? {
        send(loading, true)
        val loyaltyProgramsResponse = fisRepository.getLoyaltyPrograms()
        send(loading, false)

        if (loyaltyProgramsResponse.isNotNullAndSuccess()) {
            val fisProgram = loyaltyProgramsResponse.data?.firstOrNull {
                it.providerId.equals(
                    other = "FIS",
                    ignoreCase = true
                )
            }
            // A successful list with no FIS entry still reports a generic error, and run turns
            // that send into a null return.
            return fisProgram?.loyaltyProgramId
                ?: send(
                    error,
                    localized(R.string.error_something_went_wrong)
                ).run { null }
        }

        send(error, loyaltyProgramsResponse.message)
        return null
    }

    private fun forgotUserId(email: String) = launchInBackground {
        // Returns early when the lookup failed, because its error has already been sent.
        val loyaltyProgramId = getLoyaltyProgramId() ?: return@launchInBackground

        send(loading, true)
        val response = fisRepository.fisForgotUserId(
            FisForgotUserIdRequest(
                loyaltyProgramId = loyaltyProgramId,
                fisForgotUserIsSecurityData = FisForgotUserIdRequest.FisForgotUserIsSecurityData(
                    email = email,
                    pointBankId = config.pointBankId
                )
            )
        )
        if (response.status == Status.SUCCESS) send(onSuccess)
        else send(error, response.message)
        send(loading, false)
    }

    fun submit(email: String) {
        emailError.value = FisFieldValidator.getEmailError(email = email)

        if (emailError.value.isEmpty()) forgotUserId(email)
    }
}
