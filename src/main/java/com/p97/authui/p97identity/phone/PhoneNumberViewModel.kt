/*
 * Checks the phone number typed with the selected country calling code and passes it to
 * P97IdentityFlow. submitPhone builds "+<code><digits>" and parses it with libphonenumber. If
 * parsing fails or the number is invalid, it posts R.string.pzv5_invalid_phone to phoneInputError
 * and stops. Otherwise it stores the number in userSessionStorage and either starts a new identity
 * session (when there is no step) or sends the phone step of the current session. The starting
 * country comes from config.permittedCountryPhoneCode, with "US" as the fallback.
 */
package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.CountryPhone
import com.p97.common.utils.CountryUtils
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PhoneNumberViewModel(application: Application,
                           private val userSessionStorage: IUserSessionStorage) :
    MvvmViewModel(application), KoinComponent {
    /**
     * Koin resolves config lazily, but it is first read while defaultPhoneCode is initialised, so
     * AuthUiConfig must already be registered when this ViewModel is built.
     */
    private val config: AuthUiConfig by inject()

    /**
     * The type is Any because both string resource ids and the empty-string cleared value are
     * posted here.
     */
    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    var openVerifyPhoneScreenEvent = createEvent<Unit>()

    val phoneCodeList: List<CountryPhone> = CountryUtils.getCountriesWithPhoneCodes()
    /**
     * If neither the configured code nor "US" is in the list, first throws during construction.
     */
    private val defaultPhoneCode = phoneCodeList.firstOrNull { it.countryCode == config.permittedCountryPhoneCode } ?: phoneCodeList.first { it.countryCode == "US" }
    var selectedPhoneCode = defaultPhoneCode
        set(value) {
        field = value
        }

    fun clearPhoneInputError() {
        // Clears the error by posting an empty string rather than null.
        _phoneInputError.value = ""
    }

    fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    fun submitPhone(
        navController: NavController,
        phoneString: String,
        step: SessionStep? = null
    ) {
        // For example, phoneCode 1 and input "4155550100" give "+14155550100". The leading plus
        // lets parse read the country code, which is why an empty default region is passed.
        val phoneNumber = parsePhoneNumber("+${selectedPhoneCode.phoneCode}$phoneString")

        if (phoneNumber == null || !validatePhoneNumber(phoneNumber)) {
            sendPhoneInputError(R.string.pzv5_invalid_phone)
            return
        }
        // The number is saved before branching, so it stays stored even if the next flow call
        // fails.
        savePhoneNumber(phoneNumber)

        when (step) {
            // This call takes the national number before the country code, while sendPhoneStep
            // below takes the code first, so the argument order differs between the two branches.
            null -> P97IdentityFlow.startP97IdentitySession(
                navController, phoneNumber.nationalNumber.toString(), this, phoneNumber.countryCode.toString()
            )
            else -> sendPhone(
                navController, phoneNumber.countryCode.toString(), phoneNumber.nationalNumber.toString()
            )

        }
    }

    private fun parsePhoneNumber(number: String): Phonenumber.PhoneNumber? {
        val numberUtil = PhoneNumberUtil.getInstance()
        return try {
            numberUtil.parse(number, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun sendPhone(navController: NavController, code: String, number: String) {
        P97IdentityFlow.sendPhoneStep(navController, this, code, number)
    }

    private fun validatePhoneNumber(phone: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phone)

    }

    private fun savePhoneNumber(phone: Phonenumber.PhoneNumber) {
        // The stored form joins "+", the country code and the national number with no separator,
        // for example "+14155550100".
        userSessionStorage.lastPhoneNumber = "+${phone.countryCode}" + phone.nationalNumber
    }

    fun setUserNameType (type: String) {
        // This writes to P97IdentityFlow rather than to this ViewModel, so the value outlives this
        // instance.
        P97IdentityFlow.userNameType = type
    }

}
