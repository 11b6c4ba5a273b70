/*
 * Keeps shared composable lambdas for the filter chip row. They are a check icon and two preview
 * setups that render FilterChipRow with an empty selection and a two-item selection, each with a
 * callback that ignores the chosen FilterType.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import com.p97.mfp.ui.offers.v6.FilterType

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier", "unused")
object ComposableSingletonsFilterChipRow {
  /**
   * A null content description means accessibility services get no label for this icon.
   */
  internal val lambdaCheckIcon: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Default.Check,
          contentDescription = null
      )
  }

  internal val lambdaFilterChipRowPreview: @Composable () -> Unit = {
      FilterChipRow(
          emptySet<FilterType>(),
          { it: FilterType ->
            // No-op
          }
      )
  }

  internal val lambdaFilterChipRowMultiSelectedPreview: @Composable () -> Unit = {
      FilterChipRow(
          setOf<FilterType>(FilterType.PROMOTIONS, FilterType.COUPONS),
          { it: FilterType ->
            // No-op
          }
      )
  }
}
