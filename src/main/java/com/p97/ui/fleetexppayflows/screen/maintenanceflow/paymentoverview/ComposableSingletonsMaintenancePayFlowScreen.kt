/*
 * Keeps three fixed pieces of composable UI content as fields of a singleton object, so every read
 * of a field returns the same lambda instance instead of building a new one at each call site.
 * Each lambda's receiver type limits it to a matching composable scope.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.base.compose.localizedString
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.components.DataItemShimmerCard

internal object ComposableSingletonsMaintenancePayFlowScreen {

    /**
     * Has a RowScope receiver, so it can only be invoked inside a row scope; the text is resolved
     * through localizedString each time it composes.
     */
    val getApprovalTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = localizedString(R.string.pzv5_get_approval))
    }

    /**
     * Has a LazyItemScope receiver, so it can only be the body of a lazy-list item; it draws one
     * DataItemShimmerCard.
     */
    val dataItemShimmerLambda: @Composable LazyItemScope.() -> Unit = {
        DataItemShimmerCard()
    }

    /**
     * A null contentDescription leaves the icon without an accessibility label, and the tint
     * follows the theme's onSurface color.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.toolbar_close),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
