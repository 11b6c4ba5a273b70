/*
 * Validates and saves a five-field home address. validateFields runs in the background: it checks
 * each value against the regex and required flag of its UserInputItem and publishes the results,
 * then queues each changed field under its server id. If anything is queued, the repository
 * decides which of two save calls runs. Success clears the queue and navigates back, and failure
 * emits the repository message. The five input items must be set before validateFields is called;
 * while one is null, its field uses the default rule and is never queued.
 */
package com.p97.uiuserprofile.personalinfo.homeaddress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.SecurityDataRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Job

class HomeAddressViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * Fires on back press, after a successful save, and when no field differs from its original
     * value.
     */
    val navigateBackEvent: MutableLiveData<Unit> = createEvent<Unit>()
    val editPersonalInfoErrorEvent: MutableLiveData<String> = createField<String>()
    /**
     * Holds one flag per field, where true means valid; it is sent on every validation attempt,
     * including when every field passes.
     */
    val fieldsInputError: MutableLiveData<FieldsInputError> = createField<FieldsInputError>()

    /**
     * Keyed by server id, so a repeated submit overwrites an entry instead of duplicating it;
     * entries outlive a single call.
     */
    private val userInputList by lazy { hashMapOf<Int, UserInputRequest>() }

    /**
     * Each item supplies the id, original value, validation regex and isRequired flag that
     * validation and queuing read.
     */
    var addressLine1InputItem: UserInputItem? = null
    var addressLine2InputItem: UserInputItem? = null
    var cityInputItem: UserInputItem? = null
    var postalCodeInputItem: UserInputItem? = null
    var stateInputItem: UserInputItem? = null

    fun backPressed() {
        send(navigateBackEvent)
    }

    fun validateFields(
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        postalCode: String
    ): Job = launchInBackground {

        // When any field fails, nothing is queued and loading is never set; only fieldsInputError
        // reports the result.
        if (isAllFieldsValidated(addressLine1, addressLine2, city, state, postalCode)) {
            send(loading, true)
            addUserInputRequest(
                addressLine1InputItem?.id,
                addressLine1InputItem?.value,
                addressLine1
            )
            addUserInputRequest(
                addressLine2InputItem?.id,
                addressLine2InputItem?.value,
                addressLine2
            )
            addUserInputRequest(cityInputItem?.id, cityInputItem?.value, city)
            addUserInputRequest(stateInputItem?.id, stateInputItem?.value, state)
            addUserInputRequest(postalCodeInputItem?.id, postalCodeInputItem?.value, postalCode)
            // Both save paths need a non-empty queue, even though the Irving path sends all five
            // values rather than the queued ones.
            if (userInputList.isNotEmpty()) {
                if (profileRepository.isIrvingEditProfileFlow()) {
                    processIrvingEditProfileFlow(
                        addressLine1, addressLine2,
                        city, state, postalCode
                    )
                } else {
                    processCommonEditProfileFlow()
                }
            } else {
                send(navigateBackEvent)
            }
            // Runs after either path returns, whether it succeeded or failed.
            send(loading, false)
        }
    }

    private suspend fun processCommonEditProfileFlow() {
        profileRepository.updateProfile(
            UpsertUserInputRequestObject(
                userInputList.values.toList()
            )
        ).run {
            if (status == Status.SUCCESS && data != null) {
                // Cleared only on success; after a failure the queued entries stay, and the next
                // submit sends those whose fields still differ from their original values.
                userInputList.clear()
                send(navigateBackEvent)
            } else {
                send(editPersonalInfoErrorEvent, message)
            }
        }
    }

    private suspend fun processIrvingEditProfileFlow(
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        postalCode: String
    ) {
        // Sends every current value, changed or not, so here the queue only decides whether a call
        // is made at all.
        profileRepository.updateIrvingProfile(
            SecurityDataRequest(
                address = addressLine1,
                address2 = addressLine2,
                city = city,
                state = state,
                postal = postalCode
            )
        ).run {
            if (status == Status.SUCCESS && data != null) {
                userInputList.clear()
                send(navigateBackEvent)
            } else {
                send(editPersonalInfoErrorEvent, message)
            }
        }
    }

    /**
     * A field is queued only when its value changed and the server gave it an id; a field set back
     * to its original value drops what an earlier submit queued for it.
     */
    private fun addUserInputRequest(id: Int?, oldValue: String?, newValue: String) =
        if (oldValue != newValue && id != null) {
            // For example, an id of 7 with an old value "Main St" and a new value "Main St."
            // stores entry 7 with "Main St.".
            userInputList[id] = UserInputRequest(newValue, id)
        } else {
            if (id != null) userInputList.remove(id)
            Unit
        }

    private fun isAllFieldsValidated(
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        postalCode: String
    ): Boolean {
        val isAddressLine1Valid =
            validateField(
                addressLine1,
                addressLine1InputItem?.validationRegex,
                addressLine1InputItem?.isRequired
            )
        val isAddressLine2Valid =
            validateField(
                addressLine2,
                addressLine2InputItem?.validationRegex,
                addressLine2InputItem?.isRequired
            )
        val isCityValid =
            validateField(city, cityInputItem?.validationRegex, cityInputItem?.isRequired)
        val isStateValid =
            validateField(
                state,
                stateInputItem?.validationRegex,
                stateInputItem?.isRequired
            )
        val isPostalCodeValid =
            validateField(
                postalCode,
                postalCodeInputItem?.validationRegex,
                postalCodeInputItem?.isRequired
            )
        // Published before the result is returned, so the screen marks invalid fields on every
        // attempt.
        send(
            fieldsInputError,
            FieldsInputError(
                isAddressLine1Valid,
                isAddressLine2Valid,
                isCityValid,
                isStateValid,
                isPostalCodeValid
            )
        )
        return isAddressLine1Valid && isAddressLine2Valid
                && isCityValid && isStateValid
                && isPostalCodeValid
    }

    private fun validateField(
        field: String,
        validationRegex: String?,
        isRequired: Boolean?
    ): Boolean {
        // Only an explicit false skips an empty field; when isRequired is null or true, an empty
        // value falls through and fails the length check.
        if (isRequired == false && field.isEmpty()) return true

        // Under the default rule, "A" fails because it is one character, "12-B" passes, and "Apt
        // #4" fails because of the '#'.
        return if (validationRegex == null || validationRegex.isBlank()) {
            // Without a regex, only letters, digits, hyphens, apostrophes and whitespace are accepted
            field.length > 1 && field.all { it.isLetterOrDigit() || it == '-' || it == '\'' || it.isWhitespace() }
        } else {
            // matches requires the whole value to fit the pattern, and a one-character value fails
            // even if the pattern accepts it. The pattern is compiled on every call, so a
            // malformed server regex throws here.
            field.length > 1 && field.matches(Regex(validationRegex))
        }
    }

    /**
     * Despite the name, each true flag means that field passed validation.
     */
    data class FieldsInputError(
        val addressLine1: Boolean,
        val addressLine2: Boolean,
        val city: Boolean,
        val state: Boolean,
        val postalCode: Boolean
    )
}
