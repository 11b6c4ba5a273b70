/*
 * Holds the state of one payment in progress (pump, amount, wallet, station, fuel product, vehicle
 * and order prompts, loyalty picks, fiscal prompt answers) and turns it into pay-inside,
 * pay-at-pump and fiscal API calls. Callers fill the state through the post and add methods, which
 * use postValue, so a value shows in .value only after the main thread handles it. The execute
 * methods then read .value, check the fields they need, and hand everything to
 * PaymentProcessorBuilder or the API service. Fiscal answers are also kept in a locked field so
 * that merges from different threads keep each other's keys. A separate rate-us flag is stored in
 * the default SharedPreferences.
 */
package com.p97.payments

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.CancelMobileFuelingRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiPayOutsideRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiPrecheckAuthorizeRequest
import com.p97.payments.network.requests.fiscalapi.FiscalApiSubmitPromptsRequest
import com.p97.payments.network.requests.postpay.pay.LoyaltyInfo
import com.p97.payments.network.requests.postpay.pay.LoyaltyPassthroughInformation
import com.p97.payments.network.responses.CancelMobileFuelingResponse
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.fiscalapi.FiscalApiAuthorizeResponse
import com.p97.payments.network.responses.fiscalapi.FiscalApiPayOutsideResponse
import com.p97.payments.paymentprocessors.FiscalPaymentProcessor
import com.p97.payments.paymentprocessors.PaymentProcessorBuilder
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import org.koin.core.component.inject

class PaymentsRepository(application: Application) : BaseRepository(application) {
    /**
     * Both dependencies are resolved lazily through Koin on first access, not when the repository
     * is built.
     */
    private val apiServices: PaymentsModuleApiServices by inject()
    private val walletsRepository: WalletsRepository by inject()

    private val _currentPumpNumber = MutableLiveData<Int?>()
    val currentPumpNumber: LiveData<Int?> = _currentPumpNumber

    private val _amount = MutableLiveData<Double?>()
    val amount: LiveData<Double?> = _amount

    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet

    private val _carWashItem = MutableLiveData<CarWashItem?>()
    val carWashItem: LiveData<CarWashItem?> = _carWashItem

    private val _loyaltyPassInfo = MutableLiveData<LoyaltyPassthroughInformation?>()
    val loyaltyPassInfo: LiveData<LoyaltyPassthroughInformation?> = _loyaltyPassInfo

    private val _station = MutableLiveData<Station?>()
    val station: LiveData<Station?> = _station

    private val _fuelProduct = MutableLiveData<FuelProduct?>()
    val fuelProduct: LiveData<FuelProduct?> = _fuelProduct

    private val _vehicleOdometer = MutableLiveData<String?>()
    val vehicleOdometer: LiveData<String?> = _vehicleOdometer

    private val _orderNumber = MutableLiveData<String?>()
    val orderNumber: LiveData<String?> = _orderNumber

    private val _idNumber = MutableLiveData<String?>()
    val idNumber: LiveData<String?> = _idNumber

    private val _vehicleNumber = MutableLiveData<String?>()
    val vehicleNumber: LiveData<String?> = _vehicleNumber

    private val _driverNumber = MutableLiveData<String?>()
    val driverNumber: LiveData<String?> = _driverNumber

    private val _otherPrompt = MutableLiveData<String?>()
    val otherPrompt: LiveData<String?> = _otherPrompt

    private val _otherPromptName = MutableLiveData<String?>()
    val otherPromptName: LiveData<String?> = _otherPromptName

    private val _prompts = MutableLiveData<List<RewardPrompt>?>()
    val prompts: LiveData<List<RewardPrompt>?> = _prompts

    /**
     * These two are plain fields rather than LiveData, are changed only by their setters, and are
     * not cleared by reset.
     */
    var allPrompts: List<RewardPrompt>? = null
        private set
    var promptRequest: LoyaltyPromptSelectionRequest? = null
        private set

