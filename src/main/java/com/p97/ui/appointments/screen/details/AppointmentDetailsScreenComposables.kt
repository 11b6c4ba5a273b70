/*
 * Supplies a shared toolbar back-arrow icon as a composable lambda for the appointment details
 * screen to reuse.
 */
package com.p97.ui.appointments.screen.details

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.appointments.R

/**
 * The icon has no content description, so accessibility services do not announce it, and its tint
 * follows the theme's onSurface colour.
 */
internal val toolbarBackArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back_arrow),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
