/*
 * Keeps the screen state, which holds the captured photo URI, and turns UI events into actions.
 * Events from obtainEvent pass through a private shared flow that the init block collects. Saving
 * copies the photo to a temp file and uploads it with the transaction id from the navigation args.
 * Success emits an uploaded effect and calls onDone, while an error passes its localized message
 * to onDoneError. Clearing resets the photo URI.
 */
package com.p97.ui.fleetexppayflows.screen.capturereceipt

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.fleetexppayflows.utils.createTempFileFromUri
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class UploadReceiptViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val loadImagesUseCase: LoadImagesUseCase
) : ComposeBaseViewModel(application) {

    /**
     * With no replay, events emitted before the collector in init subscribes would be dropped.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _effectFlow = MutableSharedFlow<UploadReceiptEffect>()
    val effectFlow: SharedFlow<UploadReceiptEffect> = _effectFlow

    private val receiptArgs = UploadReceiptFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the running upload so the save handler can see whether one is still active.
     */
    private var uploadJob: Job? = null

    fun onPhotoCaptured(uri: Uri) {
        _uiState.update { it.copy(photoUri = uri) }
    }

    fun obtainEvent(event: UiEvent): Job =
        viewModelScope.launch { eventFlow.emit(event) }

    private fun uploadImage(): Job =
        viewModelScope.launch {
            // With no photo, or when the temp file cannot be created, the job ends before loading
            // is turned on.
            val uri = _uiState.value.photoUri ?: return@launch
            val file= createTempFileFromUri(application, uri, RECEIPT_IMAGE_FILE_NAME) ?: return@launch
            setLoading(true)
            // The navigation argument's appTransactionId becomes the capture event id that tags
            // this image.
            val ocrData = FleetOCRImageData.create(imageType = IMAGE_TYPE, imageCaptureEventId = receiptArgs.appTransactionId)
            val result = loadImagesUseCase(ocrData, listOf(file))
            when (result) {
                is ResultWrapper.Success -> {
                    _effectFlow.emit(UploadReceiptEffect.OnUploaded)
                    onDone()
                }

                is ResultWrapper.Error -> {
                    val errorMessage = result.message.getLocalizedString()
                    onDoneError(errorMessage)
                }
            }
        }

    init {
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    UiEvent.OnSaveClicked -> {
                        // While an upload is active, further save clicks are ignored, so one photo
                        // is never sent twice at the same time.
                        if (uploadJob?.isActive != true) {
                            uploadJob = uploadImage()
                        }
                    }
                    UiEvent.OnClearPhotoClicked -> {
                        _uiState.update { it.copy(photoUri = null) }
                    }
                }
            }
        }
    }


    companion object {
        private const val IMAGE_TYPE = "receipt"
        private const val RECEIPT_IMAGE_FILE_NAME = "captured_receipt"
    }
}
