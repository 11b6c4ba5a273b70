/*
 * Loads the docket for the navigation argument's transaction id into a state flow for the details
 * screen, and lets the screen reload it or upload extra photos. The init coroutine reads the
 * currency first, then maps the stored docket with it. updateDocket fetches the docket again and
 * reports the outcome through the base class's onDone or onDoneError. Uploads keep only content or
 * file URIs, copy them to temp files, send them through the image use case, wait, then reload the
 * docket.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.ResultWrapper
import com.p97.fleet.data.request.FleetOCRImageData
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.usecase.LoadImagesUseCase
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.fleetexppayflows.screen.fuelflow.SharedFuelSessionViewModel
import com.p97.ui.fleetexppayflows.utils.createTempFileFromUri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocketDetailsViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    private val paySessionModel: SharedFuelSessionViewModel,
    private val fleetRepository: IFleetPaymentFlowsRepository,
    private val loadImagesUseCase: LoadImagesUseCase,
) :
    ComposeBaseViewModel(application) {

    private val _uiState = MutableStateFlow(UiState())
    internal val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val docketArgs = DocketDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Stays "USD" unless getUnitMeasurements returns Success, and any docket mapped before that
     * call finishes is formatted with this default.
     */
    private var currency: String = "USD"

    init {
        viewModelScope.launch {
            // The currency is resolved before the docket is fetched so the first mapped amount
            // uses it; the label lets this@currency name the result inside apply.
            fleetRepository.getUnitMeasurements().apply currency@{
                if (this@currency is ResultWrapper.Success)
                    currency = data.currency
            }
            // When no docket is found, the state's docket is set to null.
            val newDocket = fleetRepository.getDockedByTransactionId(docketArgs.appTransactionId)
            _uiState.update {
                it.copy(docket = newDocket?.toUI(currency))
            }
        }
    }

    /**
     * On Error the state keeps the docket it already had.
     */
    fun updateDocket() = viewModelScope.launch {
        setLoading(true)
        val response = fleetRepository.loadDockedByTransactionId(docketArgs.appTransactionId)
        when (response) {
            is ResultWrapper.Success -> {
                val newDocket = response.data
                _uiState.update { it.copy(docket = newDocket?.toUI(currency)) }
                onDone()
            }
            is ResultWrapper.Error -> {
                onDoneError(response.message)
            }
        }
    }

    fun uploadMaintenanceOtherPhotos(uris: List<Uri>)= viewModelScope.launch{
        setLoading(true)
        val files = uris
            .filter { uri: Uri ->
                val scheme = uri.scheme?.lowercase()
                // Other schemes are dropped before copying, and URIs whose temp copy returns null
                // are skipped by mapNotNull.
                scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE
            }
            .mapNotNull { createTempFileFromUri(getApplication(), it, TEMP_PHOTO_FILE_NAME) }

        val data = FleetOCRImageData.create(
            imageType = IMAGE_TYPE,
            imageCaptureEventId = docketArgs.appTransactionId
        )
        // The use case is still called with an empty list when every URI is filtered out.
        when (val result = loadImagesUseCase(ocrImageData = data, files = files)) {
            is ResultWrapper.Success -> {
                val ids = result.data
                // Wait briefly before refreshing the docket
                delay(REFRESH_DELAY_AFTER_UPLOAD_MS)
                // updateDocket launches its own coroutine, so this one ends without waiting for
                // the reload.
                updateDocket()
            }

            is ResultWrapper.Error -> onDoneError(result.message)
        }
    }

    /**
     * Blank ids, and ids whose URL lookup or parsing throws, are skipped, so the result can be
     * shorter than otherImageIds; it is empty when no docket is loaded.
     */
    fun getOtherPhotoUrlsFromUiState(): List<Uri> {
        val ids = uiState.value.docket?.otherImageIds ?: emptyList()
        return ids.mapNotNull { id ->
            runCatching {
                if (id.isBlank()) null else Uri.parse(fleetRepository.imageIdToUrl(id))
            }.getOrNull()
        }
    }

    companion object {
        // Image type sent with uploaded "other" photos
        private const val IMAGE_TYPE = "other"

        // Temporary cache file base name
        private const val TEMP_PHOTO_FILE_NAME = "other_photo"

        // Delay after upload before refreshing docket (ms)
        private const val REFRESH_DELAY_AFTER_UPLOAD_MS = 1000L
    }

}
