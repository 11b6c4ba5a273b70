/*
 * Holds one preview lambda that renders a single consumption history item from fixed sample data.
 * It passes two true flags positionally to ConsumptionHistoryItemView.
 */
package com.p97.ui.subscriptions.screen.activity

import androidx.compose.runtime.Composable
import com.p97.ui.subscriptions.model.ConsumptionUiModel

public object ComposableSingletonsConsumptionHistoryItemViewKt {
  // Sample content for previewing a single consumption history entry.
  internal val consumptionHistoryItemPreview: @Composable () -> Unit = {
    ConsumptionHistoryItemView(ConsumptionUiModel(
          id = "1",
          tierName = "Premium Car Wash",
          code = "#B245",
          createdOnFormatted = "Nov 12, 2025, 10:30 AM",
          statusLabel = "Redeemed",
          siteAddress = "100 Example Street",
      ),
    true, true)
  }
}
