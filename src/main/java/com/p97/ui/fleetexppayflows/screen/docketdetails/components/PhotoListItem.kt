/*
 * Draws a 56dp tappable row with a label, a coloured count and a trailing chevron, optionally
 * followed by an inset divider. The whole row is the click target and calls onClick unless enabled
 * is false. The count is green when it is above zero and red otherwise. The caller can set
 * showDivider to false to leave out the divider below a row.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p97.ui.base.R
import com.p97.ui.base.compose.theme.spacing

@Composable
fun PhotoListItem(
    label: String,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding, so the ripple and touch area cover the full width,
        // including the horizontal padding. A disabled row looks the same but ignores taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = MaterialTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the label take all the space the count and icon do not use, which
            // keeps those two right-aligned.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge,
            )
            // The colour follows the value: 3 shows green, while 0 or any negative value shows
            // red. The 8dp end padding keeps the number apart from the chevron.
            Text(
                text = "$count",
                modifier = Modifier.padding(end = 8.dp),
                color = colorResource(if (count > 0) R.color.color_green else R.color.color_red),
                style =
                    MaterialTheme.typography.labelSmall.copy(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    ),
            )
            // The icon is decorative, so it has no content description. The AutoMirrored vector
            // flips the arrow in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = colorResource(R.color.color_text_secondary),
            )
        }
        // The divider is indented by the same medium spacing as the row content, so it lines up
        // with the label. It is drawn at 40% alpha of the default divider colour.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                color = DividerDefaults.color.copy(alpha = 0.4f),
            )
        }
    }
}
