/*
 * Keeps three composable lambdas as fields of one object, so each is built once and every caller
 * that passes one gets the same instance. The three are a themed close icon, a localized approval
 * label for row content, and a shimmer placeholder for a lazy list item.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.base.compose.localizedString
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.components.DataItemShimmerCard

@Suppress("FunctionName")
internal object ComposableSingletonsOtherPayFlowScreen {
    /**
     * A null contentDescription marks the icon as decorative for accessibility services, and its
     * tint follows the theme's onSurface colour.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    /**
     * The RowScope receiver means this lambda fits only slots that expect row-scoped content.
     */
    val getApprovalTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = localizedString(R.string.pzv5_get_approval),
        )
    }

    val dataItemShimmerLambda: @Composable LazyItemScope.() -> Unit = {
        DataItemShimmerCard()
    }
}
