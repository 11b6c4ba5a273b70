package com.p97.mfp.ui.offers.v6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.i18n.utils.localized
import com.p97.mfp.R

/**
 * Shared composable lambdas for the offers screen and its loading, error and empty states.
 */
object ComposableSingletonsOffersV6ScreenKt {

    // Retry button label
    internal val lambdaRetryText: @Composable RowScope.() -> Unit = { Text(localized(R.string.pzv5_retry)) }

    // Loading state
    internal val lambdaLoading: @Composable () -> Unit = {
        OffersV6Screen(
            uiState = OffersV6UiState(isLoading = true),
            null,
            { },
            { },
            { },
            { }
        )
    }

    // Error state
    internal val lambdaError: @Composable () -> Unit = {
        OffersV6Screen(
            uiState = OffersV6UiState(
                error = "Failed to load offers. Please try again."
            ),
            null,
            { },
            { },
            { },
            { }
        )
    }

    // Empty state
    internal val lambdaEmpty: @Composable () -> Unit = {
        OffersV6Screen(
            uiState = OffersV6UiState(categorizedOffers = null),
            null,
            { },
            { },
            { },
            { }
        )
    }
}
