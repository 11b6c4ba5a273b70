/*
 * Backs a loyalty-card enrollment form: on creation it reads the user profile and emits phone,
 * first name, last name and email as one-shot prefill events. submitData checks every field,
 * publishes a localized message on each failing field's error LiveData, and only when all checks
 * and the terms checkbox pass sends the normalized values to LoyaltyRepository.registerGalittCard.
 * The clear functions reset a field's error to an empty string, which the view treats as "no
 * error". setDateOfBirth must be called before submitData for the birth date to be sent, since the
 * date travels through the shared dateOfBirthFormatted field rather than as a parameter.
 */
package com.p97.ui.loyalty.galitt.enroll

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Patterns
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class GalittEnrollViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * Keys used to pull prefill values out of the profile data in loadUserProfile.
     */
    companion object {
        const val PHONE_NUMBER = "phone_number"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EMAIL = "email"
    }

    /**
     * Resolved through Koin; only loyaltyProgramId is read, and an empty string is sent when it is
     * null.
     */
    internal val config: LoyaltyConfig by inject()

    /**
     * Keys are localized display labels and values are language codes; the labels are resolved
     * once when the ViewModel is built, and submitData looks up its language argument here, so the
     * view must pass one of these labels.
     */
    val languages = mapOf(
            Pair(localized(R.string.pzv5_galitt_loyalty_language_english), "gb"),
            Pair(localized(R.string.pzv5_galitt_loyalty_language_french), "fr"))

    /**
     * Holds the date as yyyyMMdd, or stays empty when no date was picked, in which case
     * nullIfBlank sends null.
     */
    internal var dateOfBirthFormatted = ""

    val onEnrollSuccessEvent = SingleLiveEvent<Unit>()
    val onNeedAcceptTerms = SingleLiveEvent<Unit>()

    /**
     * Each error holder carries either a localized message or an empty string for "cleared"; the
     * typed-as-Any values are exposed read-only through the casts below.
     */
    private val _prefixInputError = MutableLiveData<Any>()
    private val _firstNameInputError = MutableLiveData<Any>()
    private val _lastNameInputError = MutableLiveData<Any>()
    private val _birthdayError = MutableLiveData<Any>()
    private val _phoneInputError = MutableLiveData<Any>()
    private val _mobilePhoneInputError = MutableLiveData<Any>()
    private val _addressInputError = MutableLiveData<Any>()
    private val _emailInputError = MutableLiveData<Any>()
    private val _zipcodeInputError = MutableLiveData<Any>()
    private val _cityInputError = MutableLiveData<Any>()
    private val _languageInputError = MutableLiveData<Any>()

    /**
     * Prefill values from the profile; they may be null when the profile has no such entry.
     */
    val phoneNumber = SingleLiveEvent<String?>()
    val firstName = SingleLiveEvent<String?>()
    val lastName = SingleLiveEvent<String?>()
    val email = SingleLiveEvent<String?>()

    val prefixInputError get() = _prefixInputError as LiveData<Any>
    val firstNameInputError get() = _firstNameInputError as LiveData<Any>
    val lastNameInputError get() = _lastNameInputError as LiveData<Any>
    val birthdayError get() = _birthdayError as LiveData<Any>
    val phoneInputError get() = _phoneInputError as LiveData<Any>
    val mobilePhoneInputError get() = _mobilePhoneInputError as LiveData<Any>
    val emailInputError get() = _emailInputError as LiveData<Any>
    val addressInputError get() = _addressInputError as LiveData<Any>
    val zipcodeInputError get() = _zipcodeInputError as LiveData<Any>
    val cityInputError get() = _cityInputError as LiveData<Any>
    val languageInputError get() = _languageInputError as LiveData<Any>


    fun clearPrefixInputError() {
        _prefixInputError.value = ""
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

    fun clearMobilePhoneInputError() {
        _mobilePhoneInputError.value = ""
    }

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    fun clearBirthdayError() {
        _birthdayError.value = ""
    }

    fun clearAddressInputError() {
        _addressInputError.send("")
    }

    fun clearZipcodeInputError() {
        _zipcodeInputError.value = ""
    }

    fun clearCityInputError() {
        _cityInputError.value = ""
    }

    fun clearLanguageInputError() {
        _languageInputError.value = ""
    }

    fun submitData(
            prefix: String,
            lastName: String,
            firstName: String,
            phone: String,
            mobilePhone: String,
            email: String,
            address: String,
            address2: String,
            zipCode: String,
            city: String,
            language: String,
            isPhysicalCard: Boolean,
            newsLetter: Boolean,
            specialOffers: Boolean,
            acceptTerms: Boolean
    ): Job {
        // Every check runs even after one fails, so all invalid fields show their messages at once
        // instead of only the first.
        return launchInBackground {
            var isAllFilled = true

            if (firstName.isBlank()) {
                _firstNameInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            if (lastName.isBlank()) {
                _lastNameInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            // The mobile number must both parse and pass validation; an unparseable number gives
            // null, so the comparison with true catches both cases. The landline phone is not
            // validated.
            if (parsePhoneNumber(mobilePhone)?.let { validatePhoneNumber(it) } != true) {
                _mobilePhoneInputError.send(localized(R.string.pzv5_loyalty_valid_phone_error))
                isAllFilled = false
            }

            if (address.isBlank()) {
                _addressInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            if (zipCode.isBlank()) {
                _zipcodeInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            if (city.isBlank()) {
                _cityInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            if (language.isBlank()) {
                _languageInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            if (email.isBlank()) {
                _emailInputError.send(localized(R.string.pzv5_required_field_is_empty))
                isAllFilled = false
            }

            // Only runs for a non-blank email, so a field gets either the "required" or the
            // "invalid" message, never both in turn.
            if (email.isNotBlank() && !isValidEmail(email)) {
                _emailInputError.send(localized(R.string.pzv5_email_invalid_input))
                isAllFilled = false
            }

            // The terms prompt is raised only when every field is valid, so it never appears
            // alongside field errors.
            if (isAllFilled && !acceptTerms) {
                onNeedAcceptTerms.send()
                isAllFilled = false
            }

            // Returning here skips the loading indicator entirely when validation fails.
            if (!isAllFilled) return@launchInBackground

            loading.send(true)

            // Required text fields are trimmed, optional ones become null when blank; the mobile
            // number is sent even if formatting leaves it empty because it already passed
            // validation.
            val result = loyaltyRepository.registerGalittCard(
                    programId = config.loyaltyProgramId.orEmpty(),
                    civility = prefix.nullIfBlank(),
                    lastName = lastName.trim(),
                    firstName = firstName.trim(),
                    dateOfBirth = dateOfBirthFormatted.nullIfBlank(),
                    phone = formatGalittPhoneNumber(phone).nullIfBlank(),
                    mobile = formatGalittPhoneNumber(mobilePhone),
                    email = email.nullIfBlank(),
                    address = address.trim(),
                    complementAddress = address2.nullIfBlank(),
                    zipCode = zipCode.trim(),
                    city = city.trim(),
                    country = "NC",
                    language = languages.getValue(language),
                    cardType = isPhysicalCard.booleanToCardType(),
                    newsLetter = newsLetter.booleanToGalittString(),
                    specialOffers = specialOffers.booleanToGalittString()
            )

            // A success status with null data is treated as a failure and reported through the
            // error event.
            if (result.status == Status.SUCCESS && result.data != null) {
                onEnrollSuccessEvent.send()
            } else {
                error.send(result.message)
            }

            loading.send(false)
        }
    }

    /**
     * The empty check short-circuits before the regex; Patterns.EMAIL_ADDRESS is Android's
     * built-in address pattern.
     */
    internal fun isValidEmail(target: String): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Turns a consent flag into the "ACCEPT" or "REFUSE" strings used for newsLetter and
     * specialOffers.
     */
    internal fun Boolean.booleanToGalittString(): String = if (this) {
        "ACCEPT"
    } else {
        "REFUSE"
    }

    /**
     * true selects a "PHYSICAL" card, false a "VIRTUAL" one.
     */
    internal fun Boolean.booleanToCardType(): String = if (this) {
        "PHYSICAL"
    } else {
        "VIRTUAL"
    }

    /**
     * For example "  Apt 4 " becomes "Apt 4" and "   " becomes null, so blank optional fields are
     * omitted rather than sent as whitespace.
     */
    internal fun String.nullIfBlank(): String? {
        return if (isBlank()) {
            null
        } else {
            trim()
        }
    }

    /*
        Remove all non digits in the phone number and replace the first + with 00
     */
    internal fun formatGalittPhoneNumber(number: String): String {
        // For example "+687 12.34.56" first becomes "00687 12.34.56" and then "00687123456"; the
        // replacement happens before filtering because filtering would drop the '+'.
        return (if (number.startsWith("+")) number.replaceFirst("+", "00") else number)
                .filter { it.isDigit() }
    }

    /**
     * Month and day are used exactly as passed, with no offset; for example (1990, 3, 7) gives
     * "19900307".
     */
    fun setDateOfBirth(year: Int, month: Int, day: Int) {
        val formattedMonth = if (month < 10) "0$month" else month.toString()
        val formattedDay = if (day < 10) "0$day" else day.toString()

        dateOfBirthFormatted = String.format("%s%s%s", year, formattedMonth, formattedDay)
    }

    /*
       The phone number must always start with a '+'.
       This method makes sure that editText is always prepended by '+' and also
       prevents the user from deleting the '+'.
     */
    fun formatPhoneNumber(s: Editable?) {
        // Returning early when the '+' is present keeps this idempotent, so calling it from a text
        // watcher does not insert the sign repeatedly.
        if (s.toString().startsWith("+")) return

        s?.insert(0, "+")
        // Moves the cursor to the end so typing continues after the inserted '+' instead of before
        // it.
        Selection.setSelection(s, s?.length ?: 0)
    }

    /**
     * With an empty default region libphonenumber can only parse numbers written in international
     * form with a leading '+'; anything else throws and yields null.
     */
    internal fun parsePhoneNumber(number: String): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.parse(number, "")
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * isValidNumber checks the number's length and prefix against the metadata for the country its
     * code points to, not just its digit count.
     */
    internal fun validatePhoneNumber(phoneNumber: Phonenumber.PhoneNumber): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.isValidNumber(phoneNumber)
    }

    /**
     * The loading flag is cleared before the values are emitted, so the indicator hides as soon as
     * the fetch returns.
     */
    fun loadUserProfile() = viewModelScope.launch {
        loading.send(true)

        val profile = profileRepository.getProfile()

        loading.send(false)

        phoneNumber.send(profile.data.getValue(PHONE_NUMBER))
        this@GalittEnrollViewModel.firstName.send(profile.data.getValue(FIRST_NAME))
        this@GalittEnrollViewModel.lastName.send(profile.data.getValue(LAST_NAME))
        email.send(profile.data.getValue(EMAIL))
    }

    init {
        // Runs at construction, so prefill starts as soon as the ViewModel exists, before any view
        // has called into it.
        loadUserProfile()
    }
}
