/*
 * Runs the home screen: it loads home info, the nearest station, offers, the latest transaction,
 * referral progress and the loyalty balance from repositories, and publishes each result to the
 * view as LiveData or single events. Home loading goes through fetchHomeInfo (a full load) or
 * refreshHomeStation (a station-only load). Both share homeJob as a guard, and both hand the
 * response to processHomeInfo, which fans it out to the station, payment, greeting and error
 * observers before fetchOffers runs. isHomeRefresh makes refreshHome choose between the two loads.
 * Both loads need a known location before they request home info. The inbox listener added in init
 * is removed in onCleared.
 */
package com.p97.mfp.ui.home

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.IUserSessionStorage
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthLocationAwareViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.DestinationNavEvent
import com.p97.base.DestinationNavRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.ExcentusCardBalanceResponse
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.mfp.Application
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.offers.data.repository.IOffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.referral.data.repository.ReferralRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.isMobilePaymentAvailable
import com.p97.subscriptions.domain.usecase.GetConsumptionCodeUseCase
import com.p97.subscriptions.domain.usecase.GetUserSubscriptionsUseCase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction
import com.p97.ui.loyalty.RewardBalanceFormatter
import com.p97.ui.stations.UiStationsConfig
import com.p97.wallets.data.WalletsRepository
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The location repository and session manager are handed to the AuthLocationAwareViewModel base as
 * well as kept here; location, permission and authorization checks below come from that base.
 */
