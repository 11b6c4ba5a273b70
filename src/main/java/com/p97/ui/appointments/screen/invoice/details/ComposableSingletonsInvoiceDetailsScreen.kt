/*
 * Keeps one shared composable lambda that draws the toolbar back-arrow icon.
 */
package com.p97.ui.appointments.screen.invoice.details

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.ui.appointments.R

object ComposableSingletonsInvoiceDetailsScreen {

    /**
     * Drawn from a vector drawable, tinted with the theme's onSurface color; the null
     * contentDescription gives accessibility services no label for it.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
