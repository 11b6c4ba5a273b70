/*
 * Keeps the photo Uri list for the capture screen in a StateFlow seeded from navigation arguments.
 * Captures are appended directly, while UI events pass through obtainEvent into a shared flow
 * whose collector, started in init, applies them.
 */
package com.p97.ui.fleetexppayflows.screen.capturephotos

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class CapturePhotosViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    okHttpClient: OkHttpClient,
) : ComposeBaseViewModel(application) {
    val args = CapturePhotosFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val eventFlow = MutableSharedFlow<UiEvent>()
    /**
     * Sends image requests through the injected OkHttp client and ignores HTTP cache headers.
     */
    val imageLoader = ImageLoader.Builder(application)
        .callFactory {
            okHttpClient
        }
        .respectCacheHeaders(false)
        .build()

    private val _uiState = MutableStateFlow(
        UiState(
            photoUriList = args.photos?.toList() ?: emptyList(),
            title = args.title,
            description = args.description
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            eventFlow.collect {
                when (it) {
                    // Add-more clicks leave state unchanged; removal drops only the first match,
                    // so [a, b, a] minus a gives [b, a].
                    UiEvent.OnAddMoreClicked -> Unit
                    is UiEvent.OnRemovePhotoClicked -> _uiState.update { state ->
                        state.copy(photoUriList = state.photoUriList - it.uri)
                    }
                }
            }
        }
    }

    /**
     * No duplicate check, so the same Uri captured twice is listed twice.
     */
    fun onPhotoCaptured(uri: Uri) {
        _uiState.update { state ->
            state.copy(photoUriList = state.photoUriList + uri)
        }
    }

    fun obtainEvent(event: UiEvent): Job = viewModelScope.launch {
        eventFlow.emit(event)
    }
}
