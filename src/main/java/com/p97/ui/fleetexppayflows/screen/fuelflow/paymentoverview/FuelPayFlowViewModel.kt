/*
 * Backs the fuel payment overview screen by mirroring the shared fuel session and the selected
 * wallet into a single UI state. Screen events arrive through the base class event flow and are
 * handled in one collector that updates either the state or the shared session. Each new non-null
 * wallet triggers a prepayment fetch that sets the fuel list, plate requirement and prompts. The
 * Next button state is derived from the UI state and the session together, and the base class
 * reaches this class's data through the overridden getters and setters.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

import android.app.Application
import android.util.Log
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.payments.PaymentsRepository
import com.p97.ui.fleetexppayflows.screen.base.BasePayFlowViewModel
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.models.toFleetFuelUI
import com.p97.ui.fleetexppayflows.screen.common.models.toUI
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import com.p97.ui.fleetexppayflows.screen.fuelflow.models.FuelPaySession
import com.p97.ui.fleetexppayflows.utils.filterAmount
import com.p97.ui.fleetexppayflows.utils.parseAmount
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FuelPayFlowViewModel(
    application: Application,
    private val paySessionModel: SharedFuelSessionViewModel,
    paymentRepository: PaymentsRepository,
    paymentFlowRepository: IFleetPaymentFlowsRepository,
    loadImagesUseCase: LoadImagesUseCase
) : BasePayFlowViewModel<FuelPaySession, UiState, UiEvent>(
    application,
    paymentRepository,
    paymentFlowRepository,
    loadImagesUseCase
) {

    /**
     * Only this class writes the screen state, always through update so that each change is
     * applied atomically on top of the latest value.
     */
    override val mUiState = MutableStateFlow(UiState())
    override val sessionFlow: StateFlow<FuelPaySession> = paySessionModel.session
    override val flowType: String = FLOW_TYPE

    /**
     * Re-evaluated whenever either the state or the session emits, and false until the first
     * evaluation; upstream stays active for 5 seconds after the last subscriber leaves.
     */
    val isNextButtonEnabledFlow: StateFlow<Boolean> =
        combine(uiState, paySessionModel.session) { uiState, session ->
            uiState.canProceed(session)
        }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        observeSelectedWallet()
        observeSelectedFuel()
        loadCurrency()
        // Started after the observers, so every UI event is handled sequentially in this single
        // coroutine.
        viewModelScope.launch {
            eventFlow.collect {
                when (it) {
                    is UiEvent.OnPlateValueCaptured -> handlePlateNumber(it.value)
                    is UiEvent.OnOdometerValueCaptured -> handleOdometerValue(it.value)
                    is UiEvent.OnAmountChanged -> onAmountChanged(it.value)
                    is UiEvent.OnPromptAnswerChanged -> updatePromptAnswer(
                        it.answer,
                        it.prompt
                    )

                    is UiEvent.OnNextClicked -> uploadImagesAndRequestApproval()
                    is UiEvent.OnNextApprovedClicked ->
                        mUiState.update { currentState ->
                            currentState.copy(isDocketApproved = false, uploadReceiptContent = true)
                        }

                    is UiEvent.OnTryAgainClicked -> retryApproval()
                }
            }
        }
    }

    private fun observeSelectedFuel() {
        viewModelScope.launch {
            paySessionModel.session
                .map { it.fuel }
                .distinctUntilChanged()
                .collect { fuelProduct ->
                    mUiState.update { currentState ->
                        currentState.copy(fuelType = fuelProduct?.productName)
                    }
                }
        }
    }

    private fun observeSelectedWallet() {
        viewModelScope.launch {
            // A null wallet keeps any existing docket rejection and message, while a new non-null
            // wallet clears both; for example, a rejected state becomes isDocketNotApproved =
            // false once a card is selected.
            paymentRepository.wallet.asFlow()
                .distinctUntilChanged()
                .collect {
                    mUiState.update { currentState ->
                        val card = it?.toFleetFuelUI()

                        currentState.copy(
                            card = card, // null when there is no wallet
                            isDocketNotApproved = it == null && currentState.isDocketNotApproved,
                            docketErrorMessage = if (it == null) currentState.docketErrorMessage else null
                        )
                    }
                    // Suspends inside the collector, so the prepayment request for this wallet
                    // finishes before the next wallet value is handled.
                    loadPrepayments(it)
                }
        }
    }

    private suspend fun loadPrepayments(wallet: Wallet?) {
        // No wallet means there is nothing to fetch, and the loading flag is left untouched.
        if (wallet == null) return
        // Each branch below closes this loading period through onDone or onDoneError.
        setLoading(true)
        val prepaymentsResponse = paymentFlowRepository.getFleetPrepayments(wallet.userPaymentSourceId)

        when (prepaymentsResponse) {
            is ResultWrapper.Error -> {
                onDoneError(prepaymentsResponse.message)
            }

            is ResultWrapper.Success -> {
                handlePrepaymentProducts(prepaymentsResponse.data)
                onDone()
            }
        }
    }

    private fun onAmountChanged(input: String) {
        val filteredInput = filterAmount(input)
        // Input that filterAmount rejects is dropped completely, leaving both the session amount
        // and the displayed text unchanged.
        if (filteredInput != null) {
            val floatAmount = filteredInput.parseAmount()
            // An unparsable amount sets the session amount to null and raises the error flag,
            // which also keeps the Next button disabled.
            paySessionModel.setAmount(floatAmount)
            mUiState.update { currentState ->
                currentState.copy(fuelAmount = filteredInput, isFuelAmountError = floatAmount == null)
            }
        }
    }

    /**
     * Example: amount 12.5, a chosen fuel, valid prompts and no plate requirement give true; an
     * amount of null or 0 gives false.
     */
    private fun UiState.canProceed(paymentSession: FuelPaySession): Boolean {
        val hasValidAmount = (paymentSession.amount ?: 0f) > 0f
        val arePromptsValid = promptValidator.arePromptsValid(prompts)
        // A blank plate only blocks progress when the prepayment features asked for plate capture.
        val isPlateValid = !this.showPlateItem || !this.plateNumber.isNullOrBlank()
        val hasValidFuel = paymentSession.fuel != null

        return hasValidAmount && arePromptsValid && isPlateValid && hasValidFuel
    }

    override fun handlePrepaymentProducts(prepayments: FleetPrepayment) {
        // Keeps only restrictions for this flow; when the restrictions are null the session fuel
        // list is left as it was.
        prepayments.fuelProductRestrictions?.filter { it.paymentFlow == FLOW_TYPE }
            ?.let { paySessionModel.setFuelList(it) }
        mUiState.update { currentState ->
            currentState.copy(
                showPlateItem = prepayments.fleetFeatures?.captureLicensePlate ?: false,
                prompts = prepayments.prompts.map { prompt -> prompt.toUI() }
            )
        }
    }

    /**
     * An empty product code is returned when no fuel has been chosen.
     */
    override fun getProductCode(session: FuelPaySession) = session.fuel?.productCode ?: ""
    override fun getServiceAmount(session: FuelPaySession) = session.amount
    override fun setAppTransactionId(guid: String) {
        paySessionModel.setAppTransactionId(guid)
    }

    override fun getAppTransactionId(session: FuelPaySession) = session.appTransactionId
    /**
     * Returned as a pair with the odometer result first and the plate result second.
     */
    override fun getOdometerAndPlateScanResults(session: FuelPaySession) = session.odometerScanResult to session.plateScanResult
    override fun updateUiStateWithCurrency(currency: String) {
        mUiState.update { it.copy(currency = currency) }
    }

    override fun updatePrompts(prompts: List<PromptUI>) {
        mUiState.update { it.copy(prompts = prompts) }
    }

    override fun getPrompts(uiState: UiState) = uiState.prompts
    override fun getPromptValidationErrors(uiState: UiState) = uiState.promptValidationErrors
    override fun updatePromptValidationErrors(errors: Map<String, ValidationError?>) {
        mUiState.update { it.copy(promptValidationErrors = errors) }
    }

    override fun getUserPaymentSourceId(uiState: UiState): Int {
        val walletId = uiState.card?.wallet?.userPaymentSourceId
        if (walletId == null) {
            Log.w(TAG, "getUserPaymentSourceId: Wallet is null, defaulting to 0. This may cause API errors.")
        }
        // Falls back to 0 when no card is selected, after logging the warning above.
        return walletId ?: 0
    }

    override fun setPlateNumber(value: String?) {
        mUiState.update { currentState -> currentState.copy(plateNumber = value) }
    }

    /**
     * Sets all four approval fields in a single update so the screen never shows a mix of old and
     * new values.
     */
    override fun updateDocketApprovalState(
        isRequestingApproval: Boolean,
        isDocketApproved: Boolean,
        isDocketNotApproved: Boolean,
        docketErrorMessage: String?
    ) {
        mUiState.update { currentState ->
            currentState.copy(
                isRequestingApproval = isRequestingApproval,
                isDocketApproved = isDocketApproved,
                isDocketNotApproved = isDocketNotApproved,
                docketErrorMessage = docketErrorMessage
            )
        }
    }

    companion object {
        /**
         * Matched against each restriction's paymentFlow to pick the fuel products for this flow,
         * and also exposed as flowType.
         */
        const val FLOW_TYPE = "Fuel"
        private const val TAG = "FuelPayFlowViewModel"
    }
}
