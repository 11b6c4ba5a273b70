/*
 * Drives a fleet service payment screen on top of BasePayFlowViewModel by keeping a private
 * UiState flow and copying amount and notes into a session model that the subclass supplies. At
 * construction it starts collectors. Each wallet change resets the card and then reloads
 * prepayments, which set the filtered service list, the prompts and whether a plate is needed.
 * Each session change refreshes the selected service, and UI events are routed through
 * handleEvent. isNextButtonEnabledFlow joins state and session through canProceed. Subclasses
 * provide the session model, log tag, image type and the accessors that read the session.
 */
package com.p97.ui.fleetexppayflows.screen.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.models.FuelProduct
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.payments.PaymentsRepository
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiEvent
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiState
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.common.models.toFleetFuelUI
import com.p97.ui.fleetexppayflows.screen.common.models.toUI
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError
import com.p97.ui.fleetexppayflows.utils.createTempFileFromUri
import com.p97.ui.fleetexppayflows.utils.filterAmount
import com.p97.ui.fleetexppayflows.utils.parseAmount
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Represents abstract view model with the basic logic for Fleet service payment flows.
 *
 * @param SessionType Represents the session model class.
 */
abstract class BaseServicePayFlowViewModel<SessionType>(
    application: Application,
    paymentRepository: PaymentsRepository,
    paymentFlowRepository: IFleetPaymentFlowsRepository,
    loadImagesUseCase: LoadImagesUseCase,
) : BasePayFlowViewModel<SessionType, UiState, UiEvent>(
    application,
    paymentRepository,
    paymentFlowRepository,
    loadImagesUseCase,
) {

    /**
     * Used only as the log tag for the warning in getUserPaymentSourceId.
     */
    protected abstract val tag: String
    protected abstract val paySessionModel: ServiceSessionModel<SessionType>
    /**
     * Passed both as the OCR image type and to createTempFileFromUri when service photos are
     * uploaded.
     */
    protected abstract val imageType: String

    /**
     * A null result counts as no service selected, which keeps canProceed false;
     * observeSelectedService stores the result in the UI state.
     */
    protected abstract fun getSelectedServiceFromSession(session: SessionType): FuelProduct?
    abstract override fun getServiceAmount(session: SessionType): Float?
    abstract override fun getProductCode(session: SessionType): String
    abstract override fun setAppTransactionId(guid: String)
    abstract override fun getAppTransactionId(session: SessionType): String?
    abstract override fun getOdometerAndPlateScanResults(session: SessionType): Pair<ScanningResult?, ScanningResult?>

    /**
     * Single owner of the screen state. mUiState hands out this same instance, so updates made by
     * the base class and by this class act on one flow.
     */
    private val backingUiState = MutableStateFlow(UiState())
    override val mUiState: MutableStateFlow<UiState> get() = backingUiState

    override val sessionFlow: StateFlow<SessionType> get() = paySessionModel.session

    /**
     * Built lazily so that the subclass-provided paySessionModel is not read while this base class
     * is still being constructed. WhileSubscribed(5000) keeps the combination running for five
     * seconds after the last collector leaves. The initial false keeps Next disabled until
     * canProceed has been evaluated once.
     */
    val isNextButtonEnabledFlow: StateFlow<Boolean> by lazy {
        combine(
            uiState,
            paySessionModel.session,
        ) { state, session -> canProceed(state, session) }
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false
            )
    }

    /**
     * Starts observing the wallet and service selection, loads the currency and handles UI events.
     */
    init {
        observeSelectedWallet()
        observeSelectedService()
        loadCurrency()

        // Events are handled one at a time, in arrival order, inside this single collector.
        viewModelScope.launch { eventFlow.collect { event -> handleEvent(event) } }
    }

    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnServiceAmountChanged -> onAmountChanged(event.value)
            is UiEvent.OnNotesChanged -> onNotesChanged(event.value)
            is UiEvent.OnPromptAnswerChanged -> updatePromptAnswer(event.answer, event.prompt)
            is UiEvent.OnNextClicked -> uploadImagesAndRequestApproval()
            is UiEvent.OnNextApprovedClicked ->
                mUiState.update { it.copy(isDocketApproved = false, uploadReceiptContent = true) }
            is UiEvent.OnPhotosCaptured -> mUiState.update { it.copy(servicePhotos = event.uris) }
            is UiEvent.OnOdometerValueCaptured -> handleOdometerValue(event.value)
            is UiEvent.OnTryAgainClicked -> retryApproval()
            is UiEvent.OnPlateValueCaptured -> handlePlateNumber(event.value)
        }
    }

    /**
     * Uploads the service photos to the server.
     *
     * @param appTransactionId transaction id.
     * @return result of the upload operation.
     * [ResultWrapper.Success] if the upload was successful, [ResultWrapper.Error] otherwise.
     */
    override suspend fun uploadAdditionalImages(appTransactionId: String): ResultWrapper<Unit> {
        val imageData = FleetOCRImageData.create(
            imageType = imageType,
            imageCaptureEventId = appTransactionId,
        )

        // URIs that createTempFileFromUri cannot turn into a file are dropped, so fewer files than
        // captured photos may be uploaded. With no photos, an empty list is passed on.
        val filesToUpload = uiState.value.servicePhotos.mapNotNull { uri ->
            createTempFileFromUri(getApplication<Application>(), uri, imageType)
        }

        return loadImagesUseCase(imageData, filesToUpload)
    }

    override fun handlePrepaymentProducts(prepayments: FleetPrepayment) {
        // When the restrictions are null, the session's service list is left as it was. Otherwise
        // only products whose paymentFlow matches this flow's flowType are kept.
        prepayments.fuelProductRestrictions?.let { filteredProducts ->
            val serviceProducts = filteredProducts.filter { it.paymentFlow == flowType }
            paySessionModel.setServiceList(serviceProducts)
        }

        val prompts = prepayments.prompts.map { it.toUI() }
        // The plate row is shown only when captureLicensePlate is true. A null feature set or a
        // null flag hides it, and canProceed then ignores the plate.
        mUiState.update {
            it.copy(
                prompts = prompts,
                showPlateItem = prepayments.fleetFeatures?.captureLicensePlate == true
            )
        }
    }

    override fun updateUiStateWithCurrency(currency: String) {
        mUiState.update { it.copy(currency = currency) }
    }

    override fun updatePrompts(prompts: List<PromptUI>) {
        mUiState.update { it.copy(prompts = prompts) }
    }

    override fun getPrompts(uiState: UiState): List<PromptUI> {
        return uiState.prompts
    }

    override fun getPromptValidationErrors(uiState: UiState): Map<String, ValidationError?> {
        return uiState.promptValidationErrors
    }

    override fun updatePromptValidationErrors(errors: Map<String, ValidationError?>) {
        mUiState.update { it.copy(promptValidationErrors = errors) }
    }

    override fun getUserPaymentSourceId(uiState: UiState): Int {
        val userPaymentSourceId = uiState.card?.wallet?.userPaymentSourceId
        if (userPaymentSourceId == null) {
            Log.w(tag, "getUserPaymentSourceId: Wallet is null, defaulting to 0. This may cause API errors.")
        }
        // A missing card or wallet falls back to source id 0 rather than failing.
        return userPaymentSourceId ?: 0
    }

    override fun setPlateNumber(value: String?) {
        mUiState.update { it.copy(plateNumber = value) }
    }

    override fun updateDocketApprovalState(
        isRequestingApproval: Boolean,
        isDocketApproved: Boolean,
        isDocketNotApproved: Boolean,
        docketErrorMessage: String?
    ) {
        // All four approval fields are replaced together, so a caller must pass every flag it
        // wants kept.
        mUiState.update {
            it.copy(
                isRequestingApproval = isRequestingApproval,
                isDocketApproved = isDocketApproved,
                isDocketNotApproved = isDocketNotApproved,
                docketErrorMessage = docketErrorMessage
            )
        }
    }

    /**
     * Tracks the selected service.
     */
    private fun observeSelectedService() {
        // distinctUntilChanged skips session updates, such as amount or notes, that leave the
        // selected service the same.
        viewModelScope.launch(Dispatchers.Main) {
            paySessionModel.session
                .map { getSelectedServiceFromSession(it) }
                .distinctUntilChanged()
                .collect { service -> mUiState.update { it.copy(selectedService = service) } }
        }
    }

    /**
     * Tracks the newly selected wallet.
     */
    private fun observeSelectedWallet() {
        viewModelScope.launch(Dispatchers.Main) {
            paymentRepository.wallet
                .asFlow()
                .distinctUntilChanged()
                .collect { wallet ->
                    // The card shown and paid with is the selected wallet's. A new wallet clears any
                    // earlier docket rejection and its message; losing the wallet keeps them.
                    mUiState.update {
                        it.copy(
                            card = wallet?.toFleetFuelUI(),
                            isDocketNotApproved = wallet == null && it.isDocketNotApproved,
                            docketErrorMessage = if (wallet == null) it.docketErrorMessage else null
                        )
                    }
                    // This is awaited inside collect, so the next wallet emission is not processed
                    // until the prepayment request returns.
                    loadPrepayments(wallet)
                }
        }
    }

    internal suspend fun loadPrepayments(wallet: Wallet?) {
        // A null wallet returns here before setLoading, so no loading state is shown.
        wallet ?: return

        val userPaymentSourceId = wallet.userPaymentSourceId
        setLoading(true)

        // Only Success and Error are acted on. The Success path replaces the service list and
        // prompts before onDone is called.
        val resultWrapper = paymentFlowRepository.getFleetPrepayments(userPaymentSourceId)
        if (resultWrapper is ResultWrapper.Success) {
            handlePrepaymentProducts(resultWrapper.data)
            onDone()
        }

        if (resultWrapper is ResultWrapper.Error) {
            onDoneError(resultWrapper.message)
        }
    }

    internal fun onAmountChanged(input: String) {
        // When filterAmount returns null, the keystroke is ignored and neither the session nor the
        // state changes.
        val sanitized = filterAmount(input) ?: return
        val parsedAmount = sanitized.parseAmount()

        // The session receives the parsed number, while the UI keeps the sanitized text, for
        // example "12.50" as text and its Float value in the session.
        paySessionModel.setAmount(parsedAmount)

        mUiState.update {
            // Any earlier error is cleared first, and validateServiceAmount sets it again if the
            // new value is still invalid.
            it.copy(amount = sanitized, isServiceAmountError = false)
        }

        validateServiceAmount(sanitized)
    }

    /**
     * Updates the notes in the session and in the UI state.
     */
    internal fun onNotesChanged(input: String) {
        // Notes are stored unchanged in both places, with no filtering or validation.
        paySessionModel.setNotes(input)
        mUiState.update {
            it.copy(notes = input)
        }
    }

    /**
     * Flags the amount as invalid when a non-blank value is not a positive number.
     */
    private fun validateServiceAmount(amount: String) {
        // For example, "12.50" passes, while "0" or "-1" sets isServiceAmountError. An empty string fails
        // validation but shows no error.
        val amountValue = amount.toDoubleOrNull()
        val isValid = !amount.isBlank() && amountValue != null && amountValue > 0.0
        if (isValid) return

        // Only show error if something has been entered (not empty)
        if (amount.isNotBlank()) {
            mUiState.update { it.copy(isServiceAmountError = true) }
        }
    }

    internal fun canProceed(uiState: UiState, paymentSession: SessionType): Boolean {
        // Unparseable text counts as 0.0. For example, "abc" and "0" are rejected, while "0.01" is
        // accepted.
        val amountValid = uiState.amount.isNotBlank() && (uiState.amount.toDoubleOrNull() ?: 0.0) > 0.0
        val promptsValid = promptValidator.arePromptsValid(uiState.prompts)
        // The plate is required only when showPlateItem is true. In that case a null, empty or
        // all-space plate blocks Next.
        val plateIsValid = !uiState.showPlateItem || !uiState.plateNumber.isNullOrBlank()
        val serviceSelected = getSelectedServiceFromSession(paymentSession) != null

        // Next is enabled only when all four checks pass. For example, a valid amount and prompts
        // with no selected service still returns false.
        return amountValid && promptsValid && plateIsValid && serviceSelected
    }

    /**
     * Contract for the subclass-owned session. This class reads session and calls setAmount,
     * setNotes and setServiceList.
     */
    interface ServiceSessionModel<T> {
        val session: StateFlow<T>
        fun setAmount(value: Float?)
        fun setNotes(notes: String?)
        fun setAppTransactionId(value: String?)
        fun setServiceList(serviceList: List<FuelProduct>)
    }
}