    private val _claimId = MutableLiveData<String?>()
    val claimId: LiveData<String?> = _claimId

    private val _trxId = MutableLiveData<String?>()
    val trxId: LiveData<String?> = _trxId

    /**
     * Starts as an empty map rather than null, so observers see an empty map until the first add,
     * and again after a clear.
     */
    private val _fiscalPromptAnswers = MutableLiveData<MutableMap<String, Map<String, String>>?>(mutableMapOf())
    val fiscalPromptAnswers: LiveData<MutableMap<String, Map<String, String>>?> = _fiscalPromptAnswers
    private val fiscalPromptAnswersLock = Any()
    /**
     * Mirrors the last map handed to postValue; it is read and replaced only while holding
     * fiscalPromptAnswersLock.
     */
    private var latestFiscalPromptAnswers: MutableMap<String, Map<String, String>> = mutableMapOf()

    /**
     * Not observable; it is read directly when a payment processor is built, and reset sets it at
     * once rather than through a post.
     */
    private var pinToken: String? = null

    private val RATE_US_KEY = "rate_us_key"
    /**
     * Used only for the rate-us flag, which lives outside the per-payment state and survives
     * reset.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Like the other post methods this can be called from any thread; if several posts happen
     * before the main thread runs, observers get only the last one.
     */
    fun postPumpNumber(number: Int?) {
        _currentPumpNumber.postValue(number)
    }

    fun postAmount(amount: Double?) {
        _amount.postValue(amount)
    }

    fun postWallet(wallet: Wallet?) {
        _wallet.postValue(wallet)
    }

    fun postCarWashItem(carWashItem: CarWashItem?) {
        _carWashItem.postValue(carWashItem)
    }

    fun postStation(station: Station?) {
        _station.postValue(station)
    }

    fun postPinToken(value: String?) {
        pinToken = value
    }

    fun postFuelProduct(fuelProduct: FuelProduct?) {
        _fuelProduct.postValue(fuelProduct)
    }

    fun postVehicleOdometer(vehicleValue: String?) {
        _vehicleOdometer.postValue(vehicleValue)
    }

    fun postOrderNumber(orderNumber: String?) {
        _orderNumber.postValue(orderNumber)
    }

    fun postIdNumber(idNumber: String?) {
        _idNumber.postValue(idNumber)
    }

    fun postVehicleNumber(vehicleNumber: String?) {
        _vehicleNumber.postValue(vehicleNumber)
    }

    fun postDriverNumber(driverNumber: String?) {
        _driverNumber.postValue(driverNumber)
    }

    /**
     * Name and value are two separate posts, so nothing ties them together beyond being posted one
     * right after the other.
     */
    fun postOtherPrompts(name: String?, value: String?) {
        _otherPromptName.postValue(name)
        _otherPrompt.postValue(value)
    }

    fun postClaimId(claimId: String?) {
        _claimId.postValue(claimId)
    }

    fun postTrxId(trxId: String?) {
        _trxId.postValue(trxId)
    }

    fun addFiscalPromptAnswers(newAnswers: Map<String, Map<String, String>>) {
        // The latest answers are tracked here rather than read from .value, which postValue updates
        // only once the main thread runs it. Each add merges into a fresh copy before posting it.
        synchronized(fiscalPromptAnswersLock) {
            val current = latestFiscalPromptAnswers.toMutableMap()
            current.putAll(newAnswers)
            latestFiscalPromptAnswers = current
            _fiscalPromptAnswers.postValue(current)
        }
    }

    fun postPrompts(prompts: List<RewardPrompt>?) {
        _prompts.postValue(prompts)
    }

    fun setAllPrompts(prompts: List<RewardPrompt>?) {
        allPrompts = prompts
    }

    fun setPromptRequest(request: LoyaltyPromptSelectionRequest?) {
        promptRequest = request
    }

