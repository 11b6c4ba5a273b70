package com.p97.walletui.zipline.ziplinesignin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import kotlinx.coroutines.Job

/**
 * Adds a Zipline account by its e-mail (or account) and PIN. As with payment authorization, the
 * body's Zipline code decides the outcome: only "Success" adds the account.
 */
class ZiplineSignInViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineAddAccountSuccessEvent = SingleLiveEvent<Boolean>()

    fun ziplineAddAccount(account: String, pin: String): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.ziplineAddAccount(account, pin)
        if (result.status == Status.SUCCESS && result.data != null) {
            when (val code = result.data?.zipLineErrorCode) {
                "Success" -> send(ziplineAddAccountSuccessEvent, true)
                null, "" -> showError("", localized(R.string.pzv5_error_something_went_wrong))
                else -> showError("", getLocalizedString(code))
            }
        } else {
            showError("", getLocalizedString(result.errorKey ?: result.message))
        }
        send(loading, false)
    }
}
