/*
 * Keeps one shared composable lambda that draws the localized view-all label, so every caller
 * reuses the same instance.
 */
package com.p97.mfp.ui.offers.v6.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.p97.i18n.utils.localized
import com.p97.mfp.R

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier", "unused")
object ComposableSingletonsCategorySection {
  /**
   * Needs a RowScope receiver, so it fits only row-scoped content slots; the text uses the theme's
   * bodyLarge style.
   */
  internal val lambdaViewAllText: @Composable RowScope.() -> Unit = {
      Text(
          text = localized(R.string.pzv5_view_all),
          style = MaterialTheme.typography.bodyLarge
      )
  }
}
