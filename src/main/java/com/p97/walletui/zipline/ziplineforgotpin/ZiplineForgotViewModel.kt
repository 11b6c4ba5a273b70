package com.p97.walletui.zipline.ziplineforgotpin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository

/**
 * PIN recovery happens on Zipline's own page; this only hands its address to the web view.
 */
class ZiplineForgotViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val forgotPasswordUrlEvent = SingleLiveEvent<String>()

    override fun onStarted() {
        super.onStarted()
        getForgotPasswordUrl()
    }

    fun getForgotPasswordUrl() {
        send(forgotPasswordUrlEvent, walletsRepository.ziplineForgotPasswordUrl())
    }
}
