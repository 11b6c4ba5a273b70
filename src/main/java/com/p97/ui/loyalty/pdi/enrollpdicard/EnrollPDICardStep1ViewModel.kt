/*
 * Validates the personal details entered in the first enrollment step (zip code, first and last
 * name, phone and birth date) and, when all pass, emits a RegisterLoyaltyRequest through
 * openNextStepEvent. onCreated loads the stored profile and emits the first and last name as
 * one-shot events so the view can prefill them. submitPersonalInfo runs every check and posts a
 * localized message to each failing field's LiveData; the clear functions reset those messages.
 * The age check reads dateOfBirth rather than the birth date string, so dateOfBirth must be set
 * before submitting.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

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
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class EnrollPDICardStep1ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {
    /**
     *
     * INPUT ERRORS
     *
     */
    private val _zipcodeInputError = MutableLiveData<Any>()
    private val _firstNameInputError = MutableLiveData<Any>()
    private val _lastNameInputError = MutableLiveData<Any>()
    private val _phoneInputError = MutableLiveData<Any>()
    private val _birthdayError = MutableLiveData<Any>()

    val zipcodeInputError: LiveData<Any>
        get() = _zipcodeInputError
    val firstNameInputError: LiveData<Any>
        get() = _firstNameInputError
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError
    val birthdayError: LiveData<Any>
        get() = _birthdayError

    fun clearZipcodeInputError() {
        // Clearing posts an empty string instead of null, so the error LiveData always holds a
        // String once it has been touched.
        _zipcodeInputError.value = ""
    }

    fun clearFirstNameInputError() {
        _firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    fun clearBirthdayError() {
        _birthdayError.value = ""
    }

    /**
     * Filled once per load by loadUserProfile from the profile's last_name and first_name values.
     */
    val lastName = SingleLiveEvent<String>()
    val firstName = SingleLiveEvent<String>()

    /*
     * OPEN NEXT STEP
     */
    val openNextStepEvent = SingleLiveEvent<RegisterLoyaltyRequest>()

    /*
     * SUBMIT
     */

    fun submitPersonalInfo(
        zipCode: String,
        firstName: String,
        lastName: String,
        phone: String,
        birthDate: String
    ) =
        launchInBackground {
            // The success path and the error reports below are independent: on success every error
            // check below finds nothing, and on failure each failing field gets its own message in
            // the same pass.
            if (zipCode.isNotEmpty()
                && firstName.isNotEmpty()
                && lastName.isNotEmpty()
                && parsePhoneNumber(phone)?.let { validatePhoneNumber(it) } == true
                && getBirthdayError(birthDate).isEmpty()
            ) {
                // An absent loyaltyProgramId becomes an empty string rather than stopping the
                // request.
                val request = RegisterLoyaltyRequest(
                    loyaltyProgramId = config.loyaltyProgramId ?: "",
                    securityData = SecurityData(
                        firstName = firstName,
                        lastName = lastName,
                        zipCode = zipCode,
                        phoneNumber = parsePhoneNumber(phone)?.nationalNumber.toString()
                    )
                )

                send(openNextStepEvent, request)
            }

            if (zipCode.isEmpty())
                send(_zipcodeInputError, getLocalizedString("pzv5_common_field_is_empty"))
            if (firstName.isEmpty())
                send(
                    _firstNameInputError,
                    getLocalizedString("pzv5_loyalty_first_name_is_empty")
                )
            if (lastName.isEmpty())
                send(_lastNameInputError, getLocalizedString("pzv5_loyalty_last_name_is_empty"))

            val phoneNumber = parsePhoneNumber(phone)
            if (phoneNumber == null || !validatePhoneNumber(phoneNumber))
                send(_phoneInputError, getLocalizedString("pzv5_loyalty_valid_phone_error"))

            // Uses dateOfBirth, not the birthDate text, so a filled field with no picked date
            // still reports the age error.
            val birthdayError = getBirthdayError(birthDate)
            if (birthdayError.isNotEmpty())
                send(_birthdayError, birthdayError)
        }

    override fun onCreated() {
        loadUserProfile()
    }

    /**
     * Runs in viewModelScope directly rather than through launchInBackground.
     */
    private fun loadUserProfile() = viewModelScope.launch {
        val profileResponse = profileRepository.getProfile()
        send(lastName, profileResponse.data.getValue("last_name"))
        send(firstName, profileResponse.data.getValue("first_name"))
    }

    /**
     *
     * PHONE NUMBER
     */
    fun formatPhoneNumber(s: Editable?) {
        // Text that already starts with "+" is left alone, so the prefix is never doubled.
        if (s?.toString()?.startsWith("+") == true) {
            return
        }
        s?.insert(0, "+")
        // The insert can leave the cursor before the new "+", so it is moved to the end to keep
        // typing in place.
        Selection.setSelection(s, s?.length ?: 0)
    }

    fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region, only numbers in international "+" form can be parsed;
            // anything else throws and returns null.
            phoneUtil.parse(s, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber?): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Checks the number's length and prefix against the metadata for the region its country
        // code maps to.
        return phoneUtil.isValidNumber(phoneNumber)
    }

    /**
     * BIRTHDAY
     */
    var dateOfBirth: Triple<Int, Int, Int>? = null

    // True when the given date is at least 13 years before today.
    private fun isUserAdult(birthYear: Int, birthMonth: Int, birthDay: Int): Boolean {
        val dob = GregorianCalendar(birthYear, birthMonth, birthDay)
        val secondDate = GregorianCalendar()
        secondDate.add(Calendar.YEAR, -13)
        // A birth date exactly 13 years before today passes because the test is "not before"; one
        // day later fails.
        return !secondDate.before(dob)
    }

    fun getBirthdayError(birthday: String): String {
        // An empty string reports the empty-field message before any age check.
        if (birthday.isEmpty()) {
            return R.string.pzv5_loyalty_birthday_is_empty.localized()
        }
        dateOfBirth?.let {
            val isAdult = isUserAdult(it.first, it.second, it.third)
            if (isAdult) {
                return ""
            }
        }

        // Also reached when dateOfBirth is null.
        return R.string.pzv5_loyalty_birthday_is_adult.localized()
    }

    /**
     * Resolved lazily through Koin on first use, which happens only on the success path of
     * submitPersonalInfo.
     */
    private val config: LoyaltyConfig by inject()
}
