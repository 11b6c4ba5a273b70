/*
 * Holds a white 32dp rounded close icon as a reusable composable lambda, with "Close" as its
 * accessibility label.
 */
package com.p97.ui.fleetexppayflows.screen.receiptviewer

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val closeIcon: @Composable () -> Unit = {
    Icon(
        Icons.Rounded.Close,
        contentDescription = "Close",
        Modifier.size(32.dp),
        Color.White
    )
}
