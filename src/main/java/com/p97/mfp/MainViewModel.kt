/*
 * Main screen view model that ties sign-in state, push tokens, deep-linked offers, surveys, wallet
 * return handling and navigation to the repositories it is built with. In its constructor it
 * registers an observer on the auth-state event, which stays until onCleared. When the user is
 * authorized, that observer posts the push token, re-arms the home interstitial and prepares the
 * Braintree clients. Its LiveData and SingleLiveEvent fields are for the UI to observe. Deep-link
 * offer opening has two steps: tryOpenOfferViaDeepLink saves the ID while offers are not loaded,
 * and tryOpenOfferFromSavedDeepLink opens it later.
 */
package com.p97.mfp

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.IUserSessionStorage
import com.p97.base.DestinationNavEvent
import com.p97.base.DestinationNavRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.inappupdates.manager.IForceUpdateManager
import com.p97.interstitials.InterstitialsRepository
import com.p97.location.data.LocationRepository
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.pushes.FirebaseMessagingRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.qsr.QSRRepository
import com.p97.referral.data.repository.ReferralRepository
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MainViewModel(
    private val application: Application,
    private val homeRepository: HomeBaseRepository,
    internal val userPreferencesRepository: UserPreferencesRepository,
    private val firebaseRepository: FirebaseMessagingRepository,
    private val authSessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository,
    private val offersListRepository: IOffersListRepository,
    val prefsRepository: PrefsRepository,
    private val clickEventManager: ClickEventManager,
    interstitialRepository: InterstitialsRepository,
    stationRepository: StationRepository,
    sessionManager: AuthSessionManager,
    private val walletsRepository: WalletsRepository,
    private val referralRepository: ReferralRepository,
    private val userSessionStorage: IUserSessionStorage,
    private val surveyRepository: SurveyRepository,
) :
    InterstitialsViewModel(
        application,
        interstitialRepository,
        locationRepository,
        sessionManager,
        stationRepository,
        userSessionStorage
    ) {

    /**
     * Koin resolves this lazily, on first use in setUpdateManager.
     */
    private val updateManager: IForceUpdateManager by inject()

    /**
     * These three are the same LiveData instances the Firebase repository holds, and init hands
     * the first two to the QSR repository as well, so all observers share one source.
     */
    val notificationNewReceipt: LiveData<String> = firebaseRepository.notificationNewReceipt
    val notificationOrderUpdated: LiveData<String> = firebaseRepository.notificationUpdateOrder
    val notificationNewMsg: LiveData<Pair<String, String>> = firebaseRepository.notificationNewMsg

    val homeInfoEvent: LiveData<Resource<HomeInfoResponse>> = homeRepository.homeInfoEvent
    val offersEvent: LiveData<Resource<List<Offer>>> = offersListRepository.offersEvent
    /**
     * SingleLiveEvent fields carry one-shot UI actions, which are posted through send.
     */
    val openOfferEvent = SingleLiveEvent<Offer>()
    val openSurveyEvent = SingleLiveEvent<Survey>()
    val noActiveSurveyEvent = SingleLiveEvent<Unit>()
    val refreshTokenFailsEvent = authSessionManager.refreshTokenFailsEvent
    internal val destinationNavRepository: DestinationNavRepository by inject()

    /**
     * Runs on each auth-state change. Only the AUTHORIZED state posts the push token, clears the
     * home-interstitial flag so it can show again, and reloads interstitial offers. Any other
     * state, including null data, only marks interstitials as not loaded.
     */
    private val authObserver = Observer<Resource<AuthState>> {
        if (it.data == AuthState.AUTHORIZED) {
            initFirebaseMessaging()
            isHomeInterstitialShowed = false
            getInterstitialOffers()
            initBraintreeIfNeeded()
        } else {
            interstitialsLoaded = false
        }
    }

    /**
     * Offer ID from a deep link that arrived before the offers list had loaded. It is cleared once
     * the matching offer is sent.
     */
    private var deepLinkOfferId: String? = null

    init {
        getInterstitialZones(isAuthorized())
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer or the
        // view model would stay referenced by the session manager.
        authSessionManager.authStateChangedEvent.observeForever(authObserver)
        qsrRepository.notificationNewReceipt = firebaseRepository.notificationNewReceipt
        qsrRepository.notificationUpdateOrder = firebaseRepository.notificationUpdateOrder
    }

    fun isAuthorized() = authSessionManager.isAuthorized()

    /**
     * Braintree clients are set up from the application context only when no data collector exists
     * yet, so repeated sign-ins do not set them up again.
     */
    private fun initBraintreeIfNeeded() {
        val braintreeDataCollector = walletsRepository.getBraintreeDataCollector()
        if (null == braintreeDataCollector) {
            walletsRepository.initBraintreeClients(application.applicationContext)
        }
    }

    /**
     * The delay is in milliseconds and runs in viewModelScope. If the view model is cleared before
     * the delay ends, the navigation is dropped.
     */
    fun openDestination(destination: DestinationNavEvent, delay: Long = 0) {
        viewModelScope.launch {
            delay(delay)
            destinationNavRepository.preformNavEvent(destination)
        }

    }

    private fun initFirebaseMessaging() {
        // Fetching the token is asynchronous. On success the token is posted to the backend on the
        // IO dispatcher, and on failure only a log line is written.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val newToken = it.result
                Log.i("FirebaseInstanceId", "token $newToken")
                viewModelScope.launch(Dispatchers.IO) {
                    val result =
                        userPreferencesRepository.postPushNotificationsToken(
                            PushNotificationsTokenRequest(
                                newToken!!
                            )
                        )
                    // A response counts as success only when it has SUCCESS status and non-null
                    // data. Anything else logs the result message.
                    if (result.status == Status.SUCCESS && result.data != null) {
                        Log.d("PostPushNotifications", "success")
                    } else {
                        Log.d("PostPushNotifications", result.message)
                    }
                }
            } else {
                Log.i("FirebaseInstanceId", it.exception?.localizedMessage ?: "firebase error")
            }
        }
    }

    fun startLocationUpdates() {
        locationRepository.startLocationUpdates()
    }

    fun stopLocationUpdates() {
        locationRepository.stopLocationUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        authSessionManager.authStateChangedEvent.removeObserver(authObserver)
    }

    fun updateOrder() = viewModelScope.launch(Dispatchers.IO) {
        qsrRepository.reloadOrders()
    }

    /**
     * Acts only when no user ID is stored, the post-login interstitial has not shown, and the user
     * did not just register. It then stores the user ID from the current home info, which is null
     * if home info has not loaded yet, and looks for a POST_LOGIN interstitial.
     */
    fun handlePostLogin() {
        if (prefsRepository.getUserID() == null && !userSessionStorage.postLoginInterstitialShown && !prefsRepository.isUserJustRegistered()) {
            prefsRepository.setUserID(homeInfoEvent.value?.data?.userProfile?.userId)
            searchForInterstitialToDisplay(
                zone = InterstitialsViewModel.InterstitialZone.POST_LOGIN
            )
        }
    }

    fun handlePostRegistration() {
        searchForInterstitialToDisplay(
            zone = InterstitialsViewModel.InterstitialZone.POST_SIGNUP
        )
    }

    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        walletsRepository.initBraintreeClients(fragmentActivity)
    }

    /**
     * If the intent has no data, toString gives "null", which does not contain "venmo", so the
     * PayPal path handles it.
     */
    fun handleReturnToApp(intent: Intent) {
        if (intent.data.toString().contains("venmo")) walletsRepository.handleVenmoReturnToApp(intent)
        else walletsRepository.handlePayPalReturnToApp(intent)
    }

    fun handleExistingEvents() = viewModelScope.launch(Dispatchers.IO) {
        clickEventManager.handleExistingEvents()
    }

    fun setUpdateManager(activity: AppCompatActivity){
        updateManager.setup(activity)
    }

    /**
     * Call this after offers load. It sends openOfferEvent only if the saved ID matches a loaded
     * offer, and it clears the ID first so the offer opens only once.
     */
    fun tryOpenOfferFromSavedDeepLink() {
        deepLinkOfferId?.let { offerId ->
            offersListRepository.offersEvent.value?.data?.firstOrNull { it.offerId == offerId }?.let { offer ->
                deepLinkOfferId = null
                send(openOfferEvent, offer)
            }
        }
    }

    /**
     * If the offers resource or its data is null, the ID is saved for
     * tryOpenOfferFromSavedDeepLink. If offers are loaded but none matches, nothing is sent and
     * any saved ID is left as it was.
     */
    fun tryOpenOfferViaDeepLink(offerId: String) {
        val offers = offersListRepository.offersEvent.value
        if (offers == null || offers.data == null) {
            deepLinkOfferId = offerId
            return
        }
        offers.data?.firstOrNull { it.offerId == offerId }
            ?.let {
                deepLinkOfferId = null
                send(openOfferEvent, it)
            }
    }

    fun clearStationFilters() {
        stationRepository.resetFilters()
    }

    fun sendQrScan(siteId: String) = launchInBackground {
        referralRepository.sendQrScanEvent(siteId)
    }

    /**
     * A successful non-empty result opens the first survey, and a successful empty list sends
     * noActiveSurveyEvent. Failure or null data sends the result message to error. For example, a
     * result of SUCCESS with [] leads to noActiveSurveyEvent.
     */
    fun openSurvey() = launchInBackgroundWithLoading {
        (surveyRepository.getSurveyList(SurveyType.APP_SURVEY)).also { result ->
            if (
                result.status == Status.SUCCESS &&
                result.data != null
            ) {
                if (result.data!!.isNotEmpty()) {
                    send(openSurveyEvent, result.data!!.first())
                } else {
                    send(noActiveSurveyEvent)
                }
            } else {
                send(error, result.message)
            }
        }
    }

}
