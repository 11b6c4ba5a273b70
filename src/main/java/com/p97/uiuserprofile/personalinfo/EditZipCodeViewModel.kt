/*
 * Drives the edit-zip-code screen by exposing LiveData events for navigation, save-button state,
 * validation result, success and error, which the view observes. updateZipCode first checks the
 * code through the address validation repository. Only if that passes and zipCodeInputItem is set
 * does it write the code through one of two profile update calls, chosen by the repository's flow
 * check. zipCodeInputItem must be assigned before onZipCodeChanged or updateZipCode can compare
 * against, or update, the stored entry.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.googleapi.addressvalidation.data.repository.IAddressValidationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.SecurityDataRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

class EditZipCodeViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val addressValidationRepository: IAddressValidationRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Stored entry that typed text is compared against, and whose id goes into the update request;
     * while null, any non-blank text enables save and updateZipCode stops after validation.
     */
    var zipCodeInputItem: UserInputItem? = null
    val navigateBackEvent = MutableLiveData<Any>()
    private val _editZipCodeEvent = MutableLiveData<Any>()
    val editZipCodeEvent: LiveData<Any> = _editZipCodeEvent
    private val _editZipCodeErrorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val editZipCodeErrorEvent: LiveData<String> = _editZipCodeErrorEvent

    private val _zipCodeValidation = MutableLiveData<Boolean>()
    val zipCodeValidation: LiveData<Boolean> = _zipCodeValidation

    val saveButtonEnabledEvent = MutableLiveData(false)


    fun backPressed() {
        navigateBackEvent.postValue(Any())
    }

    /**
     * Save is enabled only for non-blank text that differs from the stored value: with "75001"
     * stored, "75001" gives false, "75002" gives true and "   " gives false.
     */
    fun onZipCodeChanged(zipCode: String) {
        send(
            saveButtonEnabledEvent,
            zipCodeInputItem?.value != zipCode && !zipCode.isBlank()
        )
    }

    /**
     * Any exception from the validation call is logged and turned into false, so a failed request
     * looks like an invalid code instead of ending the coroutine.
     */
    private suspend fun validateZipCode(zipCode: String): Boolean {
        return try {
            addressValidationRepository.validateZipCode(zipCode, true)
        } catch (exc: Exception) {
            Log.d("EditZipCodeViewModel", "validateZipCodeWithApi: $exc")
            false
        }
    }

    /**
     * loading goes true first and is reset to false on every exit, including both early returns.
     */
    fun updateZipCode(zipCode: String): Job = launchInBackground {
        send(loading, true)
        val isZipCodeValid: Boolean = validateZipCode(zipCode)
        // Posted before the early return so the view can react to an invalid code.
        _zipCodeValidation.postValue(isZipCodeValid)
        if (!isZipCodeValid) {
            send(loading, false)
            return@launchInBackground
        }
        // With no stored entry the job ends without posting either a success or an error event.
        val inputItem = zipCodeInputItem ?: kotlin.run {
            send(loading, false)
            return@launchInBackground
        }

        // When isIrvingEditProfileFlow is false, an upsert keyed by the entry's id is sent;
        // otherwise only the postal field of a SecurityDataRequest is set.
        val resource = if (!profileRepository.isIrvingEditProfileFlow()) {
            val inputRequest = UserInputRequest(
                value = zipCode,
                userInputId = inputItem.id
            )
            val request = UpsertUserInputRequestObject(
                userInputs = listOf(inputRequest)
            )
            profileRepository.updateProfile(request)
        } else {
            val request = SecurityDataRequest(postal = zipCode)
            profileRepository.updateIrvingProfile(request)
        }
        // Any status other than SUCCESS posts the resource's message to the error event.
        if (resource.status == Status.SUCCESS) {
            _editZipCodeEvent.postValue(Any())
        } else {
            _editZipCodeErrorEvent.postValue(resource.message)
        }
        send(loading, false)
    }
}
