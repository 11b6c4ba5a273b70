/*
 * Keeps the state and checks for a screen that collects user data for an identity session step. It
 * reads the main and optional SessionStep from saved state and works out from their key lists
 * whether a postal code is asked for and whether it is optional. It checks the zip code through
 * the address validation repository and checks other fields with the shared isInputValid rule.
 * Callers fill the public inputData map, and submit then hands this view model and the private
 * data to P97IdentityFlow.
 */
package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.common.utils.Log
import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectUserDataViewModel(
    application: Application,
    private val addressValidationRepository: IAddressValidationRepository,
    savedStateHandle: SavedStateHandle,
) : MvvmViewModel(application) {
    /**
     * If either key is missing, the value is null, so every key list built from it is null and its
     * zip flag below is false.
     */
    private val sessionStep = savedStateHandle.get<SessionStep>("sessionStep")
    private val optionalSessionStep = savedStateHandle.get<SessionStep>("optionalSessionStep")

    val inputData: MutableMap<String, String> = mutableMapOf()
    val optionalKeys = sessionStep?.optionalKeyNames
    private val requiredKeys = sessionStep?.requiredKeyNames
    private val optionalSessionRequiredKeys = optionalSessionStep?.requiredKeyNames
    /**
     * Each zip flag is true only when a key in that list is named exactly "postal_code"; a null
     * list counts as false.
     */
    private val isZipCodeInOptionalKeys = optionalKeys?.any { it.name == "postal_code" } ?: false
    private val isZipCodeInRequiredKeys = requiredKeys?.any { it.name == "postal_code" } ?: false
    private val isZipCodeInOptionalSessionRequiredKeys =
        optionalSessionRequiredKeys?.any { it.name == "postal_code" } ?: false
    private val isZipCodePresent =
        isZipCodeInOptionalKeys || isZipCodeInRequiredKeys || isZipCodeInOptionalSessionRequiredKeys
    /**
     * Only the main step's optional keys make the zip optional, so a postal code found only in a
     * required list gives false.
     */
    val isZipCodeOptional = isZipCodeInOptionalKeys

    /**
     * If no list names postal_code, the result is true and the repository is never called. Any
     * exception from the repository is logged and reported as false. The returned Job lets the
     * caller cancel a check that is still running.
     */
    fun validateZipCode(zipCode: String?, onResult: (Boolean) -> Unit): Job =
        viewModelScope.launch {
            try {
                if (isZipCodePresent) {
                    val isSuccess = addressValidationRepository.validateZipCode(zipCode, isZipCodeOptional)

                    onResult(isSuccess)
                } else {
                    onResult(true)
                }
            } catch (e: Exception) {
                Log.d("CollectUserDataViewModel", "validateZipCodeWithApi: $e")

                onResult(false)
            }
        }

    var dateOfBirth: Triple<Int, Int, Int>? = null
    
    fun submit(navController: NavController, privateData: Map<String, Any>) {
        // Passes this view model itself, together with privateData, to the flow.
        P97IdentityFlow.sendUserInput(navController, this, privateData)
    }
    
    /**
     * On failure, a non-blank second value from isInputValid is used as a localization key;
     * otherwise the generic invalid-input string is used. On success the message is empty.
     */
    fun isValid(target: String, inputKey: InputKey?): Pair<Boolean, String> {
        val inputValid = isInputValid(inputKey, target)
        if (!inputValid.first) {
            val message = if (!inputValid.second.isNullOrBlank()) {
                getLocalizedString(inputValid.second ?: "")
            } else {
                getLocalizedString(R.string.pzv5_update_password_invalid_input)
            }
            return Pair(false, message)
        }
        return Pair(true, "")
    }

    fun isValidEmail(target: CharSequence): Boolean {
        // An empty or null-length target fails before the regex runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


}
