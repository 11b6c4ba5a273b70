/*
 * Backs the photo viewer screen: it reads its arguments from the SavedStateHandle, turns the image
 * ids into URLs through the fleet repository once at construction, and exposes them with the
 * fullscreen selection as a StateFlow of UiState. UI events arrive through obtainEvent, which only
 * changes the selected index. Images load through a Coil ImageLoader built on the injected
 * OkHttpClient.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import coil.ImageLoader
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient

internal class PhotoViewerViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val fleetRepository: IFleetPaymentFlowsRepository,
    okHttpClient: OkHttpClient
) : ComposeBaseViewModel(application) {

    /**
     * Missing or null arguments throw here, so the view model cannot be constructed without them.
     */
    private val args = PhotoViewerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    internal val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Disabling respectCacheHeaders lets Coil cache images regardless of the server's HTTP cache
     * headers.
     */
    val imageLoader = ImageLoader.Builder(application)
        .callFactory { okHttpClient }
        .respectCacheHeaders(false)
        .build()

    val title = args.photoTitle

    init {
        // Blank ids are skipped before the repository is asked, and ids it maps to null are
        // dropped; for example, ids ["7", " "] pass only "7" to imageIdToUrl.
        _uiState.update {
            it.copy(
                imageUrls = args.imageIds
                    .asSequence()
                    .filter { it.isNotBlank() }
                    .mapNotNull { fleetRepository.imageIdToUrl(imageId = it) }
                    .toList(),
            )
        }
    }

    fun obtainEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnImageClicked -> _uiState.update { it.copy(selectedImageIndex = event.imageIndex) }
            // A null index means no photo is open fullscreen.
            UiEvent.OnFullscreenDismissed -> _uiState.update { it.copy(selectedImageIndex = null) }
        }
    }
}
