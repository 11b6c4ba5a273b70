/*
 * Drives a screen for editing the user's first and last name. onNameChanged toggles the save
 * button as the user types. validateFields checks both names, collects only the changed ones, and
 * sends them through one of two profile update calls. Results go out through LiveData events for
 * navigation, errors, per-field validity and loading. firstNameInputItem and lastNameInputItem
 * must be set before validateFields runs.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.SecurityDataRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

class PersonalInfoViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val homeRepository: HomeBaseRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    val navigateBackEvent = MutableLiveData<Any>()

    private val _editPersonalInfoEvent = MutableLiveData<Any>()
    val editPersonalInfoEvent: LiveData<Any>
        get() = _editPersonalInfoEvent

    val editPersonalInfoErrorEvent: LiveData<String>
        get() = _editPersonalInfoErrorEvent

    private val _editPersonalInfoErrorEvent = SingleLiveEvent<String>()

    val fieldsInputError: LiveData<Pair<Boolean, Boolean>>
        get() = _fieldsInputError
    private val _fieldsInputError = MutableLiveData<Pair<Boolean, Boolean>>()

    val saveButtonEnabledEvent = MutableLiveData<Boolean>(false)


    /**
     * Holds the stored value, id and optional validationRegex for the first name. validateFields
     * force-unwraps id and value, so a null item throws inside the coroutine.
     */
    var firstNameInputItem: UserInputItem? = null
    var lastNameInputItem: UserInputItem? = null

    /**
     * Maps input id to a pending change and holds only the fields whose value differs. It is
     * cleared only after a successful update. After a failure, the next attempt overwrites or
     * removes each entry again.
     */
    private val userInputList: HashMap<Int, UserInputRequest> by lazy { HashMap() }

    fun backPressed() {
        navigateBackEvent.postValue(Any())
    }

    /**
     * Save is enabled only if at least one name differs from its stored value and neither is
     * blank. For example, with stored "Ann"/"Lee": "Ann"/"Lee" gives false, "Anna"/"" gives false,
     * and "Anna"/"Lee" gives true.
     */
    fun onNameChanged(firstName: String, lastName: String) {
        if ((firstName == firstNameInputItem?.value && lastName == lastNameInputItem?.value))
            send(saveButtonEnabledEvent, false)
        else
            send(saveButtonEnabledEvent, !firstName.isBlank() && !lastName.isBlank())
    }

    fun validateFields(firstName: String, lastName: String): Job = launchInBackground {
        if (isAllFieldsValidated(firstName, lastName)) {
            send(loading, true)

            addUserInputRequest(
                firstNameInputItem?.id!!,
                firstNameInputItem?.value!!,
                firstName
            )

            addUserInputRequest(
                lastNameInputItem?.id!!,
                lastNameInputItem?.value!!,
                lastName
            )

            // If neither name changed, the edit still counts as done and no request is sent.
            if (userInputList.isEmpty()) {
                _editPersonalInfoEvent.postValue(Any())
                send(loading, false)
                return@launchInBackground
            }

            // The Irving flow always sends both names. The other flow sends only the changed
            // entries.
            val result =
                if (!profileRepository.isIrvingEditProfileFlow())
                    profileRepository.updateProfile(
                        UpsertUserInputRequestObject(userInputList.values.toList())
                    )
                else profileRepository.updateIrvingProfile(
                    SecurityDataRequest(
                        firstName = firstName,
                        lastName = lastName
                    )
                )

            // On failure the server message is posted and loading is turned off, but pending
            // changes are kept.
            if (result.status != Status.SUCCESS) {
                _editPersonalInfoErrorEvent.postValue(result.message)
                send(loading, false)
                return@launchInBackground
            }

            userInputList.clear()
            _editPersonalInfoEvent.postValue(Any())

            // Writes only the first name into the cached home response. Each ?. step skips the
            // write when a link is null.
            homeRepository.getCachedResponse()?.data?.userProfile?.firstName = firstName
            send(loading, false)
        }
    }

    /**
     * Removing the entry when the value matches the old one drops a field the user changed and
     * then reverted.
     */
    private fun addUserInputRequest(id: Int, oldValue:String, newValue: String) {
        if (oldValue != newValue) {
            userInputList[id] = UserInputRequest(value = newValue, userInputId = id)
        } else {
            userInputList.remove(id)
        }
    }

    private fun isAllFieldsValidated(firstName: String, lastName: String): Boolean {
        val isFirstNameValidated =
            validateField(firstName, firstNameInputItem?.validationRegex)
        val isLastNameValidated = validateField(
            lastName,
            lastNameInputItem?.validationRegex
        )

        // Posted as (firstValid, lastValid) even when both pass, so the UI can also clear earlier
        // errors.
        _fieldsInputError.postValue(Pair(isFirstNameValidated, isLastNameValidated))

        return isFirstNameValidated && isLastNameValidated
    }

    /**
     * Every name shorter than two characters fails. Without a regex, only letters, digits, '-',
     * apostrophes and whitespace are allowed: "O'Neil" passes and "J.R" fails. With a regex, the
     * whole string must match, not just a part of it.
     */
    private fun validateField(field: String, validationRegex: String?): Boolean {
        if (validationRegex.isNullOrBlank()) {
            if (field.length <= 1) return false
            field.forEach {
                if (!(it.isLetterOrDigit() || it == '-' || it == '\'' || it.isWhitespace())) {
                    return false
                }
            }
        } else {
            if (field.length <= 1) return false
            if (!validationRegex.toRegex().matches(field)) {
                return false
            }
        }
        return true
    }
}
