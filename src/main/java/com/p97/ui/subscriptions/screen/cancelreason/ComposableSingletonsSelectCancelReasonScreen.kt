/*
 * Holds fixed composable lambdas used by the cancel-reason screen: a back arrow, a submit label, a
 * survey placeholder, and a preview that renders SubscriptionCancelReasonScreen with sample data.
 * Each lambda is stored once as a property of a singleton object, so every use gets the same
 * instance and it is not rebuilt on each recomposition.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.CancellationReasonUiModel
import kotlinx.coroutines.flow.emptyFlow

@Suppress("ktlint")
internal object ComposableSingletonsSelectCancelReasonScreen {
    /**
     * A null contentDescription marks the arrow as decorative for accessibility services. The
     * onSurface tint follows the theme, so the arrow matches surface text in both light and dark
     * schemes.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
    /**
     * Preview data uses five reasons with ids "1" to "5". Because effectFlow is empty, no effect
     * is ever emitted, so onCancelSuccess never fires here, and every callback ignores its input.
     */
    val screenPreview: @Composable () -> Unit = {
        SubscriptionCancelReasonScreen(
            viewState = SelectCancelReasonViewState(
                cancellationReasons = listOf(
                    CancellationReasonUiModel(
                        id = "1",
                        name = "It’s too expensive",
                    ),
                    CancellationReasonUiModel(
                        id = "2",
                        name = "Benefits are not worth it",
                    ),
                    CancellationReasonUiModel(
                        id = "3",
                        name = "I don’t use it enough",
                    ),
                    CancellationReasonUiModel(
                        id = "4",
                        name = "Service area is too far",
                    ),
                    CancellationReasonUiModel(
                        id = "5",
                        name = "None of the Above",
                    ),
                ),
            ),
            baseState = ComposeBaseViewState(),
            effectFlow = emptyFlow(),
            onEvent = { /* no-op */ },
            onBackButtonClick = { /* no-op */ },
            onCancelSuccess = { /* no-op */ },
        )
    }
    /**
     * The RowScope receiver lets this lambda fill a Row-scoped content slot, such as a button's
     * label.
     */
    val submitButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(localizedString(R.string.pzv5_submit_btn))
    }
    /**
     * Like the submit label, this text is resolved through localizedString instead of being
     * hard-coded.
     */
    val surveyPlaceholder: @Composable (() -> Unit) = {
        Text(localizedString(R.string.survey_placeholder_text))
    }
}
