/*
 * Clears per-user state from repositories, session storage, loyalty data and the Urban Airship
 * message center inbox, then ends the auth session. The single suspend logout runs each step in
 * sequence on Dispatchers.IO, so a caller resumes only after all cleanup has run.
 */
package com.p97.managers

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.IUserSessionStorage
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.i18n.ILocalizationRepository
import com.p97.loyalty.LoyaltyDataManager
import com.p97.managers.stateholder.LatestAppointmentStateHolder
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.wallets.data.WalletsRepository
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutManager(
    private val application: Application,
    private val sessionManager: AuthSessionManager,
    private val clickEventManager: ClickEventManager,
    private val transactionsRepository: TransactionsRepository,
    private val localizationRepository: ILocalizationRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val stationRepository: StationRepository,
    private val walletRepository: WalletsRepository,
    private val userSessionStorage: IUserSessionStorage,
    private val latestAppointmentStateHolder: LatestAppointmentStateHolder
) {

    /**
     * Suspends until the whole logout procedure is finished. SessionManager#logout might be called
     * only in the end of this method.
     */
    suspend fun logout(): Unit = withContext(Dispatchers.IO) {
        clickEventManager.deleteAllEvents()

        val firebaseToken = userSessionStorage.firebaseToken
        // The push token is deregistered only when one is stored and non-empty; otherwise this
        // step is skipped.
        if (firebaseToken != null && firebaseToken.isNotNullOrEmpty()) {
            userPreferencesRepository.deletePushNotificationsToken(firebaseToken)
        }
        stationRepository.resetFilters()
        transactionsRepository.cleanTransactions()
        // Writes back the language that getCurrentLanguage reports instead of clearing it.
        localizationRepository.setCurrentLanguage(localizationRepository.getCurrentLanguage())
        // Resets the onboarding flags and the user identity, so the next sign-in starts from a
        // blank session state.
        userSessionStorage.postLoginInterstitialShown = false
        userSessionStorage.justRegistered = false
        userSessionStorage.justSignedIn = false
        userSessionStorage.userId = null
        userSessionStorage.lastPhoneNumber = null
        LoyaltyDataManager(application).setKrsRegistered(null)
        // The inbox is touched only while the SDK reports both taking off and flying; otherwise
        // MessageCenter.shared is never called.
        if (UAirship.isTakingOff() && UAirship.isFlying()) {
            MessageCenter.shared()
                .getInbox()
                .deleteMessages(MessageCenter.shared().inbox.getMessageIds())
        }

        // Removes only the cached entry under the wallets key.
        walletRepository.cleanCacheEntry("wallets_cache_key")
        latestAppointmentStateHolder.clear()
        // Because steps run sequentially in this coroutine, the session ends only after every
        // cleanup call above has returned.
        sessionManager.logout()
    }
}
