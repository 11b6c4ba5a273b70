package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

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

/**
 * Close icon shown in the top bar.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.toolbar_close),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Shimmer placeholder item shown while data is loading.
 */
internal val shimmerItemContent: @Composable LazyItemScope.() -> Unit = {
    DataItemShimmerCard()
}

/**
 * Content of the "get approval" button.
 */
internal val getApprovalButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = localizedString(R.string.pzv5_get_approval),
    )
}
