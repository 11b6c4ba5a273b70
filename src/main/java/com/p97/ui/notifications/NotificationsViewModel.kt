/*
 * Backs a notification-preferences screen by loading the signed-in user's display name and their
 * server-held receipt and marketing preferences, and by sending each toggle back one at a time.
 * Preferences are fetched at construction and held in one mutable response object. Each update
 * posts a request with a single field set, patches that object on success or emits an error event
 * on failure, and then republishes the object. One preferencesState LiveData reports progress for
 * both loading and updating. When the session is not authorized, the load functions set their
 * outputs to null and skip the repositories.
 */
package com.p97.ui.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.urbanairship.UAirship
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val profileRepository: ProfileRepository,
) : MvvmViewModel(application), KoinComponent {

    private val preferencesRepository: UserPreferencesRepository by inject()
    val passcodeRepository: PasscodeRepository by inject()

    /**
     * Seeded once with the session's state at construction and not refreshed anywhere in this
     * class.
     */
    private val authState = MutableLiveData<AuthState>().apply {
        value = sessionManager.authState
    }
    val state: LiveData<AuthState> = authState

    val navigateBackEvent = MutableLiveData<Event<Any>>()
    val userName = MutableLiveData<String>()

    /**
     * -1 marks that no scroll position has been saved yet.
     */
    var preservedScrollPosition = -1

    /**
     * Starts as a default response, so an update made before a successful load patches this empty
     * object.
     */
    private var userPreferencesResponse: UserPreferencesResponse = UserPreferencesResponse()

    var userPreferences = createField<UserPreferencesResponse>()
    var preferencesState = MutableLiveData<PreferencesState>()
    val updatePreferencesErrorEvent = createEvent<Unit>()
    val openSettingsEvent = createEvent<Unit>()

    var userInputResponse: UserInputItem? = null

    /**
     * loadUserPreferences launches its own coroutine, so this outer launch only wraps it.
     */
    init {
        viewModelScope.launch {
            loadUserPreferences()
        }
    }

    enum class PreferencesState {
        INPROGRESS, ERROR, DONE
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    fun checkPassStatus() {
        if (isAuthorized()) {
            viewModelScope.launch {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    fun openSettings() {
        send(openSettingsEvent)
    }

    /**
     * Posts a loading text first, then the name. For example, first "Ann" and last "" gives "Ann "
     * trimmed to "Ann". If both parts are blank, the name becomes the personal info title.
     */
    fun loadUserProfile() = viewModelScope.launch {
        if (!isAuthorized()) {
            userName.postValue(null)
            return@launch
        }

        userName.postValue(localized(R.string.pzv5_common_loading))
        val resource = withContext(Dispatchers.IO) { profileRepository.getProfile() }

        // Null when the profile data is null or empty.
        userInputResponse = resource.data?.firstOrNull()

        val firstName = getValue(resource.data, "first_name")
        val lastName = getValue(resource.data, "last_name")
        var name: String = "$firstName $lastName".trim()
        if (name.isEmpty()) {
            name = localized(R.string.pzv5_personal_info_title)
        }

        userName.postValue(name)
    }

    fun loadUserPreferences() = viewModelScope.launch {
        if (!sessionManager.isAuthorized()) {
            // Null here means signed out, which is distinct from the three enum states.
            preferencesState.postValue(null)
            return@launch
        }

        // setValue works here because viewModelScope runs on the main dispatcher.
        preferencesState.setValue(PreferencesState.INPROGRESS)
        val resource = preferencesRepository.getUserPreferences()
        if (resource.status == Status.SUCCESS && resource.data != null) {
            // The cache is replaced only on success, so after an error the earlier preferences
            // stay cached.
            resource.data?.also { userPreferencesResponse = it }
            send(userPreferences, userPreferencesResponse)
            preferencesState.postValue(PreferencesState.DONE)
        } else {
            preferencesState.postValue(PreferencesState.ERROR)
        }
    }

    /**
     * Sets the state to DONE whether or not the post succeeded. Failures reach callers only
     * through the returned flag.
     */
    private suspend fun updatePreferences(request: UserPreferencesRequest): Boolean {
        preferencesState.postValue(PreferencesState.INPROGRESS)

        val result = preferencesRepository.postUserPreferences(request)

        preferencesState.postValue(PreferencesState.DONE)

        return result.success
    }

    fun updatePaperReceiptPreference(isEnabled: Boolean) =
        viewModelScope.launch {
            val request = UserPreferencesRequest().apply {
                paperReceipts = isEnabled
            }

            // The cache is patched only when the server accepts the change. Republishing it
            // afterwards lets a rejected toggle snap back to the stored value.
            if (updatePreferences(request)) {
                userPreferencesResponse.paperReceipts = isEnabled;
            } else {
                send(updatePreferencesErrorEvent)
            }
            userPreferences.postValue(userPreferencesResponse)
        }

    fun updateEmailPromotionsPreference(isEnabled: Boolean) =
        viewModelScope.launch {
            val request = UserPreferencesRequest().apply {
                optInMarketingEmail = isEnabled
            }

            // This follows the same patch-or-error-then-republish pattern as the paper-receipt
            // update.
            if (updatePreferences(request)) {
                userPreferencesResponse.optInMarketingEmail = isEnabled
            } else {
                send(updatePreferencesErrorEvent)
            }
            userPreferences.postValue(userPreferencesResponse)
        }

    fun updateEmailReceiptsPreference(isEnabled: Boolean) =
        viewModelScope.launch {
            val request = UserPreferencesRequest().apply {
                emailReceipts = isEnabled
            }

            if (updatePreferences(request)) {
                userPreferencesResponse.emailReceipts = isEnabled
            } else {
                send(updatePreferencesErrorEvent)
            }
            userPreferences.postValue(userPreferencesResponse)
        }

    fun updateSmsPromotionsPreference(isEnabled: Boolean) =
        viewModelScope.launch {
            val request = UserPreferencesRequest().apply {
                optInMarketingSms = isEnabled
            }

            if (updatePreferences(request)) {
                userPreferencesResponse.optInMarketingSms = isEnabled
            } else {
                send(updatePreferencesErrorEvent)
            }
            userPreferences.postValue(userPreferencesResponse)
        }

    fun updatePushPreference(isEnabled: Boolean) =
        viewModelScope.launch {
            val request = UserPreferencesRequest().apply {
                optInMarketingPush = isEnabled
                // Sends this device's push channel id with the opt-in. It may be null.
                channelId = getUrbanAirshipChannelId()
            }

            if (updatePreferences(request)) {
                userPreferencesResponse.optInMarketingPush = isEnabled
            } else {
                send(updatePreferencesErrorEvent)
            }
            userPreferences.postValue(userPreferencesResponse)
        }

    /**
     * An IllegalStateException from the SDK is logged and turned into null, so the push update is
     * still sent without a channel id.
     */
    private fun getUrbanAirshipChannelId(): String? {
        return try {
            UAirship.shared().channel.id
        } catch (e: IllegalStateException) {
            Log.error(e)
            null
        }
    }
}
