/*
 * Validates the card-link form and asks the loyalty repository to link the card, after prefilling
 * names and phone from the user profile at construction. Field errors go out on separate LiveData,
 * and an empty string is what the clear functions use to reset them. submitData runs in the
 * background and checks every field so all errors appear together. It then shows loading around
 * the repository call and emits either the success event or the response message as an error. The
 * phone is kept in "+" international form for editing and validation, then turned into a
 * "00"-prefixed digit string for the request.
 */
package com.p97.ui.loyalty.galitt.link

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GalittLinkViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository,
) : MvvmViewModel(application), KoinComponent {
    /**
     * Keys passed to getValue to read the prefill values from the profile data.
     */
    companion object {
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PHONE_NUMBER = "phone_number"
   }

    /**
     * Injected through Koin; only the program id is read, and a null id is sent as "".
     */
    private val config: LoyaltyConfig by inject()

    val onLinkSuccessEvent = SingleLiveEvent<Unit>()

    private val _cardNumberInputError = MutableLiveData<Any>()
    private val _firstNameInputError = MutableLiveData<Any>()
    private val _lastNameInputError = MutableLiveData<Any>()
    private val _mobilePhoneInputError = MutableLiveData<Any>()

    val phoneNumber = SingleLiveEvent<String>()
    val firstName = SingleLiveEvent<String>()
    val lastName = SingleLiveEvent<String>()

    val cardNumberInputError: LiveData<Any>
        get() = _cardNumberInputError
    val firstNameInputError: LiveData<Any>
        get() = _firstNameInputError
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError
    val mobilePhoneInputError: LiveData<Any>
        get() = _mobilePhoneInputError

    init {
        loadUserProfile()
    }

    fun clearCardNumberInputError() {
        _cardNumberInputError.value = ""
    }

    fun clearFirstNameInputError() {
        _firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun clearMobilePhoneInputError() {
        _mobilePhoneInputError.value = ""
    }

    fun submitData(cardNumber: String, lastName: String, firstName: String, mobilePhone: String) = launchInBackground {
        // Each check runs even after an earlier one fails, so every empty field is flagged in one
        // submit.
        var isDataValid = true

        if (cardNumber.isBlank()) {
            send(_cardNumberInputError, localized(R.string.pzv5_required_field_is_empty))
            isDataValid = false
        }

        if (firstName.isBlank()) {
            send(_firstNameInputError, localized(R.string.pzv5_required_field_is_empty))
            isDataValid = false
        }

        if (lastName.isBlank()) {
            send(_lastNameInputError, localized(R.string.pzv5_required_field_is_empty))
            isDataValid = false
        }

        // The phone fails both when parsing throws (null) and when the parsed number is not valid.
        // Either case reaches the run block.
        parsePhoneNumber(mobilePhone)
            ?.takeIf { validatePhoneNumber(it) }
            ?: run {
                send(_mobilePhoneInputError, localized(R.string.pzv5_loyalty_valid_phone_error))
                isDataValid = false
            }

        // Returning here happens before loading is shown, so invalid input never shows a spinner.
        if (!isDataValid) return@launchInBackground

        send(loading, true)

        val response = loyaltyRepository.linkGalittCard(
            loyaltyId = cardNumber,
            programId = config.loyaltyProgramId ?: "",
            lastName = lastName.trim(),
            firstName = firstName.trim(),
            mobile = formatGalittPhoneNumber(mobilePhone)
        )

        // Any status other than SUCCESS, or a SUCCESS with null data, yields null from this when,
        // and the response message is then sent as the error.
        when (response.status) {
            Status.SUCCESS -> response.data?.let {
                send(onLinkSuccessEvent)
            }
            else -> null
        } ?: send(error, response.message)

        // Reached after every repository response, so loading is cleared on both success and
        // error.
        send(loading, false)
    }

    // Replaces a leading "+" with the "00" international prefix and keeps only the digits.
    private fun formatGalittPhoneNumber(value: String): String {
        val zeroReplacedValue = if(value.startsWith("+")) {
            value.replaceFirst("+", "00")
        } else {
            value
        }

        // Example: "+1 (555) 010-2030" becomes "001 (555) 010-2030", and the fold keeps only
        // digits, giving "0015550102030".
        return zeroReplacedValue.fold("") {
            acc, char -> if(char.isDigit()) {
                acc + char
            } else {
                acc
            }
        }
    }

    /**
     * An empty or unprefixed field gets "+" inserted at index 0, with the cursor moved to the end.
     * Text already starting with "+" is left alone, which stops the watcher from recursing.
     */
    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith("+") != true) {
            s?.insert(0, "+")
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()

        return try {
            // With an empty default region, only numbers in international "+" form can be parsed;
            // anything else throws and is turned into null.
            phoneUtil.parse(s, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber) =
        PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)

    /**
     * Loading is switched off as soon as the profile returns, and only then are phone, first name
     * and last name emitted for the fragment to put into its inputs.
     */
    fun loadUserProfile() = viewModelScope.launch {
        send(loading, true)
        profileRepository.getProfile().let {
            send(loading, false)
            send(phoneNumber, it.data.getValue(PHONE_NUMBER))
            send(firstName, it.data.getValue(FIRST_NAME))
            send(lastName, it.data.getValue(LAST_NAME))
        }
    }
}
