/*
 * Drives the second step of adding a rewards card: it collects a last name and a four-character
 * PIN, keeps the next button's enabled state in sync with both fields and submits them for
 * verification. Typing in either field clears that field's error and revalidates both fields
 * through the mediator sources set up in init. Submitting validates again, then a coroutine
 * verifies the PIN, stores the card holder with the PIN encrypted and fetches the loyalty cards.
 * The first card is posted to the repository and sent as the next step event. The shared loading
 * flag is raised around each network call.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep2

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
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * Nav args are read on first access, which happens in registerCard, so the card number and PIN
     * target come from the fragment's arguments at submit time.
     */
    private val cardInfo: RewardCardInfo by lazy {
        val navArgs: AddRewardsCardStep2FragmentArgs by navArgs()
        navArgs.cardInfo
    }

    private fun clearLastNameInputError() {
        lastNameInputError.value = ""
    }

    private fun clearPinInputError() {
        pinInputError.value = ""
    }

    var lastNameInput = MutableLiveData<String>()
    var pinInput = MutableLiveData<String>()

    val pinInputError = MutableLiveData<String>()
    val lastNameInputError = MutableLiveData<String>()
    val nextButtonEnabled = MediatorLiveData<Boolean>()

    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()
    val showMessageEvent = SingleLiveEvent<String>()

    /**
     * Each source clears only its own field's error, so an error shown on submit disappears as
     * soon as the user edits that field.
     */
    init {
        nextButtonEnabled.addSource(lastNameInput) {
            clearLastNameInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(pinInput) {
            clearPinInputError()
            validateInputs()
        }

        // The profile's last name prefills lastNameInput, which also runs the last-name source and
        // revalidates the button.
        loadUserProfile()
    }

    /**
     * Validate input inside the text fields
     */
    private fun validateInputs() {
        val lastNameValid = isValidLastName(lastNameInput.value)
        val pinValid = isValidPin(pinInput.value)

        send(nextButtonEnabled, lastNameValid && pinValid)
    }

    private fun isValidLastName(lastName: String?) = lastName.isNullOrBlank().not()
    /**
     * Only length and blankness are checked: "123" fails, "1234" passes, and so would "12ab".
     */
    private fun isValidPin(pin: String?) = pin.isNullOrBlank().not() && pin?.length?.equals(4)
        ?: false

    /**
     * Validate input and register the card
     */
    fun submitData() {
        clearLastNameInputError()
        clearPinInputError()

        val lastName = lastNameInput.value
        val pin = pinInput.value

        // The PIN is checked first, so when both fields are invalid only the PIN error is shown.
        if (isValidPin(pin).not()) {
            pinInputError.value = localized(R.string.pzv5_loyalty_invalid_pin)
        }
        else if (isValidLastName(lastName).not()) {
            lastNameInputError.value = localized(R.string.pzv5_common_field_is_empty)
        } else {
            // Both values passed validation and are non-null here; the nested also blocks only
            // give the compiler non-null values for the call.
            lastName?.also {
                pin?.also {
                    registerCard(lastName, pin)
                }
            }
        }
    }

    /**
     * Request for register card
     */
    private fun registerCard(lastName: String, pin: String) = viewModelScope.launch {
        // The PIN is written onto the navigation argument object before verification, so it stays
        // set even if verification fails.
        cardInfo.pin = pin

        send(loading, true)
        val request = VerifyPinCodeRequestData(cardInfo.cardNumber, pin, lastName)
        val verifyPinResponse = loyaltyRepository.verifyPinCode(request)
        send(loading, false)

        verifyPinResponse.data.also {
            // A failed status or missing body shows the repository's message; a successful but
            // unverified result falls through to the localized invalid-credentials text below.
            if (verifyPinResponse.status != Status.SUCCESS || it == null) {
                showMessageEvent.value = verifyPinResponse.message
            } else if (it.isVerified) {
                // Only the encrypted PIN is stored with the card holder info passed to
                // LoyaltyDataManager.
                val encryptedPin = request.pinCode?.let { PinEncryption().encryptPin(it) }
                val cardHolderInfo = KrsCardHolderInfo(request.lastName, request.cardNumber, encryptedPin)
                LoyaltyDataManager(getApplication()).setKrsRegistered(cardHolderInfo)

                send(loading, true)
                val loyaltyCardsResponse = loyaltyRepository.getLoyaltyCards()
                send(loading, false)

                loyaltyCardsResponse.data.also { cardsInfo ->
                    if (loyaltyCardsResponse.status != Status.SUCCESS || cardsInfo == null) {
                        // The next step still fires, with a null card, when the card list cannot
                        // be loaded, because the PIN is already verified and registered.
                        send(nextStepEvent, null)
                    } else {
                        // Only the first card is used; an empty or null list gives a null card.
                        val card = cardsInfo.loyaltyCards?.getOrNull(0)
                        loyaltyRepository.loyaltyCard.postValue(card)
                        send(nextStepEvent, card)
                    }
                }
            } else {
                showMessageEvent.value =
                    localized(R.string.pzv5_loyalty_invalid_pin_or_last_name)
            }
        }
    }

    fun loadUserProfile() = viewModelScope.launch {
        send(loading, true)
        val response = profileRepository.getProfile()
        send(lastNameInput, response.data.getValue("last_name"))
        send(loading, false)
    }
}
