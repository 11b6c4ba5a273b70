/*
 * Validates a phone number built from the selected country calling code plus the typed digits,
 * then submits its parts to the auth session manager. Two views of the same check work together:
 * onPhoneNumberChanged toggles the next-button state on each edit, and submitPhone either sends
 * the number or posts an error resource. The number formatted in submitPhone is kept in
 * enteredPhoneNumber and is emitted once the auth state reaches SMS or phone verification.
 * selectedPhoneCode is shared state, and applyPhoneNumber can change it from a full international
 * number.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.authui.di.AuthUiConfig
import com.p97.common.SingleLiveEvent
import com.p97.common.utils.CountryPhone
import com.p97.common.utils.CountryUtils
import com.p97.uiuserprofile.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : AuthViewModel(application, sessionManager), KoinComponent {
    /**
     * Resolved lazily by Koin the first time init reads it.
     */
    private val config: AuthUiConfig by inject()
    private val _phoneInputError = MutableLiveData<Any>()

    /**
     * Container for observing phone input error
     * @see clearPhoneInputError
     */
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    val nextButtonEnabledEvent = MutableLiveData(false)
    var openVerifyPhoneScreenEvent = SingleLiveEvent<String>()
    val phoneCodeList: List<CountryPhone> = CountryUtils.getCountriesWithPhoneCodes()
    private val defaultPhoneCode: CountryPhone
    var selectedPhoneCode: CountryPhone
    var enteredPhoneNumber: String = ""

    /**
     * The default is the configured country if it is in the list, otherwise the "US" entry. If the
     * list has no "US" entry either, first throws.
     */
    init {
        defaultPhoneCode = phoneCodeList.firstOrNull {
            it.countryCode == config.permittedCountryPhoneCode
        } ?: phoneCodeList.first { it.countryCode == "US" }

        selectedPhoneCode = defaultPhoneCode
    }

    /**
     * The value sent is the national-format string that submitPhone stored before it called
     * sendPhone.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> openVerifyPhoneScreenEvent.send(enteredPhoneNumber)
            else -> {
                // nothing to do
            }
        }
    }

    fun clearPhoneInputError() {
        // Clearing posts an empty string rather than null, so observers must treat "" as no error.
        _phoneInputError.value = ""
    }

    private fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    fun submitPhone(phoneString: String) {
        // For example, phoneCode 1 and input "2025550123" are parsed as "+12025550123". A number
        // that fails to parse or is invalid falls through to the error at the end.
        parsePhoneNumber("+${selectedPhoneCode.phoneCode}$phoneString")
            ?.takeIf(::validatePhoneNumber)
            ?.also { phoneNumber ->
                enteredPhoneNumber = formatPhoneNumber(phoneNumber)
                // Only the numeric country code and national number are sent, not the formatted
                // text.
                sendPhone(
                    countryCode = phoneNumber.countryCode.toString(),
                    nationalNumber = phoneNumber.nationalNumber.toString()
                )
            } ?: sendPhoneInputError(R.string.pzv5_invalid_phone)
    }

    /**
     * Removes "+" string from phone number field to update it
     * in [Editable] object
     * @param s editable part of phone number
     */
    fun removePlusFromPhoneNumber(s: Editable?) {
        // Only the first "+" is deleted, and a null Editable is ignored.
        s?.indexOf("+")
            ?.takeIf { it != -1 }
            ?.also { plusPosition -> s.delete(plusPosition, plusPosition + 1) }
    }

    private fun formatPhoneNumber(phoneNumber: Phonenumber.PhoneNumber): String =
        PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

    /**
     * Callers always prefix "+", so the country code comes from the string itself and the empty
     * default region is not needed.
     */
    private fun parsePhoneNumber(
        phoneNumber: String,
        defaultRegion: String = ""
    ): Phonenumber.PhoneNumber? {
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.parse(phoneNumber, defaultRegion)
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun sendPhone(countryCode: String, nationalNumber: String) {
        sessionManager.sendPhone(countryCode, nationalNumber)
    }

    private fun validatePhoneNumber(phone: Phonenumber.PhoneNumber): Boolean =
        PhoneNumberUtil.getInstance().isValidNumber(phone)

    /**
     * For example, "+44 20 7946 0000" gives country code 44 and region "GB". The entry matching
     * both, compared case-insensitively, becomes selected and the national digits are returned.
     * With no match, "" is returned and the selection stays unchanged. Parsing with a null region
     * expects the "+" international form.
     */
    fun applyPhoneNumber(phoneNumber: String): String {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val parsedNumber = phoneNumberUtil.parse(phoneNumber, null)
        val countryCode = parsedNumber.countryCode
        val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
        val phoneCodeForApply = phoneCodeList.firstOrNull {
            it.countryCode.equals(regionCode, true) && it.phoneCode == parsedNumber.countryCode
        }
        phoneCodeForApply?.let { selectedPhoneCode = it }
        return phoneCodeForApply?.let { parsedNumber.nationalNumber.toString() } ?: ""
    }

    fun onPhoneNumberChanged(phoneString: String) {
        // The button is enabled only while the combined number parses and passes isValidNumber.
        parsePhoneNumber("+${selectedPhoneCode.phoneCode}$phoneString")
            ?.takeIf(::validatePhoneNumber)?.also {
                nextButtonEnabledEvent.send(true)
            } ?: nextButtonEnabledEvent.send(false)
    }
}
