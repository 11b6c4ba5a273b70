/*
 * Runs the pay-at-pump screen flow. It loads a station and the user's wallets, and keeps the
 * chosen pump, amount, wallet, car wash item and loyalty prompt selections in PaymentsRepository.
 * Fiscal prompt answers are held here and handed to the repository at authorization time. Most
 * shared state is the repository's LiveData: init attaches forever-observers to the amount and
 * wallet, so changing either recomputes the fill-up flag and reloads prompts, and onCleared
 * detaches them. A typical order is setStation, then initWallets (which picks a wallet and
 * triggers prompt loading), then setPump or setAmount, then authorize. authorize checks the
 * geofence before authorizePump emits an event chosen by the wallet's funding provider.
 */
package com.p97.ui.payatpump

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.formatPrice
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.fleet.data.FleetRepository
import com.p97.fleet.data.response.FleetPromptResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.usecase.GetUserIdUseCase
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The constructor is internal, so only code in this module can build it; payAtPumpUiConfig is read
 * only while properties initialize, to fix the three prompt settings below.
 */
class PayAtPumpViewModel internal constructor(
    private val app: Application,
    private val paymentsRepository: PaymentsRepository,
    private val stationRepository: StationRepository,
    private val walletModuleRepository: WalletsRepository,
    private val passcodeRepository: PasscodeRepository,
    private val locationRepository: LocationRepository,
    private val fleetCardRepository: FleetRepository,
    private val homeRepository: HomeBaseRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val walletsConfig: WalletsConfig,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    payAtPumpUiConfig: PayAtPumpUiConfig,
) :
    MvvmViewModel(app) {

    /**
     * Receives failure messages from setStation and initWallets; loadFiscalPrompts reports through
     * the inherited error field instead.
     */
    val loadError = createField<String>()
    val loadingWallets = createField<Boolean>()

    /**
     * May hold null; authorize treats a missing location as a reason to skip the geofence check.
     */
    val location: LiveData<Location?> = locationRepository.getLocation()
    val station = paymentsRepository.station

    private val _openFuelAmountEvent = SingleLiveEvent<Unit>()
    val openFuelAmountEvent: LiveData<Unit> = _openFuelAmountEvent

    /**
     * Though declared lazy, init reads it to attach amountLimitObserver, so it is resolved when
     * the view model is built.
     */
    val amountLiveData: LiveData<Double?> by lazy { paymentsRepository.amount }
    private var fuelAmount: Double? = null
    /**
     * isFillUpChecked is the user's choice; isFillUp is derived by compareAmountWithLimit and only
     * changes when both an amount and a wallet limit exist.
     */
    val isFillUpChecked = MutableLiveData(true)
    val isFillUp = MutableLiveData(true)
    /**
     * Posted by setAmount, validateAmount, setFullAmount and resetPayAtPumpData.
     */
    val isValidAmount = SingleLiveEvent<Boolean>()
    val currentPumpNumber by lazy {
        paymentsRepository.currentPumpNumber
    }
    val selectedWallet = paymentsRepository.wallet

    val selectedCarWashItem = MutableLiveData<CarWashItem?>()
    /**
     * The mapping runs only while something observes actionResult. With no pass token the event
     * content is consumed so it is not handled again; with a token, the token is posted to the
     * repository. In both cases the original event passes through unchanged.
     */
    val actionResult = passcodeRepository.actionResult.map {
        val token = passToken
        if (token == null) {
            it.getContentIfNotHandled()
        } else {
            paymentsRepository.postPinToken(token)
        }
        it
    }
    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> =
        walletModuleRepository.ziplineAuthSuccessEvent

    private val _openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()
    val openZiplineAuthorizeEvent: LiveData<Wallet> = _openZiplineAuthorizeEvent

    /**
     * These use Event wrappers in plain MutableLiveData rather than SingleLiveEvent, so each
     * observer unwraps the content itself.
     */
    private val _openWalletSelectionEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>>()
    val openWalletSelectionEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = _openWalletSelectionEvent

    private val _openAddWalletEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>>()
    val openAddWalletEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = _openAddWalletEvent

    private val _openCarWashProductEvent = SingleLiveEvent<List<CarWashItem?>>()
    val openCarWashProductEvent: LiveData<List<CarWashItem?>> = _openCarWashProductEvent


    /**
     * Each emission posts a new Any instance, so every geofence rejection is a distinct value.
     */
    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()

    /**
     * Also lazy, but walletsLiveData reads it right away, so it exists from construction;
     * initWallets fills it and reloadWallets reads it back.
     */
    private val _walletsLiveData by lazy { MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>() }
    val walletsLiveData: LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = _walletsLiveData

    private val _authorizeEvent = SingleLiveEvent<Station?>()
    val authorizeEvent: LiveData<Station?> = _authorizeEvent

    private val _bimWebUrlEvent = SingleLiveEvent<String?>()
    val bimWebUrlEvent: LiveData<String?> = _bimWebUrlEvent

    val isCarwashSelected = SingleLiveEvent<Boolean>()
    /**
     * Remembers which prompt list was opened last, so setSelectedPrompts knows which list and
     * loyalty program a selection belongs to.
     */
    private var isPpePromptsOperated = false

    private val rewardPromptsSupports = payAtPumpUiConfig.rewardPromptsSupports
    private val ppePromptsSupports = payAtPumpUiConfig.ppeRewardPromptsSupports
    private val ppeLoyaltyProgramId = payAtPumpUiConfig.ppeLoyaltyProgramId

    val openRewardPromptsEvent = SingleLiveEvent<List<RewardPrompt>>()
    val promptsLoadingEvent = MutableLiveData<Boolean>()
    val rewardPrompts = MutableLiveData<List<RewardPrompt>>()

    val openPpeRewardPromptsEvent = SingleLiveEvent<List<RewardPrompt>>()
    val ppePromptsLoadingEvent = createField<Boolean>()
    val ppePrompts = createField<List<RewardPrompt>>()
    val ppePromptsAvailableDialogEvent = SingleLiveEvent<Pair<String, RewardPrompt>>()

    /**
     * Attached to both the amount and the wallet and ignores its argument, so a change in either
     * one re-runs compareAmountWithLimit.
     */
    private val amountLimitObserver = Observer<Any?> {
        compareAmountWithLimit()
    }

    /**
     * Every wallet change reloads both prompt lists; each refresh returns early when its feature
     * is turned off in the config.
     */
    private val ppePromptsObserver = Observer<Wallet?> {
        refreshPrompts()
        refreshPpePrompts()
    }

    val driverNumber: LiveData<String?> = paymentsRepository.driverNumber
    val driverNumberPrompt: MutableLiveData<FleetPromptResponse?> = MutableLiveData()

    val odometer: LiveData<String?> = paymentsRepository.vehicleOdometer
    val odometerPrompt: MutableLiveData<FleetPromptResponse?> = MutableLiveData()

    val idNumber: LiveData<String?> = paymentsRepository.idNumber
    val idNumberPrompt: MutableLiveData<FleetPromptResponse?> = MutableLiveData()

    val vehicleNumber: LiveData<String?> = paymentsRepository.vehicleNumber
    val vehicleNumberPrompt: MutableLiveData<FleetPromptResponse?> = MutableLiveData()

    val otherFleetPromptValue: LiveData<String?> = paymentsRepository.otherPrompt
    val otherFleetPrompt: MutableLiveData<FleetPromptResponse?> = MutableLiveData()

    val carWashItem: LiveData<CarWashItem?> = paymentsRepository.carWashItem

    /**
     * Validity starts true, so wallets without fiscal prompts are never blocked by this flag.
     */
    val fiscalPrompts = MutableLiveData<List<FleetPromptResponse>>(emptyList())
    val fiscalPromptsLoading = MutableLiveData(false)
    val areFiscalPromptsValid = MutableLiveData(true)
    /**
     * A plain map, not observable: every change must be followed by validateFiscalPrompts to keep
     * areFiscalPromptsValid current.
     */
    private val fiscalPromptsAnswers = mutableMapOf<String, String>()

    var open3DSAuthorization: MutableLiveData<Unit> = createEvent()

    /**
     * Read from the repository on each access, so actionResult always sees the current token.
     */
    val passToken
        get() = passcodeRepository.passToken

    /**
     * Observers added with observeForever have no lifecycle owner, so they must be removed here;
     * otherwise the repository's LiveData would keep calling into this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        amountLiveData.removeObserver(amountLimitObserver)
        selectedWallet.removeObserver(amountLimitObserver)
        selectedWallet.removeObserver(ppePromptsObserver)
    }

    /**
     * Example: amount 75.0, authLimit 75.0 and fill-up checked gives isFillUp true; amount 40.0
     * gives false. If the amount or the limit is null, isFillUp keeps its previous value.
     */
    private fun compareAmountWithLimit() {
        val amount = amountLiveData.value
        val limit = selectedWallet.value?.authLimit
        val fillUp = isFillUpChecked.value

        if (amount != null && limit != null) {
            isFillUp.value = amount == limit && fillUp == true
        }
    }

    /**
     * Tries getStationById first; when it returns a station, that station and its first fuel
     * product are posted and the labelled return leaves the whole coroutine, skipping the store
     * details request. Otherwise the store details result is used, and a failure sends its message
     * to loadError. Loading is cleared on every path.
     */
    fun setStation(stationId: String) = launchInBackground {
        send(loading, true)
        kotlin.run {
            stationRepository.getStationById(stationId)?.let {
                paymentsRepository.postStation(it)
                paymentsRepository.postFuelProduct(it.fuelService.fuelProducts?.firstOrNull())
                send(loading, false)
                return@launchInBackground
            }
        }
        val storeDetailResource = stationRepository.getStoresDetailsRequest(stationId)
        if (isNotNullAndSuccess(storeDetailResource)) {
            val station = storeDetailResource.data
            paymentsRepository.postStation(station)
            paymentsRepository.postFuelProduct(
                station?.fuelService?.fuelProducts?.firstOrNull()
            )
        } else {
            send(loadError, storeDetailResource.message)
        }
        send(loading, false)
    }

    /**
     * Posts the wallet, refreshes the standard loyalty prompts, and loads fiscal prompts only for
     * the "fiscal" provider; any other provider clears fiscal prompts and their answers.
     */
    private fun setWallet(wallet: Wallet) {
        paymentsRepository.postWallet(wallet)
        refreshPrompts()
        if (wallet.fundingProviderName == "fiscal") {
            loadFiscalPrompts()
        } else {
            clearFiscalPrompts()
        }
    }

    /**
     * A null amount marks the amount invalid; posting to the repository also reaches
     * amountLimitObserver, which updates isFillUp.
     */
    fun setAmount(amount: Double?) {
        fuelAmount = amount
        paymentsRepository.postAmount(amount)
        isValidAmount.postValue(amount != null)
    }

    /**
     * Re-checks whatever amount the repository holds now, rather than a value passed in.
     */
    private fun validateAmount() {
        isValidAmount.postValue(amountLiveData.value != null)
    }

    fun setCustomAmount() {
        isFillUpChecked.value = false
    }

    /**
     * Fill-up authorizes up to the wallet's authLimit, so that limit becomes the posted amount.
     */
    fun setFullAmount() {
        isFillUpChecked.value = true

        paymentsRepository.postAmount(selectedWallet.value?.authLimit)
        isValidAmount.postValue(true)
    }

    /**
     * Stations whose isFullService is false, or a checked fill-up, always get the full amount;
     * otherwise the custom amount is kept and re-validated. With no station, isFullService is null
     * rather than false, so only the fill-up flag decides.
     */
    fun setPump(pumpNumber: Int?) {
        paymentsRepository.postPumpNumber(pumpNumber)
        if (station.value?.isFullService == false || isFillUpChecked.value == true) {
            setFullAmount()
        } else {
            validateAmount()
        }
    }

    /**
     * Example: after openPpeRewardPrompts, a selection goes to ppePrompts under
     * ppeLoyaltyProgramId; after openRewardPrompts it goes to rewardPrompts under the repository's
     * program id. In both cases only checked prompts reach postLoyalty.
     */
    fun setSelectedPrompts(prompts: List<RewardPrompt>) {
        val programId: String
        if (isPpePromptsOperated) {
            programId = ppeLoyaltyProgramId
            send(this@PayAtPumpViewModel.ppePrompts, prompts)
        } else {
            send(this@PayAtPumpViewModel.rewardPrompts, prompts)
            programId = loyaltyRepository.loyaltyProgramId.value.orEmpty()
        }
        paymentsRepository.postLoyalty(programId, prompts.onlyChecked())
    }

    /**
     * Example: with geofenceDistanceMeters 200, a user 150 m away goes straight to authorizePump,
     * while a user 250 m away gets the hard dialog if hardGeofenceEnforced is set and the soft one
     * otherwise. Without a location or a station, no geofence check is made.
     */
    fun authorize() {
        val station = station.value
        val location = location.value
        if (location != null && station != null) {
            if (isNearby(station.geofenceDistanceMeters, station.geoLocation, location)) {
                authorizePump()
            } else if (station.hardGeofenceEnforced) {
                openHardGeoRest.value = Any()
            } else {
                openSoftGeoRest.value = Any()
            }
        } else {
            authorizePump()
        }
    }

    /**
     * Runs only for wallets that support paying outside. It collects KountSDKManager session data
     * and attaches fiscal answers before choosing an event. "system_pay" and "adyen_checkout" open
     * 3DS authorization, and "samsung_pay" and "zip_line" have their own checks; every other
     * provider authorizes directly.
     */
    fun authorizePump() {
        viewModelScope.launch {

            if (selectedWallet.value?.isPayOutSideSupported() == true) {
                // Sending device info to Kount
                KountSDKManager.getInstance(app.applicationContext).collectDataForThisSession()

                // Handle fiscal prompts for fiscal wallets
                if (selectedWallet.value?.fundingProviderName == "fiscal") {
                    val fiscalPromptsData = getFiscalPromptsAnswersForApi()
                    paymentsRepository.addFiscalPromptAnswers(fiscalPromptsData)
                }

                when (selectedWallet.value?.fundingProviderName) {
                    "system_pay", "adyen_checkout" -> {
                        send(open3DSAuthorization)
                    }
                    "samsung_pay" ->
                        SamsungPayUtils.isReadyToPay(getApplication<Application>()).let { isReady ->
                            if (isReady) {
                                // If Samsung Pay is not ready, nothing is emitted and the screen
                                // stays where it is.
                                _authorizeEvent.postValue(station.value)
                            }
                        }
                    "zip_line" -> {
                        val authExpiration = selectedWallet.value?.payload?.zipLineUserTokenExpiration ?: ""
                        // An expired token opens re-authorization with the wallet instead of
                        // authorizing; the screen must call authorizePump again afterwards.
                        if (authExpiration.isZiplineDateExpiredGMT(true)) {
                            _openZiplineAuthorizeEvent.postValue(selectedWallet.value)
                        } else {
                            _authorizeEvent.postValue(station.value)
                        }
                    }
                    else -> _authorizeEvent.postValue(station.value)
                }
            } else {
                // Any other wallet gets a localized error with its brand name, and no
                // authorization event is emitted.
                val errorMsg = getLocalizedString(R.string.pzv5_pay_outside_not_supported_error_msg)
                showError(
                    errorMsg,
                    selectedWallet.value?.brandName
                )
            }
        }
    }

    private fun isNearby(
        maxDistance: Int,
        geoLocation: GeoLocation,
        userLocation: Location,
    ): Boolean {
        // Location.distanceTo returns meters, and the check is strict: a user exactly at
        // maxDistance (200 against 200.0) counts as not nearby.
        val stationLocation = Location("").apply {
            latitude = geoLocation.latitude
            longitude = geoLocation.longitude
        }
        return userLocation.distanceTo(stationLocation) < maxDistance
    }

    fun openCarWashProduct() {
        // Emits nothing when the station or its car wash items are null.
        station.value?.carWashService?.carWashItems?.let {
            _openCarWashProductEvent.postValue(it)
        }
    }

    fun openRewardPrompts() {
        // The flag is set even when the list is empty, though the event is emitted only for a
        // non-empty list.
        isPpePromptsOperated = false
        rewardPrompts.value?.let { prompts ->
            prompts.takeIf { it.isNotEmpty() }?.let { send(openRewardPromptsEvent, it) }
        }
    }

    fun openPpeRewardPrompts() {
        // Same as openRewardPrompts, but for the ppe list, and it routes later selections to
        // ppeLoyaltyProgramId.
        isPpePromptsOperated = true
        ppePrompts.value?.let { prompts ->
            prompts.takeIf { it.isNotEmpty() }?.let { send(openPpeRewardPromptsEvent, it) }
        }
    }

    fun openFuelAmount() {
        send(_openFuelAmountEvent)
    }

    fun initWallets() = launchInBackground {
        // A failed wallet load still publishes its resource, so observers see the error state as
        // well as the loadError message.
        send(loadingWallets, true)

        val walletResource = walletModuleRepository.getWallets(true)
        if (walletResource.status != Status.SUCCESS || walletResource.data == null) {
            send(loadError, walletResource.message)
        }
        send(_walletsLiveData, walletResource)

        var preferredWalletId: Int? = null
        // The preferred wallet id is used only when the request succeeds and a preference is
        // actually set; otherwise null is passed to the use case.
        val preferredWallet = walletModuleRepository.getPreferredWallet()
        if (preferredWallet.status == Status.SUCCESS) {
            val data = preferredWallet.data
            if (data?.isPreferenceSet == true) {
                preferredWalletId = data.userPaymentSourceId
            }
        }

        when (val result = getWalletByIdUseCase(
            paymentSourceId = preferredWalletId,
            getFirstIfNotFound = true,
            useCache = true
        )) {
            is ResultWrapper.Success -> {
                // A wallet is applied only when none is selected yet, so running this again does
                // not override the user's current choice.
                result.data?.let {
                    it.takeIf { selectedWallet.value == null }?.apply { setWallet(this) }
                }
            }
            is ResultWrapper.Error -> {
                send(loadError, result.message)
            }
        }

        send(loadingWallets, false)
    }

    fun reloadWallets() = launchInBackground {
        // Works from the resource cached by initWallets and does nothing until that has data;
        // users with no wallet are sent to add one instead of choosing one.
        if (walletsLiveData.value?.data != null) {
            if (hasAnyWallet(walletsLiveData.value?.data)) {
                _openWalletSelectionEvent.postValue(Event(walletsLiveData.value?.data))
            } else {
                _openAddWalletEvent.postValue(Event(walletsLiveData.value?.data))
            }
        }
    }


    /**
     * Validate if pump is available
     */
    fun isPumpAvailable(selectedPump: String): Boolean {
        // Example with numberOfPumps 8 and unavailablePumps [3]: "5" is valid; "3" is invalid, and
        // the inner return exits the function directly. "0" and "9" are out of range, "abc" throws
        // NumberFormatException, and a missing station also gives false.
        return try {
            station.value?.let {
                val pumpNumber = selectedPump.toInt()
                if (it.numberOfPumps >= pumpNumber && pumpNumber > 0) {
                    val unavailablePumps = it.unavailablePumps
                    if (unavailablePumps.isNullOrEmpty()) {
                        true
                    } else {
                        for (pump in unavailablePumps) {
                            if (pumpNumber == pump) {
                                return false
                            }
                        }
                        true
                    }
                } else {
                    false
                }
            } ?: kotlin.run { false }
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun getPumpAvailableError(selectedPump: String?): String? {
        // Mirrors isPumpAvailable but returns a message, where null means the pump is acceptable.
        // Unlike isPumpAvailable, a missing station yields null here, not a failure. A null or
        // non-numeric selection fails toInt and gets the check-the-number message.
        return try {
            station.value?.let {
                val pumpNumber = selectedPump.orEmpty().toInt()
                if (it.numberOfPumps >= pumpNumber && pumpNumber > 0) {
                    val unavailablePumps = it.unavailablePumps
                    if (unavailablePumps.isNullOrEmpty()) {
                        null
                    } else {
                        for (pump in unavailablePumps) {
                            if (pumpNumber == pump) {
                                return getLocalizedString(R.string.pzv5_pump_unavailable_pump_label)
                            }
                        }
                        null
                    }
                } else {
                    getLocalizedString(R.string.pzv5_pump_selection_no_pump_label)
                }
            } ?: kotlin.run { null }
        } catch (e: NumberFormatException) {
            getLocalizedString(R.string.pzv5_pump_selection_check_the_number)
        }
    }

    /**
     * Validate if amount is positive and within the wallet's auth limit
     */
    fun isAmountValid(amountText: String): Boolean {
        // Example with authLimit 100: "100" is valid, while "100.01", "0" and "-5" are not. With
        // no wallet, Double.MAX_VALUE serves as the limit, so any positive number passes.
        return try {
            val amount = amountText.toDouble()
            val wallet = selectedWallet.value
            if ((wallet?.authLimit ?: Double.MAX_VALUE) >= amount && amount > 0) {
                true
            } else { false }
        } catch (e: NumberFormatException) {
            false
        }
    }

    //******************* Wallets Logic ******************

    fun getPrePaidCardInfo(wallet: Wallet) = launchInBackground {
        // The loading text goes on the currently selected wallet while the balance is fetched for
        // the passed wallet. The balance is formatted with currencyCode, falling back to currency.
        // Success and failure both end in setWallet, so the passed wallet becomes the selection
        // either way.
        selectedWallet.value?.mainDisplayText = getLocalizedString(R.string.pzv5_common_loading)
        val prePaidCardInfoResource = walletModuleRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (isNotNullAndSuccess(prePaidCardInfoResource)) {
            wallet.prePaidCardInfo = prePaidCardInfoResource.data
            wallet.mainDisplayText = formatPrice(
                prePaidCardInfoResource.data?.balanceAmount!!,
                prePaidCardInfoResource.data?.currencyCode ?: prePaidCardInfoResource.data?.currency
            )
        } else { wallet.mainDisplayText = getLocalizedString(R.string.pzv5_gc_balance_unavailable) }
        setWallet(wallet)
    }

    fun resetPayAtPumpData() {
        // Carwash related check
        isCarwashSelected.postValue(false)
        // The NO_CARWASH_ITEM sentinel, not null, marks an explicit no-wash choice in the UI.
        selectedCarWashItem.postValue(CarWashItem.NO_CARWASH_ITEM)

        isValidAmount.postValue(false)
        // Uses postValue throughout, so it can be called off the main thread; fill-up is restored
        // as the default.
        paymentsRepository.reset()
        isFillUpChecked.postValue(true)
        isFillUp.postValue(true)
    }

    init {
        // init runs after every property initializer above, so the observers and lazy fields it
        // uses already exist. observeForever delivers any value already held, so a wallet that is
        // already selected triggers a prompt refresh at once.
        selectedCarWashItem.postValue(paymentsRepository.carWashItem.value)
        amountLiveData.observeForever(amountLimitObserver)
        selectedWallet.observeForever(amountLimitObserver)
        selectedWallet.observeForever(ppePromptsObserver)
    }

    private fun clearPrompts() {
        // Also posts an empty selection for the standard program, so choices tied to an earlier
        // wallet or station are not sent.
        send(rewardPrompts, emptyList())
        paymentsRepository.postLoyalty(
            loyaltyRepository.loyaltyProgramId.value.orEmpty(),
            emptyList()
        )
    }

    private fun clearPpePrompts() {
        send(ppePrompts, emptyList())
        paymentsRepository.postLoyalty(ppeLoyaltyProgramId, emptyList())
    }

    /**
     * Clearing before the request means the UI and the repository never show the previous wallet's
     * prompts while loading. A missing wallet is sent as id -1 and a missing pump as "0". Each
     * call gets a fresh random transactionId, and any failure ends in an empty list.
     */
    fun refreshPrompts() = viewModelScope.launch {
        if (!rewardPromptsSupports) {
            return@launch
        }

        send(promptsLoadingEvent, true)
        clearPrompts()
        val request = LoyaltyPromptRequest(
            storeId = paymentsRepository.station.value?.storeId.orEmpty(),
            userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId ?: -1,
            outsideTransaction = true,
            fuelPositionId = (paymentsRepository.currentPumpNumber.value ?: 0).toString(),
            carwashSelection = paymentsRepository.carWashItem.value?.standardProductCode.orEmpty(),
            userId = getUserIdUseCase(),
            appTenantId = walletsConfig.tenantId,
            loyaltyProgramId = loyaltyRepository.loyaltyProgramId.value.orEmpty(),
            transactionId = UUID.randomUUID().toString()
        )
        val result = loyaltyRepository.getLoyaltyPrompts(request)
        val prompts = when (result.status) {
            Status.SUCCESS -> result.data?.rewardPrompts
            else -> null
        }
        send(this@PayAtPumpViewModel.rewardPrompts, prompts ?: emptyList())
        send(promptsLoadingEvent, false)
    }

    /**
     * Sends a narrower request than refreshPrompts. When at least one prompt comes back, a dialog
     * event carries the wallet's brand name and the first prompt; the screen can answer it with
     * applyFirstPpePrompt.
     */
    fun refreshPpePrompts() = viewModelScope.launch {
        if (!ppePromptsSupports) {
            return@launch
        }

        send(ppePromptsLoadingEvent, true)
        clearPpePrompts()

        val request = LoyaltyPromptRequest(
            storeId = paymentsRepository.station.value?.storeId.orEmpty(),
            userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId ?: -1,
            outsideTransaction = true,
            loyaltyProgramId = ppeLoyaltyProgramId
        )

        val result = loyaltyRepository.getLoyaltyPrompts(request)
        val prompts = when (result.status) {
            Status.SUCCESS -> result.data?.rewardPrompts
            else -> null
        }

        send(this@PayAtPumpViewModel.ppePrompts, prompts ?: emptyList())
        prompts?.firstOrNull()?.let { prompt ->
            send(
                this@PayAtPumpViewModel.ppePromptsAvailableDialogEvent,
                Pair(
                    selectedWallet.value?.brandName.orEmpty(),
                    prompt
                )
            )
        }
        send(ppePromptsLoadingEvent, false)
    }

    /**
     * Example: [A unchecked, B checked] becomes [A checked, B checked], and both are posted,
     * because only index 0 is changed. An empty or null list returns without posting anything.
     */
    fun applyFirstPpePrompt() = viewModelScope.launch {
        val currentPrompts = ppePrompts.value ?: return@launch
        if (currentPrompts.isEmpty()) return@launch

        val updatedPrompts = currentPrompts.mapIndexed { index, prompt ->
            if (index == 0) {
                prompt.copy(isChecked = true)
            } else {
                prompt
            }
        }

        send(this@PayAtPumpViewModel.ppePrompts, updatedPrompts)
        paymentsRepository.postLoyalty(ppeLoyaltyProgramId, updatedPrompts.onlyChecked())
    }

    fun setCarWashItem(carWashItem: CarWashItem?) {
        // The repository stores null for the no-wash sentinel, while the UI keeps the sentinel
        // itself; isCarwashSelected turns true for any non-null item, the sentinel included.
        paymentsRepository.postCarWashItem(if (carWashItem == CarWashItem.NO_CARWASH_ITEM) null else carWashItem)
        this.selectedCarWashItem.postValue(carWashItem)

        if (carWashItem != null) {
            isCarwashSelected.postValue(true)
        }
    }


    /**
     * Clears all three prompt groups but leaves the station, wallet, amount and pump as they are,
     * unlike resetPayAtPumpData.
     */
    fun reset() {
        clearPrompts()
        clearPpePrompts()
        clearFiscalPrompts()
    }

    fun loadFiscalPrompts() = viewModelScope.launch {
        val wallet = selectedWallet.value
        // A null wallet also takes this branch, because null differs from "fiscal"; that lets
        // wallet be used as non-null below.
        if (wallet?.fundingProviderName != "fiscal") {
            clearFiscalPrompts()
            return@launch
        }

        send(fiscalPromptsLoading, true)

        val result = fleetCardRepository.getFleetCardPrompts(wallet.userPaymentSourceId)

        val data = if (result.status == Status.SUCCESS) result.data else null
        if (data != null) {
            val processedPrompts = data.prompts.map { prompt ->
                if (prompt.promptId.isEmpty()) {
                    prompt.copy(promptText = prompt.promptText)
                } else prompt
            }
            fiscalPrompts.value = processedPrompts
            // Runs after each load, so answers saved earlier are checked against the new prompt
            // list.
            validateFiscalPrompts()
        } else {
            fiscalPrompts.value = emptyList()
            send(error, result.message)
        }

        send(fiscalPromptsLoading, false)
    }

    fun setFiscalPromptAnswer(promptId: String, value: String) {
        // Overwrites any earlier answer; answers survive a reload of the prompts until
        // clearFiscalPrompts runs.
        fiscalPromptsAnswers[promptId] = value
        validateFiscalPrompts()
    }

    fun getFiscalPromptAnswer(promptId: String): String {
        return fiscalPromptsAnswers[promptId] ?: ""
    }

    /**
     * Keys the result by promptText, not promptId: a prompt with id "p1", text "Unit" and answer
     * "12" yields {"Unit": {"answer": "12"}}. Unanswered prompts still appear, and if two prompts
     * share a text, the later one wins in associate.
     */
    fun getFiscalPromptsAnswersForApi(): Map<String, Map<String, String>> {
        val prompts = fiscalPrompts.value ?: return emptyMap()
        return prompts.associate { prompt ->
            val answer = fiscalPromptsAnswers[prompt.promptId] ?: ""
            prompt.promptText to mapOf("answer" to answer)
        }
    }

    private fun validateFiscalPrompts() {
        val prompts = fiscalPrompts.value ?: emptyList()
        // all() is true for an empty list, so no prompts means valid. Example: a required prompt
        // answered "  " is blank and fails, while an unanswered optional prompt passes.
        val isValid = prompts.all { prompt ->
            val answer = fiscalPromptsAnswers[prompt.promptId]
            !prompt.isRequired || !answer.isNullOrBlank()
        }
        areFiscalPromptsValid.value = isValid
    }

    // setWallet runs in initWallets' background coroutine, where setValue throws: posted
    private fun clearFiscalPrompts() {
        // Answers are dropped along with the prompts, and validity resets to true.
        send(fiscalPrompts, emptyList())
        fiscalPromptsAnswers.clear()
        send(areFiscalPromptsValid, true)
    }

    /**
     * Every path into postLoyalty here passes through this filter or an empty list, so only ticked
     * prompts reach the repository.
     */
    private fun List<RewardPrompt>.onlyChecked(): List<RewardPrompt> =
        filter { it.isChecked }
}
