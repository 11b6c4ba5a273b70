package com.p97.walletui.prepaidcard.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job

/**
 * Registers a prepaid gift card by its number and security code. The input errors are shown by
 * the layout's input fields; the new card's payment source id opens its details.
 */
class AddGiftCardViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val cardNumberInputError = MutableLiveData<String?>()
    val securityCodeInputError = MutableLiveData<String?>()
    val openCardDetailsEvent = SingleLiveEvent<Int?>()

    fun setCardNumberInputError(error: String) = cardNumberInputError.setValue(error)

    fun setSecurityCodeInputError(error: String) = securityCodeInputError.setValue(error)

    fun clearCardNumberInputError() = cardNumberInputError.setValue(null)

    fun clearSecurityCodeInputError() = securityCodeInputError.setValue(null)

    fun addCard(cardNumber: String, expDate: String, securityCode: String): Job = launchInBackground {
        send(loading, true)
        val result = walletsRepository.startAddPrePaidCardFlow(CardData(cardNumber, expDate, securityCode, null))
        val userPaymentSourceId = result.data?.userPaymentSourceId
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            // The wallet list is requested again, as the card form does, so the details find the new card.
            walletsRepository.getWallets(false)
            send(openCardDetailsEvent, userPaymentSourceId)
        } else {
            send(error, result.message)
        }
        send(loading, false)
    }
}
