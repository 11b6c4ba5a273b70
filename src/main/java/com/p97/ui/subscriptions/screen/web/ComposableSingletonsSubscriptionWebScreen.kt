/*
 * Holds a shared composable lambda that draws the toolbar back arrow, tinted with the theme's
 * onSurface colour.
 */
package com.p97.ui.subscriptions.screen.web

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.subscriptions.R

object ComposableSingletonsSubscriptionWebScreen {
    /**
     * The lambda lives in an object, so every caller reuses one instance. The null content
     * description marks the icon as decorative.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
