/*
 * Reads the required title and URL from navigation saved state once, at construction, and exposes
 * them as Compose state for the web screen.
 */
package com.p97.ui.subscriptions.screen.web

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel

/**
 * These are the keys that WebViewArgs uses to look up the title and URL in SavedStateHandle.
 */
const val titleArg = "title"
const val urlArg = "url"

class SubscriptionWebViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
): ComposeBaseViewModel(application) {

    private val args = WebViewArgs(savedStateHandle)

    var uiState by mutableStateOf(
        SubscriptionWebViewState(
            title = args.title,
            url = args.url
        )
    )
        /**
         * Only this class can replace uiState, and it never does so after construction.
         */
        private set
}