    /**
     * A new empty map is posted, not the old one emptied, so a map already handed to an observer
     * keeps its contents.
     */
    fun clearFiscalPromptAnswers() {
        synchronized(fiscalPromptAnswersLock) {
            val cleared: MutableMap<String, Map<String, String>> = mutableMapOf()
            latestFiscalPromptAnswers = cleared
            _fiscalPromptAnswers.postValue(cleared)
        }
    }

    /**
     * Adds, replaces or removes the entry for one loyalty program from the rewards list. For
     * example, if rewards A and B are checked and C is not, the entry gets rewards [A, B] and A's
     * redemption value.
     */
    fun postLoyalty(loyaltyProgramId: String, rewards: List<RewardPrompt>) {
        // A loyalty change posted just before may not be visible here yet.
        val current = _loyaltyPassInfo.value

        val loyaltyInfoList = current?.loyaltyInfo?.toMutableList() ?: mutableListOf()

        val checkedRewardIds = rewards.filter { it.isChecked }.map { it.rewardId }
        // Only the first checked reward's rewardValue is kept, turned into a string. With nothing
        // checked this gives the string "null", but both branches that use it need at least one
        // checked reward.
        val newRewardValue = rewards.filter { it.isChecked }.map { it.rewardValue }.firstOrNull().toString()

        // indexOfFirst gives -1 when the program is not listed; if the program appeared twice,
        // only the first entry would be changed.
        val indexToUpdate = loyaltyInfoList.indexOfFirst { it.programId == loyaltyProgramId }

        if (indexToUpdate >= 0) {
            // Unchecking every reward of a listed program removes its entry entirely.
            if (checkedRewardIds.isEmpty()) {
                loyaltyInfoList.removeAt(indexToUpdate)
            } else {
                val updated = loyaltyInfoList[indexToUpdate].copy(
                    redemptionValue = newRewardValue,
                    rewards = checkedRewardIds
                )
                loyaltyInfoList[indexToUpdate] = updated
            }
        } else if (checkedRewardIds.isNotEmpty()) {
            // Programs not yet listed are added only if at least one reward is checked, and they
            // are always tagged with pan type "rewardOnly".
            loyaltyInfoList.add(
                LoyaltyInfo(
                    panType = "rewardOnly",
                    programId = loyaltyProgramId,
                    redemptionValue = newRewardValue,
                    rewards = checkedRewardIds
                )
            )
        }

        // An empty list is posted as null, so removing the last program has the same effect as
        // clearLoyalties.
        val newLoyaltyPass = if (loyaltyInfoList.isNotEmpty())
            LoyaltyPassthroughInformation(loyaltyInfoList)
        else null

        _loyaltyPassInfo.postValue(newLoyaltyPass)
    }

    fun clearLoyalties() {
        _loyaltyPassInfo.postValue(null)
    }

    /**
     * Clears the payment fields, the loyalty picks and the fiscal answers before the next
     * transaction. The prompts LiveData, allPrompts and promptRequest keep their values.
     */
    fun reset() {
        postAmount(null)
        postPumpNumber(null)
        postCarWashItem(null)
        postWallet(null)
        postStation(null)
        postPinToken(null)
        postFuelProduct(null)
        postVehicleOdometer(null)
        postOrderNumber(null)

        postClaimId(null)
        postTrxId(null)

        postVehicleOdometer(null)
        postIdNumber(null)
        postVehicleNumber(null)
        postDriverNumber(null)
        postOtherPrompts(null, null)
        clearLoyalties()
        clearFiscalPromptAnswers()
    }

    /**
     * The API call is passed to callWithErrorHandling, and the Resource it builds is returned
     * unchanged.
     */
    suspend fun getTransactionStatus(transactionId: String): Resource<TransactionsStatusResponse> {
        return callWithErrorHandling {
            apiServices.getTransactionsStatus(transactionId)
        }
    }

