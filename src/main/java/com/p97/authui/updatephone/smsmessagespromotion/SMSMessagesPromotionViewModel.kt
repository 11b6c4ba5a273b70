/*
 * Each toggle sends its own request to the user-preferences repository with only that one field
 * set, in a new coroutine, so two quick toggles run as separate requests. preferencesState moves
 * to INPROGRESS, then to DONE or ERROR, and a failure also fires updatePreferencesErrorEvent.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Saves the user's e-mail and SMS promotion choices as they change.
 */
class SMSMessagesPromotionViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val preferencesRepository: UserPreferencesRepository by inject()

    val preferencesState = MutableLiveData<PreferencesState>()
    val updatePreferencesErrorEvent = createEvent<Unit>()

    /**
     * Only optInMarketingEmail is set on a fresh request; every other field keeps the request's
     * default.
     */
    fun updateEmailPromotionsPreference(isEnabled: Boolean) =
        updatePreferences(UserPreferencesRequest().apply { optInMarketingEmail = isEnabled })

    fun updateSmsPromotionsPreference(isEnabled: Boolean) =
        updatePreferences(UserPreferencesRequest().apply { optInMarketingSms = isEnabled })

    /**
     * Returns the launched Job, so both update methods return it too.
     */
    private fun updatePreferences(request: UserPreferencesRequest) = viewModelScope.launch {
        preferencesState.postValue(PreferencesState.INPROGRESS)
        val success = preferencesRepository.postUserPreferences(request).success
        preferencesState.postValue(if (success) PreferencesState.DONE else PreferencesState.ERROR)
        // Sent after the ERROR state is posted, only when the repository reports no success.
        if (!success) send(updatePreferencesErrorEvent)
    }
}
