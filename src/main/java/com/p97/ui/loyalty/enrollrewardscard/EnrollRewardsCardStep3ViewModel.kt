/*
 * Runs the address step of rewards card enrollment. Five text inputs feed one MediatorLiveData,
 * which enables the next button only while street, city, state and zip are all non-blank. Editing
 * a required field also clears that field's error. On submit the fields are checked again in
 * order, and the first blank one gets a localized error; otherwise the values are written into the
 * request taken from navigation arguments and sent through nextStepEvent. At construction, state
 * names are read from a JSON asset on the IO dispatcher and published sorted.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.utils.FileUtils
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.base.viewmodel.navArgs
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class EnrollRewardsCardStep3ViewModel(private val application: Application) : MvvmViewModel(application) {

    /**
     * Holds the sorted keys of the states asset and stays unset if loading fails.
     */
    val states = MutableLiveData<Array<String>>()

    var addressInput = MutableLiveData<String>()
    var address2Input = MutableLiveData<String>()
    var cityInput = MutableLiveData<String>()
    var stateInput = MutableLiveData<String>()
    var zipCodeInput = MutableLiveData<String>()

    val nextButtonEnabled = MediatorLiveData<Boolean>()

    /**
     * Typed Any: a failed submit sends a localized message here, and the clear methods send an
     * empty string.
     */
    val addressInputError = MutableLiveData<Any>()
    val cityInputError = MutableLiveData<Any>()
    val stateInputError = MutableLiveData<Any>()
    val zipCodeInputError = MutableLiveData<Any>()

    /**
     * Lazy, so the navigation arguments are read on the first submit rather than while the view
     * model is built.
     */
    private val krsRequest by lazy { navArgs<EnrollRewardsCardStep3FragmentArgs>().value.krsData }

    val nextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    init {
        // Each required field clears its own error before recomputing the button state.
        nextButtonEnabled.addSource(addressInput) {
            clearAddressInputError()
            validateInputs()
        }
        // address2 is optional, so it has no error to clear and only triggers revalidation.
        nextButtonEnabled.addSource(address2Input) {
            validateInputs()
        }
        nextButtonEnabled.addSource(cityInput) {
            clearCityInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(stateInput) {
            clearStateInputError()
            validateInputs()
        }
        nextButtonEnabled.addSource(zipCodeInput) {
            clearZipCodeInputError()
            validateInputs()
        }

        loadStates()
    }

    fun submitData() {
        val addressValue = addressInput.value
        val address2Value = address2Input.value
        val cityValue = cityInput.value
        val stateValue = stateInput.value
        val zipValue = zipCodeInput.value

        // Checks run in field order and return at the first failure, so only one error shows at a
        // time; a blank street and a blank city show only the street error.
        when {
            !isValidInput(addressValue) -> {
                send(addressInputError, localized(R.string.pzv5_loyalty_street_is_empty))
                return
            }
            !isValidInput(cityValue) -> {
                send(cityInputError, localized(R.string.pzv5_loyalty_city_is_empty))
                return
            }
            !isValidInput(stateValue) -> {
                send(stateInputError, localized(R.string.pzv5_loyalty_state_is_empty))
                return
            }
            !isValidInput(zipValue) -> {
                send(zipCodeInputError, localized(R.string.pzv5_loyalty_zip_is_empty))
                return
            }
        }

        krsRequest.value.apply {
            addressValue?.let { this["address1"] = it }
        }
        // A blank address2 is not written, so any address2 already in the map stays.
        if (!address2Value.isNullOrBlank()) {
            krsRequest.value["address2"] = address2Value
        }
        // Country is fixed whatever the other fields hold.
        krsRequest.value["country"] = "United States"
        cityValue?.let { krsRequest.value["city"] = it }
        stateValue?.let { krsRequest.value["state"] = it }
        zipValue?.let { krsRequest.value["zip"] = it }

        nextStepEvent.send(krsRequest)
    }

    fun clearAddressInputError() {
        addressInputError.send("")
    }

    fun clearCityInputError() {
        cityInputError.send("")
    }

    fun clearStateInputError() {
        stateInputError.send("")
    }

    fun clearZipCodeInputError() {
        zipCodeInputError.send("")
    }

    /**
     * Reads the current values of the four required fields; address2 never affects the button.
     */
    private fun validateInputs() {
        nextButtonEnabled.send((isValidInput(addressInput.value)
                && isValidInput(cityInput.value) && isValidInput(stateInput.value)
                && isValidInput(zipCodeInput.value)))
    }

    /**
     * Null, empty and whitespace-only text all count as invalid.
     */
    private fun isValidInput(input: String?) = !input.isNullOrBlank()

    /**
     * Any failure while reading or parsing is printed and swallowed, leaving states unset.
     */
    private fun loadStates() = viewModelScope.launch {
        try {
            val data = readStatesFromAssets()
            states.send(getStateArray(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun readStatesFromAssets(): Map<String, String> = withContext(Dispatchers.IO) {
        return@withContext readPairsFromJson(
            FileUtils.readFileFromAssets(
                "states.json",
                application
            )
        )
    }

    /**
     * Keeps only the map keys in natural string order and drops the values.
     */
    private fun getStateArray(mStateMap: Map<String, String>): Array<String> {
        val result = ArrayList<String>()
        val keys = ArrayList(mStateMap.keys)
        result.addAll(keys.apply { sort() })
        return result.toTypedArray()
    }

    /**
     * Returns an empty map for null or empty text; on a JSONException it returns the pairs read
     * before the error.
     */
    private fun readPairsFromJson(jsonString: String?): Map<String, String> {
        val result = HashMap<String, String>()

        if (jsonString.isNullOrEmpty()) {
            return result
        }

        try {
            val jsonObject = JSONObject(jsonString)
            val names = jsonObject.names()
            val length = names?.length() ?: 0
            for (i in 0 until length) {
                val key = names?.getString(i) ?: ""
                var value = jsonObject.getString(key)
                // Turn escaped newline sequences into real line breaks
                if (value.contains("\\\\n")) {
                    value = value.replace("\\\\n", "\n")
                }
                // Runs after the two-backslash pass; reversed, backslash backslash n would become
                // a backslash followed by a line break.
                if (value.contains("\\n")) {
                    value = value.replace("\\n", "\n")
                }
                result[key] = value
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return result

    }

    /**
     * Each send goes through the sources registered in init, so the errors clear and the button
     * state is recomputed.
     */
    private fun fillFieldsForTest() {
        addressInput.send("123 Large Trail Way")
        cityInput.send("Twin Falls")
        stateInput.send("Texas")
        zipCodeInput.send("83301")
    }
}
