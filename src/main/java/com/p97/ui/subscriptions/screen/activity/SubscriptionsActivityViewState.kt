package com.p97.ui.subscriptions.screen.activity

import androidx.paging.compose.LazyPagingItems
import com.p97.ui.subscriptions.model.SubscriptionsActivityUiModel

/**
 * Immutable UI state representation for the Subscriptions Activity screen.
 *
 * Holds the data required to render the Subscriptions Activity view.
 *
 * @property pagingItems The paginated list of presentation-ready subscription activity items.
 */
data class SubscriptionsActivityViewState(
    val pagingItems: LazyPagingItems<SubscriptionsActivityUiModel>,
)
