/*
 * Backs a form that links a loyalty card using a phone number, a last name and a four-character
 * PIN. Each input LiveData is a source of nextButtonEnabled, so any edit clears that field's error
 * and re-checks all three fields. On submit, a coroutine checks registration by the national
 * number, then verifies the PIN against the returned card number. It then stores the card holder
 * info with an encrypted PIN and fetches the loyalty cards. Construction also loads the profile to
 * prefill the phone and last name.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.app.Application
import android.text.Editable
import android.text.Selection

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddRewardsCardStep1PhoneNumberViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {
    /**
     * Starts with the "+1" prefix that formatPhoneNumber keeps at the front of the field.
     */
    val phoneNumberInput = MutableLiveData("+1")
    val lastNameInput = MutableLiveData<String>()
    var pinInput = MutableLiveData<String>()

    /**
     * Recomputed on every source change, but MediatorLiveData runs source callbacks only while it
     * has an active observer.
     */
    val nextButtonEnabled = MediatorLiveData<Boolean>()

    val phoneNumberInputError = MutableLiveData<String>()
    val pinInputError = MutableLiveData<String>()
    val lastNameInputError = MutableLiveData<Any>()

    val showMessageEvent = SingleLiveEvent<String>()
    val nextStepEvent = SingleLiveEvent<LoyaltyCard?>()

    init {
        // Each callback clears only its own field's error, yet re-runs validation across all three
        // fields.
        nextButtonEnabled.addSource(phoneNumberInput) {
            clearPhoneNumberInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(lastNameInput) {
            clearLastNameInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(pinInput) {
            clearPinInputError()
            validateInputs()
        }

        // The values written by loadUserProfile reach the phone and last name sources and so
        // update the button state.
        loadUserProfile()
    }

    fun submitData() {
        val phoneNumber = phoneNumberInput.value
        val lastName = lastNameInput.value
        val pinCode = pinInput.value

        // Checks run PIN first, then last name, then phone; only the first failing field gets an
        // error before returning.
        if (!isValidPin(pinInput.value)) {
            pinInputError.send(localized(R.string.pzv5_loyalty_invalid_pin))
            return
        }

        if (!isValidLastName(lastName)) {
            lastNameInputError.send(localized(R.string.pzv5_common_field_is_empty))
            return
        }

        if (isValidPhoneNumber(phoneNumber)) {
            val parsedNumber = parsePhoneNumber(phoneNumber!!)
            if (parsedNumber != null) {
                // The national number drops the country code: "+1 212 555 0100" parses to country
                // code 1 and national number 2125550100.
                val nationalNumber = parsedNumber.nationalNumber.toString()
                // The non-null assertions hold because isValidLastName and isValidPin have already
                // rejected null values.
                checkPhoneNumber(nationalNumber, lastName!!, pinCode!!)
            }
        } else {
            phoneNumberInputError.send(localized(R.string.pzv5_loyalty_valid_phone_error))
        }
    }

    /**
     * @param rawPhoneNumber: the phoneNumber submitted, which has no country code and no formatting
     * */
    private fun checkPhoneNumber(rawPhoneNumber: String, lastName: String, pinCode: String) =
        viewModelScope.launch {
            // Loading is switched on and off around each network call separately, not once for the
            // whole flow.
            loading.send(true)
            // Only the registration check is moved to Dispatchers.IO; the later calls run in the
            // launched coroutine's own context.
            val checkRegisteredResponse = withContext(Dispatchers.IO) {
                loyaltyRepository.checkRegisteredByPhoneNumber(
                    CheckRegisteredByPhoneData(rawPhoneNumber)
                )
            }

            loading.send(false)

            val registeredResponse = checkRegisteredResponse.data

            // Continues only on SUCCESS with non-null data; otherwise the response's message is
            // shown.
            if (checkRegisteredResponse.status == Status.SUCCESS && registeredResponse != null) {
                loading.send(true)
                // A missing card number is sent as an empty string.
                val requestData = VerifyPinCodeRequestData(
                    registeredResponse.cardNumber ?: "",
                    pinCode,
                    lastName
                )

                val verifyPinResponse = loyaltyRepository.verifyPinCode(requestData)
                loading.send(false)
                val verifyPinResult = verifyPinResponse.data

                if (verifyPinResponse.status == Status.SUCCESS && verifyPinResult != null) {
                    // A response that succeeds but reports the PIN as unverified shows a combined
                    // PIN or last name message and ends the flow.
                    if (!verifyPinResult.isVerified) {
                        showMessageEvent.value =
                            localized(R.string.pzv5_loyalty_invalid_pin_or_last_name)
                    } else {
                        // The PIN is encrypted before being stored with the card holder info.
                        val encryptedPinCode = requestData.pinCode?.let {
                            PinEncryption().encryptPin(it)
                        }
                        val krsInfo = KrsCardHolderInfo(
                            requestData.lastName,
                            requestData.cardNumber,
                            encryptedPinCode
                        )
                        // Registration is saved locally before the cards are fetched, so it stays
                        // saved even if the fetch fails.
                        val loyaltyDataManager = LoyaltyDataManager(getApplication())
                        loyaltyDataManager.setKrsRegistered(krsInfo)

                        loading.send(true)
                        val getCardResponse = loyaltyRepository.getLoyaltyCards()
                        loading.send(false)
                        val cards = getCardResponse.data

                        if (getCardResponse.status == Status.SUCCESS && cards != null) {
                            // An empty card list yields null, which is both posted to the
                            // repository and sent as the next step.
                            val firstCard = cards.loyaltyCards.getOrNull(0)

                            // postValue publishes the card on the repository's shared LiveData for
                            // its other observers.
                            loyaltyRepository.loyaltyCard.postValue(firstCard)
                            nextStepEvent.send(firstCard)
                        } else {
                            // A failed card fetch still advances to the next step, with null.
                            nextStepEvent.send(null)
                        }
                    }

                } else {
                    showMessageEvent.value = verifyPinResponse.message
                }
            } else {
                showMessageEvent.send(checkRegisteredResponse.message)
            }

        }

    fun loadUserProfile() = viewModelScope.launch {
        loading.send(true)

        val profileResponse = profileRepository.getProfile()

        // The profile values under "phone_number" and "last_name" are written into the inputs,
        // which triggers the mediator sources.
        phoneNumberInput.send(profileResponse.data.getValue("phone_number"))
        lastNameInput.send(profileResponse.data.getValue("last_name"))

        loading.send(false)
    }

    /**
     * Restores the "+1" prefix in the text field. Empty text becomes "+1" and a single character
     * is kept. Longer text has its first character replaced, so "1555" becomes "+1555" and "+5"
     * becomes "+15".
     */
    fun formatPhoneNumber(input: Editable?) {
        val text = input?.toString()

        if (text?.startsWith("+1") == true) return

        when (input?.length ?: 0) {
            0 -> {
                input?.append("+1")
            }
            1 -> {
                // a single character is left untouched
            }
            else -> {
                input?.replace(
                    0,
                    "+1".length - 1,
                    "+1"
                )
            }
        }

        // Moves the cursor to the end so typing continues after the inserted prefix.
        Selection.setSelection(input, input?.length ?: 0)
    }

    private fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

        return try {
            // With an empty default region, only numbers written with a leading "+" and a country
            // code parse; anything else throws and yields null.
            phoneUtil.parse(phoneNumber, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

        // isValidNumber checks the number's length and digit patterns against the metadata for its
        // country.
        return phoneUtil.isValidNumber(phoneNumber)
    }

    fun clearLastNameInputError() {
        lastNameInputError.value = ""
    }

    fun clearPinInputError() {
        pinInputError.value = ""
    }

    fun clearPhoneNumberInputError() {
        phoneNumberInputError.value = ""
    }

    /**
     * Uses the same checks as submitData, so the button is enabled exactly when a submit would
     * pass validation.
     */
    private fun validateInputs() {
        val enabled = isValidLastName(lastNameInput.value)
                && isValidPin(pinInput.value)
                && isValidPhoneNumber(phoneNumberInput.value)

        nextButtonEnabled.send(enabled)
    }

    private fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrBlank()) return false
        val parsedNumber = parsePhoneNumber(phoneNumber)
        return parsedNumber != null && validatePhoneNumber(parsedNumber)
    }


    private fun isValidLastName(lastName: String?): Boolean {
        return !lastName.isNullOrBlank()
    }

    private fun isValidPin(pin: String?): Boolean {
        // Requires exactly four characters of any kind, so "12a4" passes while "123" fails.
        return !pin.isNullOrBlank() && pin.length == 4
    }
}
