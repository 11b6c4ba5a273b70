/*
 * Shows the docket history screen inside a fragment. It collects UI state, base state and paged
 * docket items from a Koin-provided view model and hands them to HistoryScreen. A tap on a docket
 * navigates by deep link to its details, and pull-to-refresh is sent back to the view model as an
 * event.
 */
package com.p97.ui.fleetexppayflows.screen.history

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.paging.compose.collectAsLazyPagingItems
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.ui.base.utils.slideAnimation
import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HistoryFragment : ComposeBaseFragment() {

    private val viewModel by viewModel<HistoryViewModel>()       // Koin scope

    @Composable
    override fun SetComposeContent() {
        AppTheme {

            // Collection pauses while the fragment's lifecycle is below STARTED, so state updates
            // are not gathered in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val baseState by viewModel.baseState.collectAsStateWithLifecycle()

            // Pages load as the list scrolls rather than all at once.
            val items = viewModel.items.collectAsLazyPagingItems()
            val baseEventFlow = viewModel.baseEventFlow

            // tap → details
            val onItemClick: (DocketListItemUIModel) -> Unit = { item ->
                findNavController().navigate(
                    Uri.parse("p97://docketdetails/${item.transactionId}"),
                    navOptions {
                        // The options builder is passed to the shared helper, which sets the
                        // transition.
                        slideAnimation(this)
                    }
                )
            }
            HistoryScreen(
                uiState = uiState,
                baseState = baseState,
                baseEventFlow = baseEventFlow,
                items = items,
                onDocketClick = onItemClick,
                onRefresh = { viewModel.obtainEvent(UiEvent.OnPullToRefresh) }
            )

        }
    }
}
