package com.p97.walletui.visacheckout

import android.app.Activity
import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job

/**
 * Runs the Visa Checkout (Click to Pay) sheet and registers the wallet it returns.
 */
class VisaCheckoutAddViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val openCardDetailsEvent = SingleLiveEvent<Int>()

    fun initVisaCheckout(activity: Activity): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.initializeVisaCheckout(activity)
        val userPaymentSourceId = result.data?.userPaymentSourceId
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            // the card details find the new wallet in the wallet list, so it is loaded again first
            walletsRepository.getWallets()
            send(openCardDetailsEvent, userPaymentSourceId)
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
