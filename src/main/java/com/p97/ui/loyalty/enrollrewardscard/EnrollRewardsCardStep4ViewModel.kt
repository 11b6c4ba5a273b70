/*
 * Collects the email and phone number for one step of rewards card enrollment and adds them to the
 * enrollment request taken from the fragment arguments. Each input change clears that field's
 * error and recomputes nextButtonEnabled from both fields. Creating the view model starts a
 * profile load that prefills both fields. submitData checks the fields again, writes the results
 * into the request, and emits nextStepEvent.
 */
package com.p97.ui.loyalty.enrollrewardscard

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
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.uiutils.isEmailValid
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.launch

class EnrollRewardsCardStep4ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    val emailInput = MutableLiveData<String>()
    val phoneNumberInput = MutableLiveData<String>("+1")
    val nextButtonEnabled = MediatorLiveData<Boolean>()

    val emailInputError = MutableLiveData<String>()
    val phoneNumberInputError = MutableLiveData<String>()

    val nextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    /**
     * Built on first use from the fragment arguments. It throws if args is null, so it must not be
     * read before the arguments are set.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        val arguments = args ?: error("Fragment $this has null arguments")
        EnrollRewardsCardStep4FragmentArgs.fromBundle(arguments).krsData
    }

    init {
        // Each source clears only its own field's error, then revalidates both fields, so the
        // other field's error message stays.
        nextButtonEnabled.addSource(emailInput) {
            clearEmailInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(phoneNumberInput) {
            clearPhoneNumberInputError()
            validateInputs()
        }
        loadUserProfile()
    }

    /**
     * The email is checked before the phone, so only one error is sent per call. The phone is
     * stored as the national number without the country code, for example "+14155550123" becomes
     * "4155550123".
     */
    fun submitData() {
        val phoneNumber = phoneNumberInput.value
        val email = emailInput.value
        if (!isValidEmail(email)) {
            send(emailInputError, localized(R.string.pzv5_loyalty_valid_email_error))
            return
        }
        if (!isValidPhoneNumber(phoneNumber)) {
            send(phoneNumberInputError, localized(R.string.pzv5_loyalty_valid_phone_error))
            return
        }
        // The !! holds because isValidPhoneNumber has already rejected null and blank values.
        val parsedPhoneNumber = parsePhoneNumber(phoneNumber!!) ?: return
        krsRequest.value.put("phone", parsedPhoneNumber.nationalNumber.toString())
        krsRequest.value.put("email", email!!)
        send(nextStepEvent, krsRequest)
    }

    /**
     * Replaces the "+1" default in phoneNumberInput with whatever the profile holds.
     */
    fun loadUserProfile() = viewModelScope.launch {
        send(loading, true)
        val profile = profileRepository.getProfile()
        send(emailInput, getValue(profile.data, "email"))
        send(phoneNumberInput, getValue(profile.data, "phone_number"))
        send(loading, false)
    }

    private fun clearEmailInputError() {
        send(emailInputError, "")
    }

    private fun clearPhoneNumberInputError() {
        send(phoneNumberInputError, "")
    }

    /**
     * Keeps the "+1" prefix in the field. An empty field gets "+1" added and a one-character field
     * is left alone. Any other field has its first character replaced, for example "1555" becomes
     * "+1555". The cursor is then moved to the end.
     */
    fun formatPhoneNumber(s: Editable?) {
        if (s?.toString()?.startsWith(TARGET_COUNTRY_CODE) == true) {
            return
        }

        when (s?.length ?: 0) {
            0 -> s?.append(TARGET_COUNTRY_CODE)

            1 -> {}

            else -> s?.replace(
                0,
                TARGET_COUNTRY_CODE.length - 1,
                TARGET_COUNTRY_CODE
            )
        }
        Selection.setSelection(s, s?.length ?: 0)
    }

    private fun parsePhoneNumber(phoneNumber: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // An empty region means only numbers written with a leading "+" and country code can
            // parse; any other input throws and gives null.
            phoneUtil.parse(phoneNumber, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    private fun validateInputs() {
        send(
            nextButtonEnabled,
            isValidEmail(emailInput.value)
                    && isValidPhoneNumber(phoneNumberInput.value)
        )
    }

    private fun isValidEmail(email: String?): Boolean {
        return email?.isEmailValid() ?: false
    }

    private fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        return !phoneNumber.isNullOrBlank()
                && parsePhoneNumber(phoneNumber)?.run { validatePhoneNumber(this) } ?: false
    }

    companion object {
        private const val TARGET_COUNTRY_CODE = "+1"
    }
}
