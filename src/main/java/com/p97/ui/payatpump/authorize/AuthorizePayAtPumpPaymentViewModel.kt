/*
 * Authorizes pay-at-pump fueling through the repository, either directly or through a fiscal
 * sequence of precheck, optional prompt submission and pay-outside, and then polls the transaction
 * status until polling is stopped. Results reach the UI as LiveData values and single-shot events,
 * and a shared loading flag is raised and cleared around each request. The transaction id lives in
 * the SavedStateHandle: authorization and the fiscal steps write it, while cancellation and prompt
 * submission read it. Polling runs in its own IO scope, which is cancelled by stopTransaction, by
 * a non-retryable or repeated status error, or when the view model is cleared.
 */
package com.p97.ui.payatpump.authorize

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.AppLifecycleObserver
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.fiscalapi.toCapstoneFleetCardPrompts
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AuthorizePayAtPumpPaymentViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val state: SavedStateHandle
) : MvvmViewModel(application) {

    companion object {
        /**
         * Counts consecutive retryable errors. The first three each fire only a retry event, and
         * the fourth stops polling and reports the error.
         */
        const val MAX_TRANSACTION_STATUS_ERROR_RETRY_COUNT = 3
        /**
         * Only a status failure with this error key is retried; any other error key stops polling
         * on the first occurrence.
         */
        const val TRANSACTION_STATUS_ERROR = "transaction_status_error"
        /**
         * Key for the transaction id in the SavedStateHandle, so the id is kept with the saved
         * state rather than in a plain field.
         */
        const val TRANSACTION_ID = "transactionId"
        /**
         * Pause in milliseconds after every poll, whether it succeeded, failed or returned another
         * status.
         */
        const val TRANSACTION_STATUS_REQ_DELAY = 2000L
    }

    private val payAtPumpUiConfig: PayAtPumpUiConfig by inject()

    /**
     * Null until direct authorization or a fiscal step stores an id. A fiscal precheck can also
     * store null here.
     */
    var transactionId: String?
        get() = state[TRANSACTION_ID]
        set(value) = state.set(TRANSACTION_ID, value)

    /**
     * Status from the previous successful poll. After a cancel succeeds, it is used to drop events
     * that repeat the same status.
     */
    private var lastTransactionStatus: String? = null
    /**
     * Consecutive retryable errors. It is reset by a successful poll and after an error is
     * reported.
     */
    private var transactionStatusErrorCount = 0

    val amount: LiveData<Double?> = paymentsRepository.amount
    val wallet: LiveData<Wallet?> = paymentsRepository.wallet
    val station: LiveData<Station?> = paymentsRepository.station
    val currentPumpNumber: LiveData<Int?> = paymentsRepository.currentPumpNumber

    private val _authorizePayAtPumpEvent: MutableLiveData<Resource<PayAtPumpResponse>> = MutableLiveData()
    val authorizePayAtPumpEvent: LiveData<Resource<PayAtPumpResponse>> = _authorizePayAtPumpEvent

    /**
     * Starts false. It becomes true after authorization only when the UI config enables
     * cancelling. It becomes false when a cancel request is sent or when polling sees a status
     * other than "Authorized" or "New".
     */
    val showCancelTransaction: MutableLiveData<Boolean> = createField<Boolean>().apply { value = false }
    var confirmTransactionCancelEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val transactionCancellingSuccessEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var transactionRetriesStatusEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val _transactionStatusEvent: MutableLiveData<Resource<TransactionsStatusResponse>> =
        MutableLiveData()
    val transactionStatusEvent: LiveData<Resource<TransactionsStatusResponse>> =
        _transactionStatusEvent
    val transactionStatusErrorEvent: SingleLiveEvent<String> = SingleLiveEvent()

    private val _fiscalApiPromptsRequiredEvent =
        SingleLiveEvent<Pair<List<CapstoneFleetCardPrompt>, String>>()
    val fiscalApiPromptsRequiredEvent: LiveData<Pair<List<CapstoneFleetCardPrompt>, String>> =
        _fiscalApiPromptsRequiredEvent

    private val _fiscalApiErrorEvent = SingleLiveEvent<String>()
    val fiscalApiErrorEvent: LiveData<String> = _fiscalApiErrorEvent

    /**
     * Kept separate from viewModelScope so it can be cancelled on its own. Once it is cancelled,
     * later launches in it are cancelled at once, so polling cannot be restarted afterwards.
     */
    private val fuelingScope = CoroutineScope(Dispatchers.IO)

    private val isAppInForeground: StateFlow<Boolean> = AppLifecycleObserver.isAppInForeground

    /**
     * The result is posted whether or not it succeeded, so the UI also receives errors. The id and
     * the cancel option are set only on success with a non-null transaction id.
     */
    fun authPayAtPump() = viewModelScope.launch {
        send(loading, true)
        val result = paymentsRepository.executePayAtPump()
        if (result.status == Status.SUCCESS) {
            result.data?.transactionId?.let { transactionId ->
                this@AuthorizePayAtPumpPaymentViewModel.transactionId = transactionId
                send(showCancelTransaction, payAtPumpUiConfig.showCancelTransaction == true)
            }
        }
        _authorizePayAtPumpEvent.value = result
        send(loading, false)
    }

    /**
     * collectLatest cancels the running loop on each foreground change. The loop also exits on its
     * own once the app goes to the background. For example, true, false, true restarts polling
     * with the same id, and the error counter keeps its value.
     */
    fun transactionStatus(transactionId: String) = fuelingScope.launch {
        isAppInForeground.collectLatest { isInForeground ->
            if (!isInForeground) return@collectLatest

            while (isActive && isAppInForeground.value) {
                send(loading, true)
                val result: Resource<TransactionsStatusResponse> =
                    paymentsRepository.getTransactionStatus(transactionId)
                when (result.status) {
                    Status.SUCCESS -> {
                        // After a successful cancel, only status changes are forwarded. If two
                        // polls return the same status, only the first is sent.
                        if (transactionCancellingSuccessEvent.value == true) {
                            if (result.status == Status.SUCCESS && result.data?.let { it.status != lastTransactionStatus } == true) {
                                send(_transactionStatusEvent, result)
                            }
                        } else {
                            send(_transactionStatusEvent, result)
                        }
                        if (payAtPumpUiConfig.showCancelTransaction == true) {
                            // Once the pump leaves "Authorized" or "New", the cancel option is
                            // hidden. Polling never shows it again.
                            if (result.status == Status.SUCCESS && result.data?.let { it.status != "Authorized" && it.status != "New" } == true) {
                                send(showCancelTransaction, false)
                            }
                        }
                        lastTransactionStatus = result.data?.status
                        transactionStatusErrorCount = 0
                    }

                    Status.ERROR -> {
                        if (result.errorKey == TRANSACTION_STATUS_ERROR) {
                            // Example: three retryable errors in a row each send a retry event,
                            // and the fourth ends polling. A success between them resets the count
                            // to zero.
                            transactionStatusErrorCount++
                            if (transactionStatusErrorCount <= MAX_TRANSACTION_STATUS_ERROR_RETRY_COUNT) {
                                send(transactionRetriesStatusEvent)
                            } else {
                                handleTransactionStatusError(result)
                            }
                        } else {
                            handleTransactionStatusError(result)
                        }
                    }

                    else -> {
                        // nothing
                    }
                }
                // The wait applies in every branch, so retries also happen at this interval.
                delay(TRANSACTION_STATUS_REQ_DELAY)
            }
        }
    }

    /**
     * Only asks the UI to confirm. The loading flag stays raised until
     * sendCancelTransactionRequest clears it.
     */
    fun cancelTransaction() {
        send(loading, true)
        confirmTransactionCancelEvent.postValue(Unit)
    }

    fun sendCancelTransactionRequest() = launchInBackground {
        // Copied into a local value so the null check smart-casts and the same id is used for the
        // request.
        val transactionId = transactionId

        if (transactionId == null) {
            send(loading, false)
            return@launchInBackground
        }

        // Hide the cancel option; it is shown again if the request fails
        send(showCancelTransaction, false)
        val result = paymentsRepository.cancelFuelling(transactionId)
        var isAccepted = false
        // A success with null data counts as a failure, so the cancel option is shown again and an
        // error is displayed.
        if (result.status == Status.SUCCESS) {
            result.data?.let {
                send(transactionCancellingSuccessEvent, true)
                isAccepted = true
            }
        }
        if (!isAccepted) {
            send(showCancelTransaction, true)
            showError(result.message, localized(R.string.pzv5_error_label))
        }
        send(loading, false)
    }

    fun reset() = paymentsRepository.reset()

    fun markSuccessfulPayment() {
        // Moves the rate-us state only from NONE to WAITING and leaves every other state
        // unchanged.
        if (paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.NONE) {
            paymentsRepository.setRateUs(PaymentsRepository.RateUsState.WAITING)
        }
    }

    override fun onCleared() {
        // Needed because clearing the view model cancels viewModelScope but not the separate
        // polling scope.
        stopTransaction()
        super.onCleared()
    }

    fun stopTransaction() {
        // Cancelling is permanent for this scope. A later call to transactionStatus on this
        // instance will not poll.
        fuelingScope.cancel()
        send(loading, false)
    }

    private fun handleTransactionStatusError(result: Resource<TransactionsStatusResponse>) {
        stopTransaction()
        // The text is the localized error key, or the message when there is no key. The counter is
        // reset after polling has already stopped.
        send(transactionStatusErrorEvent, getLocalizedString(result.errorKey ?: result.message))
        transactionStatusErrorCount = 0
    }

    fun authFiscalPayAtPump() = viewModelScope.launch {
        send(loading, true)
        // On success, the status string chooses the next step.
        val result = paymentsRepository.executeFiscalApiPrecheckAuthorize()

        var handled = false
        if (result.status == Status.SUCCESS) {
            result.data?.let { response ->
                transactionId = response.p97TransactionId
                handled = true

                when (response.status) {
                    "approved" -> {
                        // join makes the loading flag here clear only after pay-outside has
                        // finished. A missing id is passed as an empty string.
                        proceedToFiscalPayOutside(response.p97TransactionId ?: "").join()
                    }

                    "failed",
                    "internalError" -> {
                        _fiscalApiErrorEvent.postValue(
                            response.reasonText
                                ?: localized(R.string.pzv5_fiscal_api_failed)
                        )
                    }

                    "actionRequired" -> {
                        val prompts = response.hostRequestedPrompts?.let {
                            // Prompts are null when the host requested none, which leads to the
                            // error branch below.
                            it.toCapstoneFleetCardPrompts()
                        }
                        if (prompts != null) {
                            _fiscalApiPromptsRequiredEvent.postValue(
                                Pair(prompts, response.p97TransactionId ?: "")
                            )
                        } else {
                            _fiscalApiErrorEvent.postValue(
                                response.reasonText
                                    ?: localized(R.string.pzv5_fiscal_api_error_no_prompts)
                            )
                        }
                    }

                    "declined" -> {
                        _fiscalApiErrorEvent.postValue(
                            response.reasonText
                                ?: localized(R.string.pzv5_fiscal_api_declined)
                        )
                    }

                    "success" -> {
                        proceedToFiscalPayOutside(response.p97TransactionId ?: "").join()
                    }

                    else -> {
                        _fiscalApiErrorEvent.postValue(
                            localized(R.string.pzv5_fiscal_api_unknown_status)
                        )
                    }
                }
            }
        }

        // Set to true for every status branch, so the generic error appears only when the request
        // failed or returned no data.
        if (!handled) {
            _fiscalApiErrorEvent.postValue(getLocalizedString(result.errorKey ?: result.message))
        }
        send(loading, false)
    }

    fun submitFiscalPrompts(promptAnswers: Map<String, Map<String, String>>) =
        viewModelScope.launch {
            send(loading, true)
            // Submitting prompts needs the id stored by the precheck. Without it, an error is
            // posted and nothing is sent.
            val p97TransactionId = transactionId
            if (p97TransactionId == null) {
                _fiscalApiErrorEvent.postValue(localized(R.string.pzv5_fiscal_api_error_transaction_not_initialized))
                send(loading, false)
                return@launch
            }

            val result =
                paymentsRepository.executeFiscalApiSubmitPrompts(p97TransactionId, promptAnswers)

            var handled = false
            if (result.status == Status.SUCCESS) {
                result.data?.let { response ->
                    handled = true
                    when (response.status) {
                        "approved",
                        "success" -> {
                            // Here the saved id is passed, not one from this response.
                            proceedToFiscalPayOutside(p97TransactionId).join()
                        }

                        "failed",
                        "internalError" -> {
                            _fiscalApiErrorEvent.postValue(
                                response.reasonText
                                    ?: localized(R.string.pzv5_fiscal_api_failed)
                            )
                        }

                        "actionRequired" -> {
                            val prompts = response.hostRequestedPrompts?.let {
                                it.toCapstoneFleetCardPrompts()
                            }
                            if (prompts != null) {
                                _fiscalApiPromptsRequiredEvent.postValue(
                                    Pair(prompts, p97TransactionId)
                                )
                            } else {
                                // Unlike the precheck, a prompt request without prompts falls
                                // through to the generic error built from the error key or
                                // message.
                                handled = false
                            }
                        }

                        "declined" -> {
                            _fiscalApiErrorEvent.postValue(
                                response.reasonText
                                    ?: localized(R.string.pzv5_fiscal_api_declined)
                            )
                        }

                        else -> {
                            _fiscalApiErrorEvent.postValue(
                                localized(R.string.pzv5_fiscal_api_unknown_status)
                            )
                        }
                    }
                }
            }

            if (!handled) {
                _fiscalApiErrorEvent.postValue(getLocalizedString(result.errorKey ?: result.message))
            }
            send(loading, false)
        }

    /**
     * Returns its Job so the fiscal callers can join it. It manages the loading flag itself as
     * well.
     */
    private fun proceedToFiscalPayOutside(p97TransactionId: String) = viewModelScope.launch {
        send(loading, true)
        val result = paymentsRepository.executeFiscalApiPayOutside(p97TransactionId)

        var handled = false
        if (result.status == Status.SUCCESS) {
            result.data?.let { response ->
                when (response.status) {
                    "Success" -> {
                        response.transactionId?.let {
                            // Replaces the stored id with the pay-outside id. The authorization
                            // event is then posted in the same shape that authPayAtPump uses, so
                            // the UI handles both flows the same way.
                            transactionId = it
                            val payAtPumpResponse = PayAtPumpResponse(
                                transactionId = it,
                                pumpAuthCode = response.pumpAuthCode
                            )
                            _authorizePayAtPumpEvent.postValue(Resource.success(payAtPumpResponse))
                            send(
                                showCancelTransaction,
                                payAtPumpUiConfig.showCancelTransaction == true
                            )
                        } ?: run {
                            // "Success" without a transaction id is reported as an error instead
                            // of an authorization.
                            _fiscalApiErrorEvent.postValue(
                                localized(R.string.pzv5_fiscal_api_pay_outside_no_transaction_id)
                            )
                        }
                    }

                    "UserNotFunded" -> {
                        _fiscalApiErrorEvent.postValue(
                            localized(R.string.pzv5_fiscal_api_user_not_funded)
                        )
                    }

                    "PumpBusy" -> {
                        _fiscalApiErrorEvent.postValue(
                            localized(R.string.pzv5_fiscal_api_pump_busy)
                        )
                    }

                    "NetworkFailure" -> {
                        _fiscalApiErrorEvent.postValue(
                            localized(R.string.pzv5_fiscal_api_network_failure)
                        )
                    }

                    else -> {
                        _fiscalApiErrorEvent.postValue(
                            localized(R.string.pzv5_fiscal_api_pay_outside_error)
                        )
                    }
                }
                // Any non-null response counts as handled, including the error statuses above.
                handled = true
            }
        }

        if (!handled) {
            _fiscalApiErrorEvent.postValue(getLocalizedString(result.errorKey ?: result.message))
        }
        send(loading, false)
    }

    fun isFiscalCard() =
        wallet.value?.fundingProviderName == "fiscal"
}
