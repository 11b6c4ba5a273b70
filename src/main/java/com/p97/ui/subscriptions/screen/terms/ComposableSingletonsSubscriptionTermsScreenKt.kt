/*
 * Holds three composable lambdas as fields of a singleton object, so every use gets the same
 * lambda instance rather than a new one.
 */
package com.p97.ui.subscriptions.screen.terms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.subscriptions.R

// Shared composable content used by the subscription terms screen.
object ComposableSingletonsSubscriptionTermsScreenKt {
    /**
     * Has no content description, so accessibility services skip it; its tint follows the theme's
     * onSurface color.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * Takes a RowScope receiver so it fits as a button's row content; the label is a literal
     * string.
     */
    internal val disagreeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Disagree",
        )
    }

    internal val agreeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Agree",
        )
    }
}