class HomeViewModel(
    private val app: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val homeRepository: HomeBaseRepository,
    private val sessionManager: AuthSessionManager,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    private val offersListRepository: IOffersListRepository,
    private val transactionsRepository: TransactionsRepository,
    private val walletsRepository: WalletsRepository,
    private val getUserSubscriptionsUseCase: GetUserSubscriptionsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getConsumptionCodeUseCase: GetConsumptionCodeUseCase,
    private val userSessionStorage: IUserSessionStorage,
) : AuthLocationAwareViewModel(app, locationRepository, sessionManager) {

    /**
     * Non-null while a home load runs. fetchHomeInfo and refreshHomeStation return at once while
     * it is set, and each clears it in a finally block so that a throwing load does not block
     * every later load.
     */
    private var homeJob: Job? = null
    var lastClickedOffer: Pair<String, Int>? = null

    val nearestStation = stationRepository.nearestStation
    val isStationSelected = stationRepository.selectedStationState
    val showHomeInterstitialEvent = SingleLiveEvent<Unit>()
    val uiStationConfig: UiStationsConfig by inject()
    /**
     * Receives every resource that processHomeInfo handles, whether it succeeded or failed.
     */
    private val homeInfo: MutableLiveData<Resource<HomeInfoResponse>> by lazy { createField() }

    /**
     * Calls updateUnreadMessages on inbox changes. It is registered with the shared MessageCenter
     * inbox in init and must be removed in onCleared, or the singleton inbox would keep calling
     * into a cleared view model.
     */
    private val inboxListener = InboxListener { updateUnreadMessages() }
    var unreadMessagesCount = createField<Int>()
    /**
     * Exposes the repository's own LiveData directly; this class never sends to it, so
     * loadHomeBannerImage reaches observers only through the repository.
     */
    val homeBannerImage: MutableLiveData<String?> = homeRepository.homeBannerImage

    val showAddPaymentView = SingleLiveEvent<Boolean>()

    // Events
    val stationPaymentsUnavailableEvent = createEvent<Unit>()
    val showLocationAccessDialogEvent = createEvent<Unit>()
    val showPayDialogEvent = createEvent<Unit>()
    private val _refreshLiveData = SingleLiveEvent<Boolean>()
    val refreshLiveData: LiveData<Boolean> = _refreshLiveData

    // Live Data
    val location = locationRepository.location
    val locationPermission = locationRepository.permissionStatus
    val gpsPermission = locationRepository.gpsStatus
    /**
     * Read by refreshHome. It is true at construction and after refresh(), and becomes false only
     * when a load reaches its end without throwing. So the first refreshHome does a full refresh
     * and later ones only refresh the station until refresh() is called again.
     */
    var isHomeRefresh: Boolean = true

    val dataManager: KRSDataManager by lazy {
        KRSDataManager()
    }

    private val _offersLiveEvent = SingleLiveEvent<List<Offer>>()
    val offersLiveEvent: LiveData<List<Offer>> = _offersLiveEvent
    private val _storeLoadingLiveData = SingleLiveEvent<Boolean>()
    val storeLoadingLiveData: LiveData<Boolean> = _storeLoadingLiveData
    private val _homeInfoLiveData = SingleLiveEvent<Resource<HomeInfoResponse>>()
    val homeInfoLiveData: LiveData<Resource<HomeInfoResponse>> = _homeInfoLiveData
    private val _homeErrorLiveData = SingleLiveEvent<Pair<String?, String?>>()
    val homeErrorLiveData: LiveData<Pair<String?, String?>> = _homeErrorLiveData
    private val _offersLiveData = SingleLiveEvent<Resource<List<Offer>>>()
    val offersLiveData: LiveData<Resource<List<Offer>>> = _offersLiveData

    /**
     * True when at least one loaded offer is both featured and displayed.
     */
    val isOffersVisible = SingleLiveEvent<Boolean>()
    val offersLoading = createField<Boolean>()

    internal val referralRepository: ReferralRepository by inject()
    /**
     * True only when the last referral progress request returned SUCCESS.
     */
    val referralState = MutableLiveData(false)
    val openReferFriendEvent = createEvent<Unit>()

    val greeting = createField<String>()
    private val paymentsAllowed: MutableLiveData<Boolean> by lazy { createField() }
    val storeAddress = createField<String>()

    private val prefsRepository by inject<PrefsRepository>()
    private val _rateUsLiveData = MutableLiveData<Boolean>()
    val rateUsLiveData: LiveData<Boolean> = _rateUsLiveData

    val liveEventMarkRedeemTask = SingleLiveEvent<Resource<Offer>>()
    val firstTransaction: SingleLiveEvent<Transaction?> = SingleLiveEvent()
    val tranError = MutableLiveData<String?>()
    private val destinationNavRepository: DestinationNavRepository by lazy { get() }

    /**
     * Seeds the unread count before registering the listener, so observers get a value before the
     * first inbox change arrives.
     */
    init {
        updateUnreadMessages()
        MessageCenter.shared().inbox.addListener(inboxListener)
        loadHomeBannerImage()
    }

    private fun updateUnreadMessages() {
        isAuthorized()
        send(unreadMessagesCount, 0)
    }

    /**
     * Passing true makes fetchHomeInfo re-request home info instead of reusing a known nearest
     * station. The recent transaction is loaded only for authorized users.
     */
    fun refresh() {
        isHomeRefresh = true
        fetchHomeInfo(true)
        if (isAuthorized()) {
            loadRecentTransaction()
        }
    }

    /**
     * Requests MAX_RECENT_TRANSACTIONS (1) remote transaction. firstTransaction gets the first
     * summary, or null when the list is empty or the data is missing. tranError is cleared first,
     * so an old message does not outlive a successful retry, and it is set again only on ERROR
     * status.
     */
    fun loadRecentTransaction() = launchInBackground {
        send(loading, true)
        send(tranError, null)

        val recentTransactions = transactionsRepository.getRemoteTransactions(MAX_RECENT_TRANSACTIONS)
        send(firstTransaction, recentTransactions.data?.transactionSummaries?.firstOrNull())

        if (recentTransactions.status == Status.ERROR) {
            send(tranError, recentTransactions.message)
        }

        send(loading, false)
    }

    /**
     * Any status other than SUCCESS, including a failed request for a null userId, publishes
     * false.
     */
    private fun loadReferralInfo(userId: String?) = launchInBackground {
        val referralInfo = referralRepository.getReferAFriendProgress(userId)
        send(referralState, referralInfo.status == Status.SUCCESS)
    }

    fun refreshHome() {
        if (isHomeRefresh) {
            refresh()
        } else {
            refreshHomeStation()
        }
    }

    /**
     * Without isRefresh, a known nearest station is reused through getHomeInfo with its storeId,
     * and otherwise refreshHomeInfo runs with no store. With isRefresh, the current storeId is
     * sent only when the user picked that station; otherwise null lets the repository choose.
     * Example: refresh() after the user selected a station calls refreshHomeInfo with that
     * station's storeId.
     */
    private fun fetchHomeInfo(isRefresh: Boolean = false) {
        if (homeJob != null) return

        homeJob = launchInBackground {
            try {
                send(_storeLoadingLiveData, false)
                // Until the response arrives, shows the greeting template with the username
                // placeholder removed.
                send(
                    greeting, getLocalizedString(R.string.pzv5_user_greeting).replace(
                        USERNAME_TAG, ""
                    )
                )
                send(loading, true)
                send(_refreshLiveData, false)

                // The Urban Airship channel id is passed along with every home info request made
                // here.
                val channelId = UAirship.shared().channel.id
                // Without a location, no home request is made and loading is turned off, but
                // fetchOffers still runs; it also skips its own request when location is null.
                location.value?.let { location ->
                    val homeInfoResource = if (!isRefresh) {
                        nearestStation.value?.let {
                            homeRepository.getHomeInfo(
                                it.storeId,
                                location = location,
                                channelId = channelId
                            )
                        } ?: homeRepository.refreshHomeInfo(
                            nearestStore = null,
                            location = location,
                            channelId = channelId
                        )
                    } else {
                        // Chooses the same store as the refresh branch of refreshHomeStation, so
                        // both loads agree on which store to query.
                        if (stationRepository.isCurrentStationSelectedByUser) {
                            homeRepository.refreshHomeInfo(
                                nearestStation.value?.storeId, location, channelId
                            )
                        } else {
                            homeRepository.refreshHomeInfo(
                                nearestStore = null, location, channelId
                            )
                        }
                    }

                    processHomeInfo(homeInfoResource, includeReferralLoad = true)
                    send(loading, false)
                    send(_storeLoadingLiveData, true)
                } ?: send(loading, false)

                // Runs after processHomeInfo, so a station that handleStationInfo just set
                // supplies the storeId for the offers request.
                fetchOffers()

                // Skipped if anything above throws; the finally block still releases homeJob.
                isHomeRefresh = false
            } finally {
                homeJob = null
            }
        }
    }

    /**
     * A lighter load than fetchHomeInfo, sharing the same homeJob guard. It leaves the greeting,
     * loading and refresh flags alone, sends no channel id, and never starts a referral load.
     */
    private fun refreshHomeStation() {
        if (homeJob != null) return

        homeJob = launchInBackground {
            try {
                send(_storeLoadingLiveData, false)
                location.value?.let { location ->
                    val homeInfo = if (stationRepository.isCurrentStationSelectedByUser) {
                        // call refreshHomeInfo if a station is selected by the user
                        homeRepository.refreshHomeInfo(
                            nearestStation.value?.storeId, location
                        )
                    } else {
                        // call refreshHomeInfo with null storeId
                        homeRepository.refreshHomeInfo(
                            nearestStore = null, location
                        )
                    }
                    processHomeInfo(homeInfo, includeReferralLoad = false)
                }

                fetchOffers()

                isHomeRefresh = false
            } finally {
                homeJob = null
            }
        }
    }

    /**
     * Publishes the raw resource first. On success with data, it starts a referral load only if
     * the user is authorized and includeReferralLoad is set; any other outcome sends the pair
     * (message, null) as an error. The station, interstitial, greeting and add-payment observers
     * update in both cases.
     */
    private suspend fun processHomeInfo(
        info: Resource<HomeInfoResponse>, includeReferralLoad: Boolean
    ) {
        send(_homeInfoLiveData, info)
        if (info.status == Status.SUCCESS && info.data != null) {
            if (isAuthorized() && includeReferralLoad) {
                loadReferralInfo(info.data?.userProfile?.userId)
            }
        } else {
            send(_homeErrorLiveData, Pair(info.message, null))
        }

        handleStationInfo(info)
        send(showHomeInterstitialEvent, Unit)
        send(homeInfo, info)
        send(greeting, getGreetingMessage(info.data))
        // Null data gives null == false, which is false, so the add-payment view is requested only
        // when data exists, no supported physical wallet is reported and the user is authorized.
        send(
            showAddPaymentView,
            info.data?.hasSupportedPhysicalWallets() == false && isAuthorized()
        )
        send(_storeLoadingLiveData, true)
    }

    /**
     * Takes the station from the response only when no nearest station is known yet. When neither
     * a known station nor response station details exist, storeAddress shows the no-stores alert
     * title instead. An existing station is passed back to the repository and its payments are
     * re-checked.
     */
    private suspend fun handleStationInfo(info: Resource<HomeInfoResponse>) {
        if (nearestStation.value == null) {
            val gasStation = info.data?.stationDetails
            if (info.data != null && gasStation != null) {
                stationRepository.setNearestStation(gasStation)
                checkPayments(gasStation)
            } else {
                send(
                    storeAddress, getLocalizedString(R.string.pzv5_home_no_stores_alert_title)
                )
            }
        } else {
            stationRepository.setNearestStation(nearestStation.value!!)
            checkPayments(nearestStation.value)
        }
    }

    /**
     * Sets store loading to false at the start and back to true on both paths, so the flag never
     * stays false. Offers are published only on SUCCESS with data, while visibility is computed
     * from whatever data came back.
     */
    private suspend fun fetchOffers() {
        send(_storeLoadingLiveData, false)
        location.value?.let {
            send(offersLoading, true)
            val offersResource = offersListRepository.refreshOffers(
                it, isAuthorized(), storeId = nearestStation.value?.storeId
            )
            if (offersResource.status == Status.SUCCESS) {
                (offersResource.data)?.let {
                    send(_offersLiveData, offersResource)
                }
            }
            // Example: one offer featured and displayed plus one featured but hidden leaves one
            // match, so offers are shown; no data gives null, which hides them.
            val featuredOffers = offersResource.data?.filter { it.isFeatured && it.isDisplay }
            send(isOffersVisible, !featuredOffers.isNullOrEmpty())
            send(offersLoading, false)
            send(_storeLoadingLiveData, true)
        } ?: send(_storeLoadingLiveData, true)
    }

    /**
     * Example: offers with categories [Fuel, Car] and [Car] give [Car, Fuel], with duplicates
     * removed and names sorted.
     */
    fun getCategoriesList(offers: List<Offer>): List<String> =
        offers.flatMap { it.filterCategories }.distinct().sorted()

    /**
     * Uses the profile first name when the user is authorized and the name is non-empty, then a
     * first name stored earlier, then the localized guest label, substituted for USERNAME_TAG each
     * time.
     */
    private fun getGreetingMessage(homeInfo: HomeInfoResponse?): String {
        val greetingMessage = localized(R.string.pzv5_user_greeting)
        val userProfile = homeInfo?.userProfile

        if (sessionManager.isAuthorized() && homeInfo?.userProfile != null && !userProfile?.firstName.isNullOrEmpty()) {
            // Storing the name lets later responses without a profile still greet by name;
            // onCleared clears it.
            prefsRepository.setFirstName(userProfile?.firstName)
            return greetingMessage.replace(USERNAME_TAG, userProfile?.firstName.orEmpty())
        }

        // no first name from the profile, try to retrieve the last stored username
        return prefsRepository.getFirstName()?.let {
            greetingMessage.replace(USERNAME_TAG, it)
        }
            ?: greetingMessage.replace(
                USERNAME_TAG, localized(R.string.pzv5_home_guest)
            )
    }

    /**
     * Publishes true only when the station allows inside or outside mobile payment and the user is
     * authorized; a null station or null status gives false.
     */
    private fun checkPayments(station: Station?) {
        send(
            paymentsAllowed,
            if (station?.mobilePaymentStatus?.allowInsidePayment == true || station?.mobilePaymentStatus?.allowOutsidePayment == true) {
                isAuthorized()
            } else {
                false
            }
        )
    }

    fun openReferral() {
        send(openReferFriendEvent)
    }

    /**
     * Builds a Location from the station coordinates and compares the Android distanceTo result,
     * in meters, strictly against maxDistance. A station exactly maxDistance away is therefore not
     * nearby.
     */
    private fun isNearby(
        maxDistance: Int, stationLocation: GeoLocation, userLocation: Location
    ): Boolean {
        val location = Location("")
        location.latitude = stationLocation.latitude
        location.longitude = stationLocation.longitude
        return userLocation.distanceTo(location) < maxDistance
    }

    /**Rate*/

    fun rateUsCancel() {
        prefsRepository.setRateUs(PrefsRepository.RateUsState.CANCELLED)
        updateRateUsState()
    }

    fun rateUsProceed() {
        prefsRepository.setRateUs(PrefsRepository.RateUsState.FINISHED)
        updateRateUsState()
    }

    /**
     * True only while the stored state is WAITING. Cancel and proceed both store a different
     * state, so either one hides the prompt.
     */
    fun updateRateUsState() {
        send(_rateUsLiveData, prefsRepository.isRateUs() == PrefsRepository.RateUsState.WAITING)
    }

    fun isLoyaltyCardOnHomeScreen(): Boolean = sessionManager.isAuthorized()

    /**
     * Mutates the passed offer's isCouponRedeemed only on success. On failure it falls back to the
     * network trouble label when the response carries no message.
     */
    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)
        val response = offersListRepository.markRedeem(offer, isCouponRedeemed)
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            offer.isCouponRedeemed = isCouponRedeemed
            send(liveEventMarkRedeemTask, Resource.success(offer))
        } else {
            send(
                liveEventMarkRedeemTask,
                Resource.error(
                    response.message ?: getLocalizedString(R.string.network_trouble_label), null
                )
            )
        }
    }

    /**
     * Checks run in order, and the first match wins. Example: permission granted and the station
     * has a payment status but mobile payment is not available, which sends
     * stationPaymentsUnavailableEvent. Missing permission asks for location access regardless of
     * the station.
     */
    fun checkIsPaymentsAllowed() {
        val locationPermissionGranted = isLocationPermissionGranted()
        val mobilePaymentStatus = nearestStation.value?.mobilePaymentStatus
        when {
            !locationPermissionGranted -> {
                send(showLocationAccessDialogEvent)
            }

            mobilePaymentStatus == null -> {
                send(stationPaymentsUnavailableEvent)
            }

            !nearestStation.value.isMobilePaymentAvailable -> {
                send(stationPaymentsUnavailableEvent)
            }

            else -> {
                send(showPayDialogEvent)
            }
        }
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    //region Loyalty
    enum class LoadingState { INPROGRESS, ERROR, DONE }

    val navigateToNonAuthDialog = SingleLiveEvent<NoAuthDialogType>()

    /**
     * Starts as INPROGRESS, and loadLoyalty leaves it there for unauthorized users.
     */
    val loyaltyState = MutableLiveData<LoadingState>().apply { value = LoadingState.INPROGRESS }
    private val _balanceRequestErrorEvent = SingleLiveEvent<String>()
    val balanceRequestErrorEvent: LiveData<String> = _balanceRequestErrorEvent
    private val _openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent: LiveData<LoyaltyCard> = _openLoyaltyEvent

    /**
     * Holds the last card whose program type matched in loadLoyalty; it is reset at the start of
     * each authorized load.
     */
    private var loyaltyCard: LoyaltyCard? = null
    /**
     * Set only when no matching card returned a balance.
     */
    private var loyaltyCards: List<LoyaltyCard>? = null
    val loyaltyBalance = createField<String>()

    /**
     * Tries each card whose program type contains the Irving marker in list order and stops at the
     * first balance with SUCCESS and data. rewardCardId is overwritten for every card tried, so it
     * ends up with the successful card or the last one attempted; a null card id is stored as an
     * empty string. With no cards or no balance, the state becomes ERROR. A missing total formats
     * as 0.
     */
    fun loadLoyalty() = launchInBackground {
        if (isAuthorized()) {
            loyaltyCard = null
            send(loyaltyState, LoadingState.INPROGRESS)

            val resource = loyaltyRepository.getLoyaltyCards()
            val cards = resource.data?.loyaltyCards
            if (cards.isNullOrEmpty()) {
                send(loyaltyState, LoadingState.ERROR)
                return@launchInBackground
            }

            var cardBalance: Resource<ExcentusCardBalanceResponse>? = null
            for (card in cards) {
                if (card.loyaltyProgramType?.contains("Irving") == true) {
                    loyaltyCard = card
                    val cardId = card.loyaltyCardId.orEmpty()
                    // Store the cardId in the user session storage
                    userSessionStorage.rewardCardId = cardId
                    val balance = loyaltyRepository.excentusCardBalance(
                        cardNumber = cardId,
                    )
                    if (balance.status == Status.SUCCESS && balance.data != null) {
                        cardBalance = balance
                        break
                    }
                }
            }

            if (cardBalance == null) {
                loyaltyCards = cards
                send(loyaltyState, LoadingState.ERROR)
                return@launchInBackground
            }

            val totalRewards = cardBalance.data?.rewardBalance?.totalRewards ?: 0f
            send(loyaltyBalance, RewardBalanceFormatter.format(totalRewards))
            send(loyaltyState, LoadingState.DONE)
        }
    }

    /**
     * Runs in viewModelScope and emits the Rewards destination event through the navigation
     * repository.
     */
    fun openLoyalty() {
        viewModelScope.launch {
            destinationNavRepository.preformNavEvent(
                DestinationNavEvent.Rewards
            )
        }
    }

    //endregion

    override fun onCleared() {
        // Clearing the stored first name means a new home view model falls back to the profile or
        // the guest label. Removing the listener detaches this instance from the shared inbox.
        super.onCleared()
        prefsRepository.setFirstName(null)
        homeJob = null
        MessageCenter.shared().inbox.removeListener(inboxListener)
    }

    enum class NoAuthDialogType {
        NONE,
        CANT_APPLY_COUPON
    }

    /**
     * For authorized users, only offers whose primary link type is "clip" toggle their redeemed
     * state, and other link types do nothing. Unauthorized users get the can't-apply-coupon dialog
     * instead.
     */
    fun onCTAClick(offer: Offer) {
        if (isAuthorized()) {
            if (offer.link1?.linkType == "clip")
                markRedeem(offer, !offer.isCouponRedeemed)
        } else {
            send(navigateToNonAuthDialog, NoAuthDialogType.CANT_APPLY_COUPON)
        }
    }

    // Home Banner Image
    private fun loadHomeBannerImage() = launchInBackground {
        homeRepository.loadHomeBannerImage()
    }

    override fun updateState(authState: AuthState) {
    }

    companion object {
        /**
         * Placeholder in the localized greeting, replaced by a first name, the guest label or an
         * empty string.
         */
        private const val USERNAME_TAG = "<username>"
        /**
         * How many remote transactions loadRecentTransaction requests; only the first is
         * published.
         */
        private const val MAX_RECENT_TRANSACTIONS = 1
    }
}
