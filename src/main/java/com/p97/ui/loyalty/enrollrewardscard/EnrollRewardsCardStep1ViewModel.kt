/*
 * Collects the prefix, first name and last name for the first enrollment step and packages them
 * into a KrsEnrollRequest. On creation the prefix choices are read from a string-array resource,
 * and the name fields are prefilled from the user profile. A mediator recomputes whether Next is
 * enabled whenever any input changes. submitData validates the fields in display order and emits
 * the request through nextStepEvent for the screen to act on.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep1ViewModel(
    private val application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    //inputs
    val prefixes = MutableLiveData<Array<String>>()
    val prefixInput = MutableLiveData<String>()
    val firstNameInput = MutableLiveData<String>()
    val lastNameInput = MutableLiveData<String>()

    //button
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(prefixInput) {
            clearPrefixInputError()
            validateInputs()
        }
        addSource(firstNameInput) {
            clearFirstNameInputError()
            validateInputs()
        }
        addSource(lastNameInput) {
            clearLastNameInputError()
            validateInputs()
        }
    }

    // validation
    val prefixInputError = MutableLiveData<Any>()
    val firstNameInputError = MutableLiveData<Any>()
    val lastNameInputError = MutableLiveData<Any>()

    //events
    val nextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    /**
     * This runs after the LiveData fields above have been created, so the profile prefill writes
     * into existing objects.
     */
    init {
        loadPrefixes()
        loadUserProfile()
    }

    //parameters
    private val cardNumber: String? by lazy {
        val arguments by navArgs<EnrollRewardsCardStep1FragmentArgs>()
        arguments.cardNumber
    }

    private val activationCode: String? by lazy {
        val params by navArgs<EnrollRewardsCardStep1FragmentArgs>()
        params.activationCode
    }

    fun submitData() {
        val prefix = prefixInput.value
        val firstName = firstNameInput.value
        val lastName = lastNameInput.value

        // Only the first failing field, in display order, gets an error message. For example, a
        // blank prefix and a blank first name produce only the prefix message. Because each value
        // passed the isNullOrBlank check, the non-null assertions below cannot fail.
        when {
            !isValidInput(prefix) -> {
                send(prefixInputError, R.string.pzv5_loyalty_prefix_is_empty.localized())
                return
            }
            !isValidInput(firstName) -> {
                send(firstNameInputError, R.string.pzv5_loyalty_first_name_is_empty.localized())
                return
            }
            !isValidInput(lastName) -> {
                send(lastNameInputError, R.string.pzv5_loyalty_last_name_is_empty.localized())
                return
            }
            else -> {
                KrsEnrollRequest(
                    hashMapOf(
                        "prefix" to prefix!!,
                        "firstName" to firstName!!,
                        "lastName" to lastName!!
                    )
                ).apply {
                    cardNumber?.let { value["cardNumber"] = it }
                    activationCode?.let { value["activationCode"] = it }
                }.let {
                    send(nextStepEvent, it)
                }
            }
        }
    }

    /**
     * The loading flag brackets the fetch. Fetched names overwrite anything already typed into the
     * two name fields.
     */
    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)

        val profile = profileRepository.getProfile()

        send(lastNameInput, profile.data.getValue("last_name"))
        send(firstNameInput, profile.data.getValue("first_name"))

        send(loading, false)
    }

    private fun loadPrefixes() {
        send(prefixes, readPrefixesFromAssets())
    }

    private fun readPrefixesFromAssets(): Array<String> {
        return application.resources.getStringArray(R.array.enrollkrs_prefix_array)
    }

    fun clearPrefixInputError() {
        prefixInputError.value = ""
    }

    fun clearFirstNameInputError() {
        firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        lastNameInputError.value = ""
    }

    private fun validateInputs() {
        send(
            nextButtonEnabled,
            isValidInput(prefixInput.value) &&
                    isValidInput(firstNameInput.value) &&
                    isValidInput(lastNameInput.value)
        )
    }

    /**
     * Whitespace counts as empty, so "  " is invalid, just like null or "".
     */
    private fun isValidInput(input: String?): Boolean {
        return !input.isNullOrBlank()
    }

    // helpers for debug
    private fun fillFieldsForTest() {
        send(prefixInput, "Mr")
    }
}
