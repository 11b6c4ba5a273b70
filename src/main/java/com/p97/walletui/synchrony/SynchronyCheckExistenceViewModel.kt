/*
 * Fetches the apply-and-buy details from the wallets repository each time onStarted runs and
 * publishes them as a one-shot event. A failure, or a success without data, sends the result
 * message to the error event instead. The loading flag is raised for the call and lowered on both
 * paths.
 */
package com.p97.walletui.synchrony

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import kotlinx.coroutines.Job

/**
 * Loads where to apply for (or prequalify for) a store credit card, for users who have none yet.
 */
class SynchronyCheckExistenceViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val applyAndBuyDetails = SingleLiveEvent<SynchronyApplyAndBuyDetailsResponse>()

    override fun onStarted() {
        super.onStarted()
        loadApplyAndBuyDetails()
    }

    fun loadApplyAndBuyDetails(): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.synchronyApplyAndBuyDetails()
        val data = result.data
        if (result.status == Status.SUCCESS && data != null) {
            send(applyAndBuyDetails, data)
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
