/*
 * Holds two composable lambdas as object-level values: a centered spinner used as a lazy-list
 * item, and a preview of the activity tab. The preview builds a fixed list of month headers and
 * consumption items and wraps it in PagingData inside a MutableStateFlow. It then collects that
 * flow as lazy paging items and hands them to SubscriptionsActivityTab through a
 * SubscriptionsActivityViewState.
 */
package com.p97.ui.subscriptions.screen.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.p97.ui.subscriptions.model.ConsumptionUiModel
import com.p97.ui.subscriptions.model.SubscriptionsActivityUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In the preview, each Header comes before the Items that share its month, e.g. "September 2025"
 * is followed by the two items with groupKey "2025-09". The remember call keeps the same flow
 * across recompositions, so the PagingData is not rebuilt.
 */
public object ComposableSingletonsSubscriptionsActivityTabKt {
  // Loading indicator shown as a list item.
  internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
      // The surrounding Box spans the full row width with 16dp padding, so the spinner sits
      // horizontally centered within the list.
      CircularProgressIndicator()
    }
  }

  // Sample content for previewing the activity tab.
  internal val activityTabPreview: @Composable () -> Unit = {
    val items: List<SubscriptionsActivityUiModel> = listOf(
        SubscriptionsActivityUiModel.Header(title = "October 2025"), SubscriptionsActivityUiModel.Item(consumption = ConsumptionUiModel(
              id = "1",
              tierName = "Coffee Club",
              code = "#A123",
              createdOnFormatted = "Oct 3, 10:41",
              statusLabel = "Redeemed",
              siteAddress = "100 Example Street",
          ),
        groupKey = "2025-10"), SubscriptionsActivityUiModel.Header(title = "September 2025"), SubscriptionsActivityUiModel.Item(consumption = ConsumptionUiModel(
              id = "2",
              tierName = "Premium Car Wash",
              code = "#B245",
              createdOnFormatted = "Sep 22, 14:05",
              statusLabel = "Used",
              siteAddress = "100 Example Street",
          ),
        groupKey = "2025-09"), SubscriptionsActivityUiModel.Item(consumption = ConsumptionUiModel(
              id = "3",
              tierName = "Fountain Drink",
              code = "#C678",
              createdOnFormatted = "Sep 10, 09:30",
              statusLabel = "Cancelled",
              siteAddress = "100 Example Street",
          ),
        groupKey = "2025-09"),
    )
    val flow: MutableStateFlow<PagingData<SubscriptionsActivityUiModel>> =
          remember { MutableStateFlow(PagingData.from(items)) }
    val lazyItems = flow.collectAsLazyPagingItems()
    SubscriptionsActivityTab(viewState = SubscriptionsActivityViewState(pagingItems =
        lazyItems))
  }
}
