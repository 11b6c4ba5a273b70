/*
 * Finishes a card enrollment through the repository by session token and reports the outcome as
 * one-shot events: the new payment source id on success, a message on failure. The loading flag is
 * raised before the call and lowered after either outcome.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import kotlinx.coroutines.Job

/**
 * Completes the enrollment of the card approved in the application page, by its session token.
 */
class ApplyAndBuyEnrollCompleteViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val onSuccess = SingleLiveEvent<String>()
    val onFailure = SingleLiveEvent<String>()

    fun registerCard(sessionToken: String): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.completeValeroCardEnrollment(sessionToken)
        val userPaymentSourceId = result.data?.userPaymentSourceId
        // Success needs both a SUCCESS status and a non-null id; a SUCCESS result without an id is
        // reported as a failure.
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            send(onSuccess, userPaymentSourceId)
        } else {
            // Uses the localized generic error when the result carries no message.
            send(onFailure, result.message ?: localized(R.string.pzv5_error_something_went_wrong))
        }
        send(loading, false)
    }
}
