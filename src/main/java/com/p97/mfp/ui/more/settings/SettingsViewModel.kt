/*
 * Holds the settings screen's state: the auth state, menu visibility flags and navigation events
 * that the screen observes. Repositories come from the constructor and from Koin injection, and
 * the auth session manager drives both the authorization checks and the initial state. On creation
 * it works out in the background whether to show the language item. Sign-out clears local caches,
 * stored user preferences and the message center inbox, then fires the logout event.
 */
package com.p97.mfp.ui.more.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.enums.Theme
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val prefsRepository: PrefsRepository,
    private val transactionsRepository: TransactionsRepository,
    private val clickEventManager: ClickEventManager
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    private val passcodeRepository by inject<PasscodeRepository>()
    private val auth0SessionManager by inject<AuthSessionManager>()
    private val localizationRepository by inject<LocalizationRepository>()
    private val stationRepository by inject<StationRepository>()

    private val authState by lazy {
        auth0SessionManager.authState
    }
    /**
     * Seeded with the auth state read when the view model is built; no method in this class posts
     * a new value.
     */
    private val authStateLiveData = MutableLiveData<AuthState>().apply {
        value = authState
    }
    val state: LiveData<AuthState> = authStateLiveData

    val openNotificationsEvent = createEvent()
    val openSecurityEvent = createEvent()
    val openDeveloperModeEvent = createEvent()
    val switchNightModeEvent = createEvent()

    val updatePreferencesErrorEvent = createEvent()

    val logoutClickEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    val showLanguageMenuItem = createField<Boolean>()

    /**
     * The appearance item starts hidden, and nothing here sets it to true.
     */
    val showAppearanceMenuItem = createField<Boolean>().also {
        send(it,false)
    }


    init {
        checkLanguageMenuItemVisibility()
    }

    /**
     * Builds a resource key from the current language id, so an id "en" gives the key
     * "pzv5_language_en", and returns that key's localized text.
     */
    fun getCurrentLanguage(): String =
        getLocalizedString("pzv5_language_${localizationRepository.getCurrentLanguage().languageId}")

    fun switchNightMode() = send(switchNightModeEvent)

    fun openNotificationsEvent() = send(openNotificationsEvent)

    fun openSecurityEvent() = send(openSecurityEvent)

    fun openDeveloperModeEvent() = send(openDeveloperModeEvent)

    /**
     * Refreshes the passcode status in the background for signed-in users only; otherwise it does
     * nothing.
     */
    fun checkPassStatus() {
        if (isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    // Called in response to the logout button being clicked
    fun signOutBtnClick() {
        // The click event and transaction cleanup runs in the background, so it may still be
        // running when the synchronous steps below finish and the logout event is sent.
        launchInBackground {
            clickEventManager.deleteAllEvents()
            transactionsRepository.cleanTransactions()
        }
        stationRepository.resetFilters()
        profileRepository.cleanCache()
        prefsRepository.setUserID(null)
        prefsRepository.setUserJustRegistered(false)
        prefsRepository.setUserJustSignedIn(false)
        prefsRepository.setFirstName(null)
        prefsRepository.setUAChannelIdRegistered(false)
        // Passes the inbox's full id list, so every message currently in the shared inbox is
        // deleted.
        MessageCenter.shared().inbox.deleteMessages(
            MessageCenter.shared().inbox.messageIds
        )
        send(logoutClickEvent, true)
    }

    /**
     * Maps the stored theme to its localized subtitle; any theme not listed gives an empty string.
     */
    fun nightModeSubTitle(): String {
        return when (prefsRepository.getCurrentTheme()) {
            Theme.LIGHT -> {
                localized(R.string.pzv5_appearance_light)
            }
            Theme.DARK -> {
                localized(R.string.pzv5_appearance_dark)
            }
            Theme.SYSTEM_DEFAULT -> {
                localized(R.string.pzv5_appearance_system)
            }
            else -> ""
        }
    }

    fun isAuthorized(): Boolean = auth0SessionManager.isAuthorized()

    fun isDevModeEnabled() = false
    /**
     * Signed-out users never see the language item. Signed-in users see it only when more than one
     * language is available: a list of two gives true, a list of one gives false.
     */
    private fun checkLanguageMenuItemVisibility() = launchInBackground {
        showLanguageMenuItem.apply {
            if (!auth0SessionManager.isAuthorized()) send(this, false)
            else {
                send(this, localizationRepository.getLangsList().size > 1)
            }
        }
    }
}
