/*
 * Coordinates prompt editing and the docket approval request for fleet pay flows, while subclasses
 * own the actual session and UI state. The base class reads that state through abstract getters
 * and writes it back through update hooks. uploadImagesAndRequestApproval creates a new
 * transaction ID and stores it with setAppTransactionId. It then uploads the optional extra
 * images, then the odometer and plate scans in parallel, and finally requests approval, mapping
 * the outcome to docket approval state or onDoneError. retryApproval reads the ID back with
 * getAppTransactionId and repeats only the approval step, so a stored ID must be readable from the
 * session first.
 */
package com.p97.ui.fleetexppayflows.screen.base

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.common.utils.isNotNullOrEmpty
import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.FleetPrepayment
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.ui.fleetexppayflows.screen.common.models.ScanningResult
import com.p97.ui.fleetexppayflows.screen.common.models.toPromptAnswer
import com.p97.ui.fleetexppayflows.screen.common.validation.PromptValidator
import com.p97.ui.fleetexppayflows.screen.common.validation.ValidationError
import com.p97.ui.fleetexppayflows.utils.createTempFileFromUri
import com.p97.ui.fleetexppayflows.utils.getCurrentDate
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base ViewModel for Fleet pay flows.
 * Shares prompt handling, validation, image upload and approval logic.
 *
 * @param SessionType  Session state type
 * @param UiStateType  UI state type
 * @param EventType    Event type
 */
