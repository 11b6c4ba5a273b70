/*
 * Checks the password and its confirmation and shows both error texts. Only when both texts are
 * empty does it start registration, with the password placed into the first step's request.
 * Registration runs through LoyaltyRepository on a background coroutine, with the shared loading
 * flag around it. On success it marks Paytronix as linked in LoyaltyDataManager and then sends
 * onSuccessRegisterLoyaltyEvent; on failure it sends the result message to the shared error event.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator

/**
 * Second registration step: checks the password, then registers the Paytronix card with the data
 * of the first step.
 */
internal class PaytronixRegisterCardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    val passwordError = SingleLiveEvent<String>()
    val confirmPasswordError = SingleLiveEvent<String>()
    val onSuccessRegisterLoyaltyEvent = SingleLiveEvent<Unit>()

    /**
     * An empty error text clears the error shown before.
     */
    fun validateAllFields(password: String, confirmPassword: String, request: RegisterPaytronixCardRequest) {
        val passwordMessage = PaytronixFieldValidator.getPaytronixPasswordError(password)
        val confirmPasswordMessage = PaytronixFieldValidator.getPasswordError(password, confirmPassword)
        passwordError.value = passwordMessage
        confirmPasswordError.value = confirmPasswordMessage
        if (passwordMessage.isEmpty() && confirmPasswordMessage.isEmpty()) {
            // The copies leave the caller's request unchanged. If securityData is null it stays
            // null, and the request is sent without the password.
            registerPaytronixLoyalty(request.copy(securityData = request.securityData?.copy(password = password)))
        }
    }

    private fun registerPaytronixLoyalty(request: RegisterPaytronixCardRequest) = launchInBackground {
        send(loading, true)
        val resource = loyaltyRepository.registerPaytronixLoyalty(request)
        send(loading, false)
        if (resource.status == Status.SUCCESS && resource.data != null) {
            // The flag is stored before the event, so the screen reached next already sees the
            // card as linked.
            LoyaltyDataManager(getApplication()).setIsPaytronixLinked(true)
            send(onSuccessRegisterLoyaltyEvent, Unit)
        } else {
            send(error, resource.message)
        }
    }
}
