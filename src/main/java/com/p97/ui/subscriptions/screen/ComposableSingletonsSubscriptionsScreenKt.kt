/*
 * Holds two reusable composable lambdas as single instances: a back-arrow toolbar icon tinted with
 * the theme's onSurface color, and an empty composable that draws nothing.
 */
package com.p97.ui.subscriptions.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.subscriptions.R

object ComposableSingletonsSubscriptionsScreenKt {

    /**
     * With a null contentDescription, accessibility services read no label from the icon itself.
     */
    internal val toolbarBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Emits no UI when invoked.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }
}
