/*
 * Drives the pay-inside flow: it loads a station by id, loads wallets and picks one, fetches
 * reward prompts for that wallet and station, and routes authorization by the wallet's funding
 * provider. State is shared through PaymentsRepository LiveData: a change to its station fires
 * stationObserver, which loads wallets, and setWallet hands a wallet to the repository and then
 * refreshes prompts. The three observers are attached in onStarted and detached in onCleared, so
 * nothing in this chain reacts before onStarted runs. Results reach the screen through
 * MutableLiveData fields and single-shot events.
 */
package com.p97.ui.payinside

import android.app.Application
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
import com.p97.common.utils.formatPrice
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.domain.usecase.GetUserWalletByIdUseCase
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import java.util.UUID
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because reset launches on GlobalScope.
 */
@OptIn(DelicateCoroutinesApi::class)
class PayInsideViewModel(
    private val application: Application,
    private val stationRepository: StationRepository,
    private val walletModuleRepository: WalletsRepository,
    private val paymentsRepository: PaymentsRepository,
    private val locationRepository: LocationRepository,
    private val passcodeRepository: PasscodeRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val homeRepository: HomeBaseRepository,
    private val getWalletByIdUseCase: GetUserWalletByIdUseCase,
    private val walletsConfig: WalletsConfig,
    private val rewardPromptsSupports: Boolean,
) : MvvmViewModel(application) {

    val ziplineAuthSuccessEvent = walletModuleRepository.ziplineAuthSuccessEvent
    val openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()

    /**
     * Location LiveData
     */
    val location = locationRepository.location

    var openWalletSelectionEvent = createEvent()
    val openAddWalletEvent = createEvent()

    /**
     * Station LiveData
     */
    val station = paymentsRepository.station

    /**
     * Wallet Event and LiveData
     */
    val selectedWallet = paymentsRepository.wallet

    var authorizeEvent = createEvent()

    var open3DSAuthorization = SingleLiveEvent<String>()

    val openRewardPromptsEvent = createEvent()
    val promptsLoadingEvent = MutableLiveData<Boolean>()
    val selectedPrompts = MutableLiveData<List<RewardPrompt>>()

    /**
     * LiveData.map runs this block only while actionResult has an active observer, so the pass
     * token is posted only if the screen observes this field; the same Event is returned in both
     * branches.
     */
    val actionResult: LiveData<Event<Boolean>> =
        passcodeRepository.actionResult.map {
            val passToken = passcodeRepository.passToken
            if (!passToken.isNullOrEmpty()) {
                paymentsRepository.postPinToken(
                    passToken
                )
            } else {
                // Without a pass token the event is consumed
                it.getContentIfNotHandled()
            }
            it
        }

    val walletsLiveData = MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()

    /**
     * Same LiveData as selectedWallet; authorize reads both names.
     */
    var wallet = paymentsRepository.wallet

    val loadingWallets = MutableLiveData<Boolean>()
    val showErrorDialogEvent = SingleLiveEvent<Pair<String?, String?>>()

    /**
     * Station loading state
     */
    val loadingStation = MutableLiveData<Boolean>()
    val showStationErrorDialogEvent = SingleLiveEvent<String?>()

    val bimWebUrlEvent = SingleLiveEvent<String>()

    val showBIMWarning = createField<Boolean>()

    /**
     * A prepaid_closed_loop wallet (case ignored) whose display text is empty or the loading
     * string gets its balance fetched. The bim warning uses an exact, case-sensitive match
     * instead.
     */
    private val walletObserver = Observer<Wallet?> {
        it?.apply {
            if (fundingProviderName.equals("prepaid_closed_loop", true)) {
                if (mainDisplayText.isNullOrEmpty() || mainDisplayText.equals(getLocalizedString(R.string.pzv5_common_loading), true)) {
                    getPrePaidCardInfo(this)
                }
            }
            showBIMWarning.send("bim" == fundingProviderName)
        }
    }
    /**
     * Every station emission reloads wallets, including the current value delivered as soon as the
     * observer is attached.
     */
    private val stationObserver = Observer<Station?> {
        initWallets()
    }
    /**
     * The prompts screen posts the checked prompts: the row's prompts are checked to match, and
     * the payment's loyalty information carries them, as at the pump.
     */
    private val promptsObserver = Observer<List<RewardPrompt>?> { posted ->
        val prompts = selectedPrompts.value.orEmpty().map { prompt -> prompt.copy(isChecked = posted.orEmpty().any { it.rewardId == prompt.rewardId }) }
        selectedPrompts.send(prompts)
        // Only checked prompts go to the payment; a missing program id becomes an empty string.
        paymentsRepository.postLoyalty(loyaltyRepository.loyaltyProgramId.value ?: "", prompts.filter { it.isChecked })
    }

    fun setStation(
        stationId: String
    ) = launchInBackground {
        // Both exit paths below set this back to false.
        loadingStation.send(true)
        val station = stationRepository.getStationById(stationId)
        // A station found by getStationById is used without the store-details request; its first
        // fuel product is posted, or null when the list is null or empty.
        station?.let {
            paymentsRepository.postStation(it)
            paymentsRepository.postFuelProduct(it.fuelService.fuelProducts?.firstOrNull())
            loadingStation.send(false)
            return@launchInBackground
        }
        var success = false
        val stationResponse = stationRepository.getStoresDetailsRequest(stationId)
        if (stationResponse.status == Status.SUCCESS) {
            stationResponse.data?.let { stationData ->
                paymentsRepository.postStation(stationData)
                paymentsRepository.postFuelProduct(stationData.fuelService.fuelProducts?.firstOrNull())
                success = true
            }
        }
        // A SUCCESS status with null data also lands here, and the dialog then gets the response
        // message, which may be null.
        if (!success) {
            send(showStationErrorDialogEvent, stationResponse.message)
        }
        loadingStation.send(false)
    }

    /**
     * Runs on each station change from stationObserver.
     */
    private fun initWallets() = viewModelScope.launch {
        loadingWallets.send(true)
        val walletsResponse = walletModuleRepository.getWallets(true)
        walletsLiveData.send(walletsResponse)
        if (walletsResponse.status == Status.SUCCESS && walletsResponse.data != null) {
            // Use the preferred wallet if one is set
            var userPaymentMethodId: Int? = null
            // The preferred id is used only when the call succeeds, a preference is set and the id
            // is non-null; otherwise null is passed below.
            val preferredResponse = walletModuleRepository.getPreferredWallet()
            if (preferredResponse.status == Status.SUCCESS
                && preferredResponse.data != null
                && preferredResponse.data?.isPreferenceSet == true
                && preferredResponse.data?.userPaymentSourceId != null
            ) {
                userPaymentMethodId = preferredResponse.data?.userPaymentSourceId
            }
            (getWalletByIdUseCase(userPaymentMethodId, getFirstIfNotFound = true) as? ResultWrapper.Success)?.data?.let {
                // An existing selection is kept, so reloading wallets after a station change keeps
                // the user's pick.
                if (selectedWallet.value == null) {
                    setWallet(it)
                }
            }
        } else {
            // The response message is shown as the dialog title, with no body.
            showInfoDialog(walletsResponse.message)
        }
        loadingWallets.send(false)

    }

    fun reloadWallets() {
        // Example: loaded data with no wallet opens add-wallet; data still null (never loaded or
        // failed) triggers a fresh fetch that opens no screen.
        if (walletsLiveData.value?.data?.hasAnyWallet() == true) {
            openWalletSelectionEvent.send()
        } else if (walletsLiveData.value?.data != null) {
            openAddWalletEvent.send()
        } else {
            viewModelScope.launch {
                val wallets = walletModuleRepository.getWallets(true)
                walletsLiveData.send(wallets)
            }
        }
    }

    private fun getPrePaidCardInfo(requestedWallet: Wallet) = viewModelScope.launch {
        // The current wallet shows the loading text while the balance request runs.
        wallet.value?.mainDisplayText = getLocalizedString(R.string.pzv5_common_loading)
        val prePaidCardInfo = walletModuleRepository.getPrePaidCardInfo(requestedWallet.userPaymentSourceId)
        var loaded = false
        if (prePaidCardInfo.status == Status.SUCCESS && prePaidCardInfo.data != null) {
            requestedWallet.prePaidCardInfo = prePaidCardInfo.data
            prePaidCardInfo.data?.apply {
                // currencyCode falls back to currency when null.
                requestedWallet.mainDisplayText = formatPrice(this.balanceAmount, this.currencyCode ?: this.currency)
                loaded = true
            }
        }
        if (!loaded) {
            requestedWallet.mainDisplayText = getLocalizedString(R.string.pzv5_gc_balance_unavailable)
        }
        // Reposting fires walletObserver again, but the text is now a balance or the unavailable
        // string, so no second fetch starts; prompts are refreshed too.
        setWallet(requestedWallet)
    }

    fun authorize(station: Station) {
        viewModelScope.launch {
            when {
                // A null wallet or one without pay-inside support shows the not-supported dialog,
                // with the brand name as its message.
                wallet.value != null && wallet.value!!.isPayInsideSupported() -> {
                    // Device data is collected for every supported provider before routing.
                    KountSDKManager.getInstance(application.applicationContext).collectDataForThisSession()
                    // zip_line opens its own authorize screen, system_pay and adyen_checkout open
                    // 3DS with the provider name, and any other name sends authorizeEvent.
                    when (selectedWallet.value?.fundingProviderName) {
                        "zip_line" -> openZiplineAuthorizeEvent.postValue(selectedWallet.value)
                        "system_pay" -> open3DSAuthorization.send("system_pay")
                        "samsung_pay" -> {
                            // When the readiness check fails, no event is sent and the tap does
                            // nothing.
                            if (SamsungPayUtils.isReadyToPay(application)) {
                                authorizeEvent.send()
                            }
                        }
                        "adyen_checkout" -> open3DSAuthorization.send("adyen_checkout")
                        else -> authorizeEvent.send()
                    }
                }
                else -> showInfoDialog(
                    getLocalizedString(R.string.pzv5_pay_inside_not_supported_error_msg),
                    wallet.value?.brandName
                )
            }
        }
    }

    private fun showInfoDialog(
        title: String?,
        message: String? = null,
    ) {
        showErrorDialogEvent.send(Pair(title, message))
    }

    /**
     * The wallet is posted before prompts refresh, since the prompt request reads its
     * userPaymentSourceId from the repository.
     */
    private fun setWallet(wallet: Wallet) {
        paymentsRepository.postWallet(wallet)
        refreshPrompts()
    }

    // Clears the payment data; observers stay registered
    fun resetPayments() {
        paymentsRepository.reset()
    }

    /**
     * Unlike resetPayments, this also clears prompts; the GlobalScope job is not cancelled with
     * viewModelScope, so it can finish after onCleared.
     */
    fun reset() {
        GlobalScope.launch(Dispatchers.IO) {
            paymentsRepository.reset()
            if (rewardPromptsSupports) {
                clearPrompts()
            }
        }
    }

    override fun onStarted() {
        super.onStarted()
        // observeForever is not tied to a lifecycle, so onCleared must remove these observers.
        wallet.observeForever(walletObserver)
        station.observeForever(stationObserver)
        paymentsRepository.prompts.observeForever(promptsObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes exactly the three observers added in onStarted.
        wallet.removeObserver(walletObserver)
        station.removeObserver(stationObserver)
        paymentsRepository.prompts.removeObserver(promptsObserver)
    }

    /**
     * Prompts are cleared before the request, so rows for a previous wallet are not shown while
     * loading.
     */
    private fun refreshPrompts() = viewModelScope.launch {
        if (!rewardPromptsSupports) return@launch
        promptsLoadingEvent.send(true)
        clearPrompts()
        // Missing values fall back: empty storeId, userId and carwash code, source id -1, and a
        // null pump number becomes "0". A new transaction UUID is made on every call.
        val request = LoyaltyPromptRequest(
            storeId = paymentsRepository.station.value?.storeId ?: "",
            userPaymentSourceId = paymentsRepository.wallet.value?.userPaymentSourceId ?: -1,
            outsideTransaction = false,
            fuelPositionId = (paymentsRepository.currentPumpNumber.value ?: 0).toString(),
            carwashSelection = paymentsRepository.carWashItem.value?.standardProductCode ?: "",
            userId = homeRepository.homeInfoEvent.value?.data?.userProfile?.userId ?: "",
            appTenantId = walletsConfig.tenantId,
            loyaltyProgramId = loyaltyRepository.loyaltyProgramId.value ?: "",
            transactionId = UUID.randomUUID().toString()
        )
        val response = loyaltyRepository.getLoyaltyPrompts(request)
        // A failed or empty response leaves an empty list, and loading still ends.
        val rewardPrompts = if (response.status == Status.SUCCESS && response.data != null) {
            response.data?.rewardPrompts
        } else {
            null
        }
        selectedPrompts.send(rewardPrompts ?: emptyList())
        promptsLoadingEvent.send(false)
    }

    /**
     * Also posts empty rewards, so the payment carries no prompt selections.
     */
    private fun clearPrompts() {
        selectedPrompts.send(emptyList())
        paymentsRepository.postLoyalty(
            loyaltyProgramId = loyaltyRepository.loyaltyProgramId.value ?: "",
            rewards = emptyList()
        )
    }

    fun openRewardPrompts() {
        openRewardPromptsEvent.send()
    }

}
