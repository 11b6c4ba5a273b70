/*
 * Holds the state of the age-verification form and its request logic. On creation it loads the
 * card number and a prefilled last name. The mediator checks the inputs again whenever either one
 * changes: it clears that field's error and enables Next only when the last name is not blank and
 * the PIN has four characters. submitData repeats these checks, then either sets a field error or
 * requests an auth token for the stored card, and emits the token or a message event.
 */
package com.p97.ui.loyalty.verifyagerewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.i18n.utils.localized
import com.p97.loyalty.usecase.GetKrsAuthTokenUseCase
import com.p97.loyalty.usecase.GetKrsInfoUseCase
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.launch

class VerifyAgeRewardsCardViewModel(
    application: Application,
    private val getKrsInfoUseCase: GetKrsInfoUseCase,
    private val getKrsAuthTokenUseCase: GetKrsAuthTokenUseCase
) : MvvmViewModel(application) {

    /**
     * Set by loadKrsInfo; if it is still null on submit, no token is requested and only the
     * loading flag is toggled.
     */
    var cardNumber: String? = null

    var lastNameInput = MutableLiveData<String>()
    var pinInput = MutableLiveData<String>()

    val pinInputError = MutableLiveData<String>()
    val lastNameInputError = MutableLiveData<String>()

    /**
     * Example: last name "Smith" with PIN "123" disables Next, and PIN "1234" enables it.
     */
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(lastNameInput) {
            clearLastNameInputError()
            validateInputs()
        }
        addSource(pinInput) {
            clearPinInputError()
            validateInputs()
        }
    }

    val nextStepEvent = SingleLiveEvent<String>()
    val showMessageEvent = SingleLiveEvent<String>()

    init {
        loadKrsInfo()
    }

    fun submitData(lastName: String, pinCode: String) {
        clearLastNameInputError()
        clearPinInputError()
        // The PIN is checked first, so when both fields are invalid only the PIN error is shown.
        when {
            !isValidPin(pinCode) -> pinInputError.value =
                localized(R.string.pzv5_loyalty_invalid_pin)

            !isValidLastName(lastName) -> lastNameInputError.value =
                localized(R.string.pzv5_common_field_is_empty)

            else -> getKrsAuthToken(lastName, pinCode)
        }
    }

    private fun getKrsAuthToken(lastName: String, pinCode: String) = viewModelScope.launch {
        send(loading, true)
        cardNumber?.let {
            // Every error result is shown as the same invalid PIN or last name message.
            when (val result = getKrsAuthTokenUseCase(it, pinCode, lastName)) {
                is ResultWrapper.Success -> send(nextStepEvent, result.data)
                is ResultWrapper.Error -> showMessageEvent.value =
                    localized(R.string.pzv5_loyalty_invalid_pin_or_last_name)
            }
        }
        send(loading, false)
    }

    /**
     * In the result, first is the card number and second is the last name; a null last name
     * becomes empty, and setting it triggers the mediator's revalidation.
     */
    private fun loadKrsInfo() = viewModelScope.launch {
        send(loading, true)
        getKrsInfoUseCase().also { result ->
            cardNumber = result.first
            send(lastNameInput, result.second ?: "")
        }
        send(loading, false)
    }

    private fun clearLastNameInputError() {
        // An empty string, not null, means there is no error.
        lastNameInputError.value = ""
    }

    private fun clearPinInputError() {
        pinInputError.value = ""
    }

    private fun validateInputs() {
        send(nextButtonEnabled, isValidLastName(lastNameInput.value) && isValidPin(pinInput.value))
    }

    private fun isValidLastName(lastName: String?) = !lastName.isNullOrBlank()

    /**
     * The length check counts characters, not digits, so "12ab" passes.
     */
    private fun isValidPin(pin: String?) = !pin.isNullOrBlank() && pin.length == 4
}