abstract class BasePayFlowViewModel<SessionType, UiStateType, EventType>(
    application: Application,
    protected val paymentRepository: PaymentsRepository,
    protected val paymentFlowRepository: IFleetPaymentFlowsRepository,
    protected val loadImagesUseCase: LoadImagesUseCase
) : ComposeBaseViewModel(application) {
    /**
     * Each read takes `.value`, so every method works on a snapshot of the session as it was at
     * the moment of the call.
     */
    protected abstract val sessionFlow: StateFlow<SessionType>
    protected abstract val mUiState: MutableStateFlow<UiStateType>
    /**
     * This is lazy because mUiState is abstract and is set by the subclass after this constructor
     * runs; an eager read during base construction would see it before it is initialised.
     */
    val uiState by lazy { mUiState.asStateFlow() }

    /**
     * This has no replay or buffer, so emit suspends until collectors take the event, and an event
     * emitted with no collector is lost.
     */
    protected val eventFlow = MutableSharedFlow<EventType>()

    /**
     * The value stays "USD" until loadCurrency succeeds; a failed lookup leaves both this field
     * and the UI state unchanged.
     */
    protected var currency = "USD"

    /** Identifier of the concrete pay flow */
    protected abstract val flowType: String

    // ===== Currency =====
    protected fun loadCurrency() {
        // The coroutine runs in viewModelScope, so clearing the ViewModel cancels a lookup that is
        // still pending.
        viewModelScope.launch {
            when (val result = paymentFlowRepository.getUnitMeasurements()) {
                is ResultWrapper.Success -> {
                    // The field is set before the hook is called, so subclasses reading currency
                    // inside updateUiStateWithCurrency already see the new value.
                    currency = result.data.currency
                    updateUiStateWithCurrency(currency)
                }
                else -> {
                }
            }
        }
    }

    // ===== Flow-specific state updates =====
    /** Updates the currency in the UI state (flow-specific) */
    protected abstract fun updateUiStateWithCurrency(currency: String)

    // ===== Event handling =====
    internal fun obtainEvent(event: EventType) = viewModelScope.launch { eventFlow.emit(event) }
    /**
     * The prompt is matched by promptId, not by equality, so a stale PromptUI from the UI still
     * replaces the current entry. Its error is stored under the same key; for example, editing
     * prompt "P1" sets errors["P1"] to the validator result, and a null result leaves the key
     * mapped to null.
     */
    fun updatePromptAnswer(answer: String, prompt: PromptUI) {
        val promptUI = prompt.copy(answer = answer)
        val prompts = getPrompts(uiState.value)

        val updatedPrompts = prompts.map { current ->
            if (current.promptId == prompt.promptId) promptUI else current
        }
        // Validation runs on the copy carrying the new answer, not on the prompt passed in.
        val validationError = promptValidator.getValidationError(promptUI)
        val updatedErrors = getPromptValidationErrors(uiState.value).toMutableMap()
        updatedErrors[prompt.promptId] = validationError
        // Prompts and errors are pushed in two separate updates, prompts first, so an observer can
        // briefly see the new answer with the old error.
        updatePrompts(updatedPrompts)
        updatePromptValidationErrors(updatedErrors)
    }

    /**
     * This is declared after updatePromptAnswer but is still initialised during construction,
     * before any public method can run.
     */
    protected val promptValidator = PromptValidator()

    // ======= Odometer handler ============
    fun handleOdometerValue(value: String?) {
        val prompts = getPrompts(uiState.value)
        // Every prompt of type Odometer receives the value, including a null value, which clears
        // the answer.
        val newPrompt = prompts.map { prompt ->
            if (prompt.promptType == FleetPromptType.Odometer) prompt.copy(answer = value) else prompt
        }

        // Only the first Odometer prompt is validated; if there is none, the errors map is written
        // back unchanged.
        val updatedPrompt = newPrompt.firstOrNull { it.promptType == FleetPromptType.Odometer }
        val updatedErrors = getPromptValidationErrors(uiState.value).toMutableMap()

        updatedPrompt?.let {
            val validationError = promptValidator.getValidationError(it)
            updatedErrors[it.promptId] = validationError
        }
        updatePrompts(newPrompt)
        updatePromptValidationErrors(updatedErrors)
    }

    /**
     * This is delegated to the subclass, because the plate number lives in flow-specific state
     * rather than among the prompts.
     */
    fun handlePlateNumber(value: String?) {
        setPlateNumber(value)
    }

    // ===== Prepayment Handling =====
    /** Handles prepayment products of the flow. */
    protected abstract fun handlePrepaymentProducts(prepayments: FleetPrepayment)

    // ======= Upload images and approval ===========

    fun uploadImagesAndRequestApproval() = viewModelScope.launch {
        // The busy flag is raised before any network work, and every exit path below lowers it
        // again.
        updateDocketApprovalState(isRequestingApproval = true)
        // A fresh ID is made on each call, so the images and the approval from one attempt share
        // an ID. A new full attempt never reuses an earlier one, while retryApproval does.
        val transactionId = UUID.randomUUID().toString().uppercase()
        setAppTransactionId(transactionId)
        // The default hook returns null, which fails the `is Error` check, so flows without extra
        // images go straight on to the scan uploads.
        val additionalImageResult = uploadAdditionalImages(transactionId)
        if (additionalImageResult is ResultWrapper.Error) {
            updateDocketApprovalState(isRequestingApproval = false)
            onDoneError(additionalImageResult.message)
            return@launch
        }

        // This runs only after the extra images succeeded, so a failure there skips the scan
        // uploads and the approval request.
        val imagesUpload = uploadCapturedOdometerAndLicensePlateImages(transactionId)

        if (imagesUpload is ResultWrapper.Error) {
            updateDocketApprovalState(isRequestingApproval = false)
            onDoneError(imagesUpload.message)
            return@launch
        }

        // This is reached only when both upload steps returned something other than Error.
        val approvalResult = requestApproval(transactionId)
        when (approvalResult) {
            is ResultWrapper.Success -> {
                updateDocketApprovalState(
                    isRequestingApproval = false,
                    isDocketApproved = true
                )
                // Loads the docket with the same ID that was sent as appTransactionId.
                paymentFlowRepository.loadDockedByTransactionId(transactionId)
            }

            is ResultWrapper.Error -> {
                // A docket rejection is shown through the approval state with the server message,
                // while any other error is routed to onDoneError instead.
                if (approvalResult.isDocketRejection) {
                    updateDocketApprovalState(
                        isRequestingApproval = false,
                        isDocketNotApproved = true,
                        docketErrorMessage = approvalResult.message
                    )
                } else {
                    updateDocketApprovalState(isRequestingApproval = false)
                    onDoneError(approvalResult.message)
                }
            }
        }
    }

    /**
     * This is an open hook: subclasses override it to upload flow-specific images under the same
     * transaction ID, and a non-Error result lets the flow continue.
     */
    protected open suspend fun uploadAdditionalImages(transactionId: String): ResultWrapper<Unit>? {
        return null
    }


    /**
     * The odometer prompt is left out of the prompt answers, and a null service amount is sent as
     * 0f.
     */
    protected suspend fun requestApproval(transactionId: String): ResultWrapper<Unit> {
        val session = sessionFlow.value
        // Exclude the odometer prompt from the answers
        val prompts = getPrompts(uiState.value).filter { prompt ->
            prompt.promptType != FleetPromptType.Odometer
        }.map { prompt ->
            prompt.toPromptAnswer()
        }
        // The payment source ID comes from the UI state, while the product code and amount come
        // from the session snapshot taken just above.
        val paymentInstrumentId = getUserPaymentSourceId(uiState.value)
        val productCode = getProductCode(session)
        val serviceAmount = getServiceAmount(session)
        return paymentFlowRepository.requestApproval(
            appTransactionId = transactionId,
            userPaymentSourceId = paymentInstrumentId,
            fuelProductCode = productCode,
            amount = serviceAmount ?: 0f,
            prompts = prompts,
            date = getCurrentDate()
        )
    }

    /**
     * Upload captured odometer and license plate images to the server in parallel.
     * Any failure is returned as an error result.
     */
    protected suspend fun uploadCapturedOdometerAndLicensePlateImages(
        appTransactionId: String
    ): ResultWrapper<Unit> = try {
        // coroutineScope ties both async uploads to one scope, so if either throws, the other is
        // cancelled and the exception reaches the catch below.
        coroutineScope {
            val session = sessionFlow.value
            val (odometerScanResult, licensePlateScanResult) = getOdometerAndPlateScanResults(session)

            val uploadTasks = mutableListOf<Deferred<Unit>>()

            // A missing scan result is simply skipped; when both are null, no upload runs and the
            // result is Success.
            if (odometerScanResult != null) {
                uploadTasks.add(async {
                    uploadImageFromScanResult(odometerScanResult, appTransactionId, "odometer")
                })
            }

            if (licensePlateScanResult != null) {
                uploadTasks.add(async {
                    uploadImageFromScanResult(licensePlateScanResult, appTransactionId, "licensePlate")
                })
            }

            // awaitAll rethrows the first failure from either upload.
            uploadTasks.awaitAll()

            ResultWrapper.Success(Unit)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled viewModelScope stops the flow instead of
        // being turned into an Error result and shown to the user.
        throw e
    } catch (e: Exception) {
        // An exception without a message falls back to a generic localized upload failure text.
        ResultWrapper.Error(e.message ?: localized(R.string.pzv5_failed_upload_images), e)
    }

    /** Get odometer and license plate scan results from session */
    protected abstract fun getOdometerAndPlateScanResults(session: SessionType): Pair<ScanningResult?, ScanningResult?>

    /** Upload a single image from scanning result */
    protected suspend fun uploadImageFromScanResult(
        scanResult: ScanningResult,
        appTransactionId: String,
        imageType: String
    ) {
        // When no temp file can be made from the URI, the thrown message names the image type, for
        // example "odometer".
        val file = Uri.parse(scanResult.imageUri).let { uri ->
            createTempFileFromUri(getApplication(), uri, TEMP_PHOTO_FILE_NAME)
        } ?: throw Exception(
            String.format(
                localized(R.string.pzv5_failed_create_temp_file),
                imageType
            )
        )

        // A read issue is flagged only when the user typed a non-empty value that differs from
        // OCR. For example, recognised "12345" and manual "12354" gives isManualValue true and
        // reasonForManualInput "OCRFailed".
        val hasManualEdit = scanResult.recognizedText != scanResult.manualText &&
            scanResult.manualText.isNotNullOrEmpty()
        // manualValue is sent whenever the manual text differs from OCR, even when it is
        // empty, although an empty value raises no read issue.
        val ocrData = FleetOCRImageData.createExtended(
            imageType = imageType,
            imageCaptureEventId = appTransactionId,
            ocrValue = scanResult.recognizedText.orEmpty(),
            manualValue = if (scanResult.manualText != scanResult.recognizedText) scanResult.manualText else null,
            isManualValue = hasManualEdit,
            reasonForManualInput = if (hasManualEdit) "OCRFailed" else null
        )

        // Any result that is not Error counts as a successful upload.
        when (loadImagesUseCase(ocrData, listOf(file))) {
            is ResultWrapper.Error -> {
                // This message comes from a fresh exception, so the Error's own text is not
                // included; it is caught by the enclosing upload method.
                throw Exception(String.format(localized(R.string.pzv5_failed_upload_image), imageType))
            }

            else -> {}
        }
    }

    /**
     * The retry repeats only the approval request with the stored ID and does not upload the
     * images again.
     */
    fun retryApproval() = viewModelScope.launch {
        val session = sessionFlow.value
        val transactionId = getAppTransactionId(session)
        // A missing ID throws here, before the busy flag is raised, so the state is left
        // untouched.
        require(!transactionId.isNullOrBlank()) { "appTransactionId must not be null or blank for retry" }

        updateDocketApprovalState(isRequestingApproval = true)

        // The outcome is mapped exactly as in uploadImagesAndRequestApproval, so both paths update
        // the docket state in the same way.
        when (val res = requestApproval(transactionId)) {
            is ResultWrapper.Success -> {
                updateDocketApprovalState(
                    isRequestingApproval = false,
                    isDocketApproved = true
                )
                // As in the first attempt, the docket is loaded by the same ID that was sent for
                // approval.
                paymentFlowRepository.loadDockedByTransactionId(transactionId)
            }
            is ResultWrapper.Error -> {
                if (res.isDocketRejection) {
                    updateDocketApprovalState(
                        isRequestingApproval = false,
                        isDocketNotApproved = true,
                        docketErrorMessage = res.message
                    )
                } else {
                    updateDocketApprovalState(isRequestingApproval = false)
                    onDoneError(res.message)
                }
            }
        }
    }

    // ===== Abstract functions for session extraction =====
    /** Extract transaction ID from session */
    protected abstract fun getAppTransactionId(session: SessionType): String?

    /** Get prompts from UI state */
    protected abstract fun getPrompts(uiState: UiStateType): List<PromptUI>

    /** Update prompts in UI state */
    protected abstract fun updatePrompts(prompts: List<PromptUI>)

    /** Get validation errors from UI state */
    protected abstract fun getPromptValidationErrors(uiState: UiStateType): Map<String, ValidationError?>

    /** Update validation errors in UI state */
    protected abstract fun updatePromptValidationErrors(errors: Map<String, ValidationError?>)

    /** Get user payment source ID from UI state */
    protected abstract fun getUserPaymentSourceId(uiState: UiStateType): Int

    /** Get product code from session */
    protected abstract fun getProductCode(session: SessionType): String

    /** Get service amount from session */
    protected abstract fun getServiceAmount(session: SessionType): Float?

    /** Set app transaction ID */
    protected abstract fun setAppTransactionId(guid: String)

    /** Set license plate number */
    protected abstract fun setPlateNumber(value: String?)

    /** Update docket approval state */
    protected abstract fun updateDocketApprovalState(
        isRequestingApproval: Boolean = false,
        isDocketApproved: Boolean = false,
        isDocketNotApproved: Boolean = false,
        docketErrorMessage: String? = null
    )

    companion object {
        // Both parallel uploads pass this same base name to createTempFileFromUri.
        protected const val TEMP_PHOTO_FILE_NAME = "captured_photo"
    }
}