    /**
     * Pay-inside needs only the wallet and the station; pump, amount and the prompt fields are not
     * sent to the processor.
     */
    suspend fun executePayInside(): Resource<PayInsideResponse> {
        if (wallet.value == null) {
            return Resource.error("Wallet not initialized", null, "todo")
        }
        if (station.value == null) {
            return Resource.error("Station not initialized ", null, "todo")
        }
        return PaymentProcessorBuilder.generatePaymentProcessor(
            application,
            wallet.value!!,
            station.value!!,
            pinToken,
            walletsRepository.braintreeDataCollector,
            loyaltyPassInfo.value
        ).executePayInsideRequest()
    }

    /**
     * With needOverrideAmount set and no amount posted, the wallet's authLimit is used. For
     * example, amount null and authLimit 75.0 give realAmount 75.0. With the flag false, a null
     * amount is passed on as null.
     */
    suspend fun executePayAtPump(needOverrideAmount: Boolean = true): Resource<PayAtPumpResponse> {
        val realAmount = if (needOverrideAmount && amount.value == null && wallet.value != null) {
            wallet.value?.authLimit
        } else {
            amount.value
        }
        // The checks run in a fixed order (wallet, pump, station, amount), so only the first
        // missing field is reported.
        if (wallet.value == null) {
            return Resource.error("Wallet not initialized", null, "todo")
        }

        if (currentPumpNumber.value == null) {
            return Resource.error("Pump not initialized ", null, "todo")
        }

        if (station.value == null) {
            return Resource.error("Station not initialized ", null, "todo")
        }

        // This check fails only when an override was requested and neither the posted amount nor
        // the wallet's authLimit gave a value.
        if (realAmount == null && needOverrideAmount) {
            return Resource.error("Station not initialized ", null, "todo")
        }

        // Missing odometer and order number are sent as empty strings, while the id, vehicle,
        // driver and other-prompt fields stay null.
        return PaymentProcessorBuilder.generatePaymentProcessor(
            application,
            wallet.value!!,
            station.value!!,
            currentPumpNumber.value!!,
            realAmount,
            carWashItem.value?.standardProductCode,
            pinToken,
            fuelProduct.value,
            vehicleOdometer.value ?: "",
            orderNumber.value ?: "",
            idNumber.value,
            vehicleNumber.value,
            driverNumber.value,
            otherPromptName.value,
            otherPrompt.value,
            walletsRepository.braintreeDataCollector,
            loyaltyPassInfo.value
        ).executePayAtPumpRequest()
    }

    suspend fun cancelFuelling(transactionId: String): Resource<CancelMobileFuelingResponse> {
        return callWithErrorHandling {
            apiServices.cancelMobileFueling(CancelMobileFuelingRequest(transactionId))
        }
    }

