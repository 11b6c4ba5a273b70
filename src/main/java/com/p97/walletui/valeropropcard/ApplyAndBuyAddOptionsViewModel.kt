/*
 * Nothing here starts the request, so the screen must call loadApplyAndBuyUrl. The answer is
 * published once through applyAndBuyResponse only when the call succeeds with data; otherwise its
 * message goes to the error event. Loading is raised for the call and lowered afterwards.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import kotlinx.coroutines.Job

/**
 * Fetches the session and the address of the card application page for the enroll option.
 */
class ApplyAndBuyAddOptionsViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val applyAndBuyResponse = SingleLiveEvent<ValeroApplyAndBuyUrlResponse>()

    fun loadApplyAndBuyUrl(): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.getApplyAndBuyUrl()
        val data = result.data
        if (result.status == Status.SUCCESS && data != null) {
            send(applyAndBuyResponse, data)
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
