/*
 * Drives a two-step PIN creation screen for enrolling a rewards card. The user types a 4-character
 * PIN, then types it again to confirm. On a match, the PIN is written into the enrollment request
 * taken from the navigation arguments and sent to the repository. A successful registration stores
 * the cardholder details with an encrypted PIN, then fetches loyalty cards and emits one through
 * nextStepEvent. currentPinInput backs the visible field in both steps, while pin1Input carries
 * the first entry between them.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KRSRegisterResponse
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardCreatePinViewModel(
    application: Application, private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Read lazily from the navigation arguments; the same request object later gets its "pin"
     * entry set before it is sent.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        navArgs<EnrollRewardsCardCreatePinFragmentArgs>().value.krsData
    }

    val currentPinInput = MutableLiveData<String>()
    /**
     * Holds the first entry while the user retypes it into currentPinInput for confirmation.
     */
    private val pin1Input = MutableLiveData<String>("")
    val nextButtonEnabled = MediatorLiveData<Boolean>()
    val currentStepLiveData = MutableLiveData(Steps.ENTER)
    /**
     * Carries a localized message, or "" to clear it.
     */
    val pinInputError = MutableLiveData<Any>()
    val showMessageEvent = SingleLiveEvent<String>()
    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()

    enum class Steps { ENTER, CONFIRM }

    init {
        // Every change to currentPinInput recomputes nextButtonEnabled. Only non-empty input
        // clears the error, so the blank field set after a mismatch keeps the mismatch message
        // visible.
        nextButtonEnabled.addSource(currentPinInput) {
            if (!it.isNullOrEmpty()) {
                clearPinInputError()
            }
            validateInputs()
        }
    }

    private fun toEnterStep() {
        currentStepLiveData.value = Steps.ENTER
    }

    private fun toConfirmStep() {
        currentStepLiveData.value = Steps.CONFIRM
    }

    fun submitData() {
        val targetStep: Steps? = currentStepLiveData.value
        val currentInput = currentPinInput.value
        val confirmationInput = pin1Input.value

        // Checked before the step switch, so both steps need exactly 4 characters; for example,
        // "123" shows the invalid-PIN message and the step stays unchanged.
        if (!isValidPin(currentInput)) {
            send(pinInputError, localized(R.string.pzv5_loyalty_invalid_pin))
            return
        }

        when (targetStep) {
            Steps.ENTER -> {
                send(pin1Input, currentInput!!)
                // Blanking the field also disables the next button through the mediator until 4
                // characters are typed again.
                send(currentPinInput, "")
                toConfirmStep()
            }
            Steps.CONFIRM -> {
                if (confirmationInput == currentInput) {
                    // The mutated request is passed on to registerCard.
                    krsRequest.value["pin"] = currentInput!!
                    registerCard(krsRequest)
                } else {
                    // Confirmation mismatch: start over from the first entry
                    send(currentPinInput, "")
                    toEnterStep()
                    send(pinInputError, localized(R.string.pzv5_change_passcode_not_equal_label))
                }
            }
            else -> {}
        }
    }

    private fun clearPinInputError() {
        send(pinInputError, "")
    }

    private fun clearPin() {
        send(pin1Input, "")
        send(currentPinInput, "")
        send(currentStepLiveData, Steps.ENTER)
    }

    /**
     * The loading flag brackets the network call.
     */
    private fun registerCard(requestMap: KrsEnrollRequest) = viewModelScope.launch {
        send(loading, true)
        val resource = loyaltyRepository.krsEnrollRegister(requestMap)
        send(loading, false)
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { krsRegisterResponse: KRSRegisterResponse ->
                val pinEncryption = requestMap.value["pin"]?.let {
                    PinEncryption().encryptPin(it)
                }

                val info = KrsCardHolderInfo(
                    requestMap.value["lastName"],
                    requestMap.value["cardNumber"],
                    pinEncryption
                ).apply {
                    // When the request carried no card number, the one returned by registration is
                    // stored instead.
                    if (cardNumber == null) {
                        cardNumber = krsRegisterResponse.cardnumber
                    }
                }

                LoyaltyDataManager(getApplication()).setKrsRegistered(info)
                loadLoyaltyCard()
            }
            else -> null
        } ?: run {
            // Reached when the status is not SUCCESS or the data is null; the whole PIN flow
            // restarts and the repository message is shown.
            clearPin()
            send(showMessageEvent, resource.message)
        }
    }

    private fun loadLoyaltyCard() = viewModelScope.launch {
        send(loading, true)
        val resource = loyaltyRepository.getLoyaltyCards()
        send(loading, false)
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { loyaltyCardsResponse: LoyaltyCardsResponse ->
                val firstCard = loyaltyCardsResponse.loyaltyCards.firstOrNull()
                loyaltyRepository.loyaltyCard.postValue(firstCard)
                send(nextStepEvent, firstCard)
                // Returning Unit keeps the let result non-null, so the fallback below does not run
                // after a success even when the list is empty and firstCard is null.
                Unit
            }
            else -> null
        } ?: run {
            // On a failed load the flow still advances, with an empty LoyaltyCard.
            send(nextStepEvent, LoyaltyCard())
        }
    }

    private fun validateInputs() {
        send(nextButtonEnabled, isValidPin(currentPinInput.value))
    }

    private fun isValidPin(pin: String?): Boolean {
        // Only the length is checked, so any 4 characters pass.
        return pin != null && pin.length == 4
    }
}
