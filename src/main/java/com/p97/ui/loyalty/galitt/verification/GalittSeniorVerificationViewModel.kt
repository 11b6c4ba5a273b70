/*
 * Drives a screen that checks a user's senior status in a loyalty program. When the view model is
 * created it loads the user's profile and pushes the first and last names into the name fields.
 * submitData checks the three inputs, posts a localized "required" message for each blank one, and
 * then asks the loyalty repository to verify the user. The result leads to a success event, a
 * failure event or an error message. The shared loading flag is raised while each repository call
 * runs.
 */
package com.p97.ui.loyalty.galitt.verification

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GalittSeniorVerificationViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {
    val onVerificationSuccessEvent = SingleLiveEvent<Unit>()
    val onVerificationFailedEvent = SingleLiveEvent<Unit>()

    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> = _cardNumberInputError

    private val _firstNameInputError = MutableLiveData<Any>()
    val firstNameInputError: LiveData<Any> = _firstNameInputError

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any> = _lastNameInputError

    val cardNumber = SingleLiveEvent<String>()
    val firstName = SingleLiveEvent<String>()
    val lastName = SingleLiveEvent<String>()

    /**
     * Starts the profile fetch as soon as the view model exists, so the fields can be filled
     * before the user types.
     */
    init {
        loadUserProfile()
    }

    fun submitData(cardNumber: String, lastName: String, firstName: String) = launchInBackground {
        var validateOK = true
        if (cardNumber.isBlank()) {
            send(_cardNumberInputError, localized(R.string.pzv5_required_field_is_empty))
            validateOK = false
        }
        if (firstName.isBlank()) {
            send(_firstNameInputError, localized(R.string.pzv5_required_field_is_empty))
            validateOK = false
        }
        // A blank last name returns at once, but the card number and first name errors already
        // sent above still show.
        if (lastName.isBlank()) {
            send(_lastNameInputError, localized(R.string.pzv5_required_field_is_empty))
            return@launchInBackground
        }

        if (validateOK) {
            send(loading, true)
            // Names are trimmed before sending but the card number is passed as typed.
            val result = loyaltyRepository.verifySenior(
                firstName.trim(), lastName.trim(), cardNumber
            )

            // Stays false when the status is not SUCCESS or the data is null, and in both cases
            // the repository message is shown as an error.
            var executed = false
            if (result.status == Status.SUCCESS) {
                result.data?.let {
                    if (it.isSeniorVerified) {
                        send(onVerificationSuccessEvent)
                    } else {
                        send(onVerificationFailedEvent)
                    }

                    executed = true
                }
            }

            if (!executed) {
                send(error, result.message)
            }

            // Runs after every outcome of a validated submit, so the loading indicator is always
            // cleared.
            send(loading, false)
        }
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

    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        val result = profileRepository.getProfile()
        // Loading is cleared before the names are sent, whatever the fetch returned.
        send(loading, false)
        send(firstName, result.data.getValue("first_name"))
        send(lastName, result.data.getValue("last_name"))
    }

    companion object {
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
    }
}
