/*
 * Sends the card number, expiry and zip code, with no security code, to the wallets repository's
 * apply-and-buy add flow. A success with data is published once through the wallet event. A
 * failure, or a success without data, sends the result message to the error event. Loading is
 * cleared on both paths.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.V5WalletRegisterResponse
import kotlinx.coroutines.Job

/**
 * Registers an existing proprietary card; the registered payment source is reported through
 * [wallet].
 */
class ApplyAndBuyAddCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val wallet = SingleLiveEvent<V5WalletRegisterResponse>()

    fun addCard(cardNumber: String, expDate: String, zipCode: String): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.startAddApplyAndBuyFlow(CardData(cardNumber, expDate, null, zipCode))
        val data = result.data
        if (result.status == Status.SUCCESS && data != null) {
            send(wallet, data)
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
