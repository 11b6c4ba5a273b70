/*
 * Supplies a composable that draws the toolbar back-arrow vector, tinted with the theme's
 * onSurface color and with a null content description, so it carries no spoken label.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.fleetexppayflows.R

val docketDetailsBackIcon = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_toolbar_back_arrow),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface
    )
}
