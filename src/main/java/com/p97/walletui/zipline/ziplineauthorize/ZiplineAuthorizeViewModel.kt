/*
 * Sends a Zipline PIN authentication for one payment source to the wallets repository in the
 * background and turns the loading flag on around the call. A successful response is then judged
 * by its zipLineErrorCode. "Success" fires both success events, while any other code or a failed
 * call is shown as a localized error.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ZiplineAuthResponse
import com.p97.walletui.R
import kotlinx.coroutines.Job

class ZiplineAuthorizeViewModel(
    application: Application, private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> = walletsRepository.ziplineAuthSuccessEvent
    val ziplineAuthorizeSuccessEvent = SingleLiveEvent<Resource<ZiplineAuthResponse>?>()

    /**
     * Loading is turned off on every path out: after the early return for a null id, and at the
     * end after success or error handling.
     */
    fun ziplineAuthenticateTransaction(userPaymentSourceId: Long?, pin: String): Job = launchInBackground {
        send(loading, true)

        if (userPaymentSourceId == null) {
            showSomethingWentWrongError()
            send(loading, false)
            return@launchInBackground
        }

        val result =
            walletsRepository.ziplineAuthenticateTransaction(userPaymentSourceId, pin)

        // A SUCCESS status with null data counts as a failure and goes to the error branch.
        if (result.status == Status.SUCCESS && result.data != null)
            processZiplineResponse(result)
        else {
            // The error key, when present, is used ahead of the message to look up the localized
            // text.
            showError("", getLocalizedString(result.errorKey ?: result.message))
        }

        send(loading, false)
    }

    private fun processZiplineResponse(result: Resource<ZiplineAuthResponse>) {
        when (val zipLineErrorCode = result.data?.zipLineErrorCode) {
            "Success" -> {
                send(ziplineAuthSuccessEvent, true)
                send(ziplineAuthorizeSuccessEvent, result)
            }
            // A missing or empty code gets the same generic error as a null payment source id.
            null, "" -> showSomethingWentWrongError()
            else -> showError("", getLocalizedString(zipLineErrorCode))
        }
    }

    private fun showSomethingWentWrongError() {
        showError("", localized(R.string.pzv5_error_something_went_wrong))
    }
}
