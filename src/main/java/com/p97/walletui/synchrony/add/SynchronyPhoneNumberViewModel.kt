/*
 * Registers a Synchrony card with two repository calls: it first fetches a public key, then sends
 * that key along with the card number, CVV, expiry and ZIP code to synchronyRegister. The outcome
 * reaches observers through one of two events. onNextStepEvent carries the phone choices when
 * registration succeeds. onErrorEvent is raised together with a localized error message whenever a
 * call fails. sessionId is filled only on the success path.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronyPhoneNumberViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {

    val onNextStepEvent = SingleLiveEvent<List<PhoneSelection>>()
    val onErrorEvent = SingleLiveEvent<Unit>()
    /**
     * Stays null until a registration returns contacts. It then holds referenceNumber, or an empty
     * string when that is missing.
     */
    var sessionId: String? = null

    /**
     * Every exit path clears the loading flag before it sends the error or next-step event. The
     * returned Job lets the caller cancel or join the whole chain.
     */
    fun registerSynchrony(cardNumber: String, cvv: String, expire: String, zipCode: String?): Job = viewModelScope.launch {
        send(loading, true)

        val publicKeyResult = walletModuleRepository.synchronyGetPublicKey()
        if (!publicKeyResult.isNotNullAndSuccess()) {
            send(loading, false)
            send(error, localized(R.string.error_something_went_wrong))
            send(onErrorEvent, Unit)
            return@launch
        }

        // A successful key response without a key still proceeds, passing an empty key to
        // synchronyRegister.
        val publicKey = publicKeyResult.data?.publicKey

        // A null zipCode is sent as an empty string.
        val result = walletModuleRepository.synchronyRegister(publicKey.orEmpty(), cardNumber, cvv, expire, zipCode.orEmpty())

        if (result.isNotNullAndSuccess()) {
            // Contacts decide whether there is a next step at all, but the list handed on is
            // phoneSelections. That list falls back to empty when it is absent.
            if (result.data!!.stepWiseResponsePayload?.contacts.isNullOrEmpty()) {
                send(loading, false)
                send(error, localized(R.string.error_something_went_wrong))
                send(onErrorEvent, Unit)
            } else {
                val phoneSelections = result.data!!.stepWiseResponsePayload?.phoneSelections ?: emptyList()
                sessionId = result.data?.referenceNumber ?: ""
                send(loading, false)
                send(onNextStepEvent, phoneSelections)
            }
        } else {
            send(loading, false)
            send(error, localized(R.string.error_something_went_wrong))
            send(onErrorEvent, Unit)
        }
    }

}
