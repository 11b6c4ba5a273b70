/*
 * Lays out one row with a title on the left that takes the remaining width and an optional
 * subtitle on the right in the secondary text colour, both centred vertically.
 */
package com.p97.ui.fleetexppayflows.screen.docketdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.p97.ui.fleetexppayflows.R

@Composable
fun DataItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    // The caller's modifier goes on the Row only, so any padding or size it carries applies to the
    // whole line.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f makes the title fill whatever space is left after the subtitle is measured,
        // which keeps the subtitle against the right edge.
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )

        // When subtitle is null, no second Text is emitted and the title spans the full row.
        subtitle?.let {
            Text(
                subtitle,
                color = colorResource(R.color.color_text_secondary),
                style = MaterialTheme.typography.bodyMedium,
            )
        } ?: Unit
    }
}
