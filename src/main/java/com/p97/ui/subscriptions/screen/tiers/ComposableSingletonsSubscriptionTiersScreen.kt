/*
 * Keeps a reusable composable lambda that draws the close icon for the tiers screen.
 */
package com.p97.ui.subscriptions.screen.tiers

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.subscriptions.R

internal object ComposableSingletonsSubscriptionTiersScreen {
  /**
   * With a null contentDescription, accessibility services skip the icon, and the tint follows the
   * theme's onSurface color; as an object property, the lambda is built once rather than on each
   * recomposition.
   */
  val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_close),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface
    )}

}
