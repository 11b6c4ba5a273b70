/*
 * Builds the success screen's state once, from the navigation arguments held in the saved state
 * handle, and exposes it as Compose state.
 */
package com.p97.ui.subscriptions.screen.success

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.ui.subscriptions.mapper.toUiModel

internal class SubscriptionSuccessViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel(application) {

    private val args = SubscriptionSuccessArgs(savedStateHandle)

    /**
     * The tier is mapped with false and the subscription's tax method. Private set means only this
     * view model can replace the state.
     */
    var uiState by mutableStateOf(
        value = SubscriptionSuccessViewState(
            subscription = args.subscription.toUiModel(),
            tier = args.tier.toUiModel(false, args.subscription.taxMethod)
        )
    )
        private set
}

internal const val subscriptionArg = "subscription"
internal const val tierArg = "tier"