    /*
    Fiscal API payment flow:
    1. precheck-authorize
    2. submit-prompts
    3. pay-outside
    */
    suspend fun executeFiscalApiPrecheckAuthorize(needOverrideAmount: Boolean = true): Resource<FiscalApiAuthorizeResponse> {
        // Same amount rule and check order as executePayAtPump, but the error texts come from
        // localized resource keys.
        val realAmount = if (needOverrideAmount && amount.value == null && wallet.value != null) {
            wallet.value?.authLimit
        } else {
            amount.value
        }
        if (wallet.value == null) {
            return Resource.error(localized("pzv5_fiscal_api_error_wallet_not_initialized"), null)
        }
        if (currentPumpNumber.value == null) {
            return Resource.error(localized("pzv5_fiscal_api_error_pump_not_initialized"), null)
        }
        if (station.value == null) {
            return Resource.error(localized("pzv5_fiscal_api_error_station_not_initialized"), null)
        }
        if (realAmount == null && needOverrideAmount) {
            return Resource.error(localized("pzv5_fiscal_api_error_amount_not_initialized"), null)
        }

        // Built with exactly the same arguments as pay-at-pump; which processor class comes back
        // depends on the builder.
        val paymentProcessor = PaymentProcessorBuilder.generatePaymentProcessor(
            application,
            wallet.value!!,
            station.value!!,
            currentPumpNumber.value!!,
            realAmount,
            carWashItem.value?.standardProductCode,
            pinToken,
            fuelProduct.value,
            vehicleOdometer.value ?: "",
            orderNumber.value ?: "",
            idNumber.value,
            vehicleNumber.value,
            driverNumber.value,
            otherPromptName.value,
            otherPrompt.value,
            walletsRepository.braintreeDataCollector,
            loyaltyPassInfo.value
        )

        // Type check and cast to FiscalPaymentProcessor
        if (paymentProcessor is FiscalPaymentProcessor) {
            // The prompt answers come from fiscalPromptAnswers.value, meaning the last map the
            // main thread has dispatched. That can be older than latestFiscalPromptAnswers.
            val request = paymentProcessor.generateFiscalApiPrecheckAuthorizeRequest(
                currentPumpNumber.value!!,
                fuelProduct.value,
                carWashItem.value?.standardProductCode,
                vehicleOdometer.value,
                orderNumber.value,
                fiscalPromptAnswers.value,
                loyaltyPassthroughInformation = loyaltyPassInfo.value
            )
            return callWithErrorHandling {
                apiServices.fiscalApiPrecheckAuthorize(request)
            }
        } else {
            // Any processor that is not a FiscalPaymentProcessor ends the flow here without a
            // network call.
            return Resource.error(localized("pzv5_fiscal_api_error_invalid_payment_processor"), null)
        }
    }

    /**
     * Second step of the fiscal flow; p97TransactionId is expected to be the id returned by the
     * precheck.
     */
    suspend fun executeFiscalApiSubmitPrompts(
        p97TransactionId: String,
        promptAnswers: Map<String, Map<String, String>>
    ): Resource<FiscalApiAuthorizeResponse> {
        // Merge with any existing answers
        val existingAnswers = _fiscalPromptAnswers.value ?: mutableMapOf()
        // The merge is one level deep: an answer under a key that already exists replaces the
        // whole inner map. For example, existing {"A": {x: 1}} plus new {"A": {y: 2}} gives {"A":
        // {y: 2}}. The merged map is sent only and is not stored back in the repository.
        val mergedAnswers = existingAnswers.toMutableMap()
        mergedAnswers.putAll(promptAnswers)

        val request = FiscalApiSubmitPromptsRequest(
            p97TransactionId = p97TransactionId,
            promptAnswerList = mergedAnswers
        )
        return callWithErrorHandling {
            apiServices.fiscalApiSubmitPrompts(request)
        }
    }

    /**
     * Final fiscal step; the request carries only the transaction id, with no amount, wallet or
     * prompt data from this repository.
     */
    suspend fun executeFiscalApiPayOutside(p97TransactionId: String): Resource<FiscalApiPayOutsideResponse> {
        val request = FiscalApiPayOutsideRequest(
            p97TransactionId = p97TransactionId
        )
        return callWithErrorHandling {
            apiServices.fiscalApiPayOutside(request)
        }
    }

    fun isRateUs(): RateUsState {
        // Returns NONE when the key is absent. Android treats putString with null as removing the
        // key, so after setRateUs(null) this also reads NONE. Any other stored text must match an
        // enum name for valueOf to accept it.
        return RateUsState.valueOf(prefs.getString(RATE_US_KEY, RateUsState.NONE.name).toString())
    }

    fun setRateUs(value: RateUsState?) {
        val editor = prefs.edit()
        editor.putString(RATE_US_KEY, value?.name)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an isRateUs call right after sees the new value.
        editor.apply()
    }

    /**
     * The names are what is stored in preferences, so renaming a constant makes an earlier stored
     * value fail valueOf.
     */
    enum class RateUsState {
        NONE,
        WAITING,
        CANCELLED,
        FINISHED
    }
}
