/*
 * Chooses the screen that follows the splash screen by turning the authentication state passed to
 * updateState into one of several one-shot navigation events for the UI to observe. Construction
 * starts three independent tasks: refreshing the user locale when authorized, loading and saving
 * translation updates, and an app update check. checkState resets the loading and error values and
 * then reloads session credentials in viewModelScope. retry runs the update check again before
 * doing the same. Both authorized states lead to the home-screen event through a coroutine.
 */
package com.p97.mfp.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.SingleLiveEvent
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.inappupdates.manager.IForceUpdateManager
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashViewModel(
    private val application: Application,
    private val sessionManager: AuthSessionManager,
    private val passcodeRepository: PasscodeRepository,
    private val stationRepository: StationRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : AuthViewModel(application, sessionManager), KoinComponent {

    /**
     * Koin injects these lazily, so each one is resolved on first access, and for both that
     * happens during init.
     */
    private val updateRepo: I18nUpdateRepository by inject()
    private val updateManager: IForceUpdateManager by inject()

    val openTutorialScreenEvent = createEvent<Unit>()
    val openHomeScreenEvent = createEvent<Unit>()
    val openUpdatePhoneScreenEvent = createEvent<Unit>()
    val openVerifyPhoneScreenEvent = createEvent<Unit>()
    val openConfirmCodeScreenEvent = createEvent<Unit>()
    val openPasscodeScreenEvent = createEvent<Unit>()
    val openCheckRewardsCardExistScreenEvent = createEvent<Unit>()

    val openVerifyRewardsCardStep1ScreenEvent = createEvent<Unit>()

    val kRSDataManager: KRSDataManager by lazy {
        KRSDataManager()
    }

    var showSafetyNetNotPassedDialog = SingleLiveEvent<Unit>()

    /**
     * The locale job checks isAuthorized when it starts. The translation load runs in GlobalScope,
     * so clearing this view model does not cancel it, while the viewModelScope job is cancelled.
     */
    init {
        viewModelScope.launch {
            if (isAuthorized()) {
                userPreferencesRepository.updateUserLocale()
            }
        }
        GlobalScope.launch {
            updateRepo.loadAndSave()
        }
        // Runs synchronously during construction, so the update check begins before any state is
        // handled.
        checkApp()
    }

    /**
     * Each state sends exactly one event, except the authorized states, which go through a
     * coroutine. For example, SMS_VERIFICATION and PHONE_VERIFICATION both open the verify-phone
     * screen.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.NONE -> {
                send(openTutorialScreenEvent)
            }
            AuthState.UPDATE_PHONE -> {
                send(openUpdatePhoneScreenEvent)
            }
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> {
                send(openVerifyPhoneScreenEvent)
            }
            AuthState.PASS_SMS_VERIFY -> {
                send(openConfirmCodeScreenEvent)
            }
            AuthState.AUTHORIZED_LIMITED, AuthState.AUTHORIZED -> {
                launchCheckStateFlow()
            }
            AuthState.PASS_UPDATE -> TODO()
        }
    }

    /**
     * Runs the update check again, then resets the UI state and reloads credentials.
     */
    fun retry() {
        checkApp()
        checkState()
    }

    fun checkState() {
        send(loading, true)
        send(error, "")
        // Returns at once, because silentInit only launches a coroutine.
        silentInit()
    }

    /**
     * Returns the Job so callers can wait for or cancel the reset. The nearest station and the
     * user-selection flag are cleared together.
     */
    fun clearNearestStation(): Job =
        viewModelScope.launch {
            stationRepository.setNearestStation(null)
            stationRepository.isCurrentStationSelectedByUser = false
        }

    private fun launchCheckStateFlow() {
        viewModelScope.launch {
            openHomeScreenOrStartAddLoyaltyCardFlow()
        }
    }

    /**
     * Sends only the home event, even though it is a suspend function.
     */
    private suspend fun openHomeScreenOrStartAddLoyaltyCardFlow() {
        send(openHomeScreenEvent)
    }

    private fun silentInit() {
        viewModelScope.launch {
            sessionManager.loadCredentials()
        }
    }

    /**
     * Called from both init and retry, so each retry starts a new update check.
     */
    private fun checkApp() {
        updateManager.initiateAppUpdateCheck(
            "YOUR_UPDATE_APP_ID",
            "6.0.0"
        ) { }
    }
}
