/*
 * Checks the first sign-up form and, when every field passes, looks up the loyalty program whose
 * provider id is "FIS" (any letter case). It then emits a FisLoginRequest built from the form, the
 * card number from the navigation arguments and the configured point bank id. Each field's error
 * text lives in its own state flow, where an empty string means no error. submit drives the whole
 * path, and getLoyaltyProgramId writes programId, which submit then reads to decide whether to
 * emit nextStep.
 */
package com.p97.ui.fis.account.signup

import android.app.Application

import androidx.navigation.NavArgsLazy

import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.component.inject

class FisSignUpStep1ViewModel(application: Application) : MvvmViewModel(application) {
    private val config: FisUiConfig by inject()
    private val fisRepository: FisRepository by inject()
    /**
     * Resolved lazily, only when a valid form has found a program id; throws IllegalStateException
     * if args is null.
     */
    private val navArgs by NavArgsLazy(FisSignUpStep1FragmentArgs::class) {
        args ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val firstNameError = MutableStateFlow("")
    val lastNameError = MutableStateFlow("")
    val birthdayError = MutableStateFlow("")
    val mobilePhoneError = MutableStateFlow("")
    val emailError = MutableStateFlow("")

    val programId = MutableStateFlow("")

    val nextStep = SingleLiveEvent<FisLoginRequest>()

    /**
     * Setting an empty string marks the field valid again, since submit treats only empty error
     * text as passing.
     */
    private fun clearError(state: MutableStateFlow<String>) {
        state.value = ""
    }
    fun clearFirstNameError() {
        clearError(firstNameError)
    }
    fun clearLastNameError() {
        clearError(lastNameError)
    }
    fun clearBirthdayError() {
        clearError(birthdayError)
    }
    fun clearMobilePhoneError() {
        clearError(mobilePhoneError)
    }
    fun clearEmailError() {
        clearError(emailError)
    }

    /**
     * Resets programId first so a failed lookup leaves it empty and submit emits nothing. A
     * successful response with no FIS entry, or one with a null program id, sends a generic
     * localized error; an unsuccessful response sends its own message.
     */
    private suspend fun getLoyaltyProgramId() {
        programId.value = ""
        send(loading, true)
        val loyaltyCardsResponse = fisRepository.getLoyaltyPrograms()
        send(loading, false)
        if (loyaltyCardsResponse.isNotNullAndSuccess()) {
            // Null data is treated as an empty list, which falls through to the generic error.
            val cardsList = loyaltyCardsResponse.data ?: listOf()
            cardsList.firstOrNull { it.providerId.equals("FIS", ignoreCase = true) }?.let {
                val loyaltyProgramId = it.loyaltyProgramId
                if (loyaltyProgramId != null) {
                    programId.value = loyaltyProgramId
                } else {
                    send(error, localized(R.string.error_something_went_wrong))
                }
            } ?: send(error, localized(R.string.error_something_went_wrong))
        } else {
            send(error, loyaltyCardsResponse.message)
        }
    }

    fun submit(firstName: String, lastName: String, birthday: String, mobilePhone: String, email: String): Job = launchInBackground {
        // All five validators run before the check, so every invalid field shows its error at
        // once.
        firstNameError.value = FisFieldValidator.getNameError(firstName)
        lastNameError.value = FisFieldValidator.getNameError(lastName)
        birthdayError.value = FisFieldValidator.getBirthdayError(birthday)
        mobilePhoneError.value = FisFieldValidator.getPhoneError(mobilePhone)
        emailError.value = FisFieldValidator.getEmailError(email)

        val formIsValid = firstNameError.value.isEmpty() &&  lastNameError.value.isEmpty() &&
                birthdayError.value.isEmpty() && mobilePhoneError.value.isEmpty() && emailError.value.isEmpty()

        if (formIsValid.not()) {
            return@launchInBackground
        }

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1 below: a March birthday gives MONTH 2, sent
        // as dobMonth 3.
        calendar.time = FisFieldValidator.BIRTHDAY_FORMAT.parse(birthday)

        getLoyaltyProgramId()

        // An empty id means the lookup failed and an error was already sent, so no request is
        // emitted.
        if (programId.value.isNotEmpty()) {
            send(nextStep, FisLoginRequest(
                loyaltyProgramId = programId.value,
                cardNumber = navArgs.cardNumber,
                securityData = FisLoginRequest.FisLoginSecurityData(
                    dobDay = calendar.get(Calendar.DATE),
                    dobMonth = calendar.get(Calendar.MONTH) + 1,
                    dobYear = calendar.get(Calendar.YEAR),
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    mobileNumber = mobilePhone,
                    nonFISLoyaltyProgramId = config.pointBankId
                )
            ))
        }
    }
}
