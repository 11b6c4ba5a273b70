/*
 * Renders a full-screen waiting state: a card icon in the theme's primary color, a localized
 * "requesting approval" title and an indeterminate linear progress bar, stacked vertically with
 * medium theme spacing. It takes no parameters and holds no state, so every call looks the same.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R

@Composable
fun RequestingApprovalContent() {

    // The Box fills all available space and centers the column, so the group stays in the middle
    // whatever size the parent gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_card_simple),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )

            Text(
                text = localizedString(R.string.pzv5_requesting_approval),
                style = MaterialTheme.typography.titleLarge
            )

            // With no progress value the bar animates indefinitely; it stretches to the widest
            // width allowed, and the medium padding keeps it off the edges.
            LinearProgressIndicator(modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium))
        }
    }

}

@Preview
@Composable
fun RequestingApprovalContentPreview() {
    // The preview needs no arguments because the content has no inputs.
    RequestingApprovalContent()
}
