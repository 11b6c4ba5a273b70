/*
 * Backs the login screen: it checks email or phone plus password input and hands valid credentials
 * to P97IdentityFlow to start a password login. Input errors go out through three LiveData fields,
 * and posting an empty string clears an error. A phone login combines the chosen country dial code
 * with the typed digits and validates them using libphonenumber. The selected country, the
 * biometrics preference and the username type feed the flow and the shared P97IdentityFlow state.
 */
package com.p97.authui.p97identity.login

import android.app.Application
import android.content.SharedPreferences
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.CountryPhone
import com.p97.common.utils.CountryUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val config: AuthUiConfig by inject()

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    val phoneCodeList: List<CountryPhone> = CountryUtils.getCountriesWithPhoneCodes()

    /**
     * Uses the country whose code matches config.permittedCountryPhoneCode, and falls back to the
     * "US" entry when none matches.
     */
    private val defaultPhoneCode = phoneCodeList.firstOrNull {
        it.countryCode == config.permittedCountryPhoneCode
    } ?: phoneCodeList.first {
        it.countryCode == "US"
    }

    /**
     * Read by submitPhone at submit time, so the screen must update this before submitting a phone
     * login.
     */
    var selectedPhoneCode = defaultPhoneCode

    /**
     * Holds either a string resource id or a localized String; an empty String means no error.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> get() = _emailInputError

    val phoneInputError = MutableLiveData<Any>()

    private val _passwordInputError = MutableLiveData<Any>()
    val passwordInputError: LiveData<Any> get() = _passwordInputError


    /**
     * Computed once when the view model is built, so later changes to availableUserNameTypes are
     * not reflected.
     */
    val alternativeAuthMethodAvailable = createField<Boolean>().apply {
        val supportedUserNameTypes = P97IdentityFlow.availableUserNameTypes.size
        // if this list has more than one - need to show switcher button between phone and email
        send(supportedUserNameTypes > 1)
    }

    fun isBiometricsEnabled(): Boolean {
        // Returns false when the key has never been written.
        return preferences.getBoolean("BIOMETRICS_ENABLED", false)
    }

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun clearPhoneInputError() {
        phoneInputError.postValue("")
    }

    fun clearPasswordInputError() {
        _passwordInputError.postValue("")
    }

    fun sendEmailInputError(error: Any) {
        _emailInputError.postValue(error)
    }

    /**
     * A blank password is checked first, so a blank password together with a bad email shows only
     * the password error.
     */
    fun submitEmail(
        navController: NavController,
        email: String,
        password: String,
        isBiometricsToggle: Boolean
    ) {
        if (password.isBlank()) {
            _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))
        } else if (email.isValidEmail()) {
            P97IdentityFlow.startLoginByPassword(
                navController = navController,
                viewModel = this,
                username = email,
                password = password,
                isFaceIdLogin = isBiometricsToggle
            )
        } else {
            sendEmailInputError(R.string.pzv5_email_invalid_input)
        }
    }

    fun submitPhone(
        navController: NavController,
        phone: String,
        password: String,
        isBiometricsToggle: Boolean
    ) {
        if (password.isBlank()) {
            _passwordInputError.postValue(getLocalizedString(R.string.map_empty_field_label))
        } else {
            val code = selectedPhoneCode.phoneCode
            // For example, dial code 1 and phone "2025550123" give "+12025550123"; the leading "+"
            // lets the parser find the country without a default region.
            val phoneNumber = parsePhoneNumber("+$code$phone")
            if (phoneNumber != null && validatePhoneNumber(phoneNumber)) {
                P97IdentityFlow.startLoginByPassword(
                    navController = navController,
                    viewModel = this,
                    username = phoneNumber.nationalNumber.toString(),
                    password = password,
                    isFaceIdLogin = isBiometricsToggle,
                    countryCode = phoneNumber.countryCode.toString()
                )
            } else {
                phoneInputError.postValue(com.p97.authui.R.string.pzv5_invalid_phone)
            }
        }
    }

    /**
     * Returns null when libphonenumber cannot parse the text, and submitPhone treats that as an
     * invalid phone.
     */
    private fun parsePhoneNumber(formattedInput: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            // parse(formattedInput, "ZZ") {where "ZZ" is default region}
            phoneNumber = phoneUtil.parse(formattedInput, "")
        } catch (e: NumberParseException) {
            // wrong phone number format
        }

        return phoneNumber
    }

    private fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    /**
     * Null or empty input is rejected before the Android EMAIL_ADDRESS pattern must match the
     * whole text.
     */
    private fun CharSequence?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    fun submitByBiometric(navController: NavController) {
        P97IdentityFlow.startLoginByBiometrics(navController, this)
    }

    fun resetPassword(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
    }

    fun setUserNameType(type: String) {
        // Writes shared flow state, which later login or reset flows started through
        // P97IdentityFlow read.
        P97IdentityFlow.userNameType = type
    }

}
