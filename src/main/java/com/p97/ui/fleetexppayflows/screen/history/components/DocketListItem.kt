/*
 * Draws one docket as a card. Its corner rounding and bottom gap depend on where the row sits in
 * its group. The title and a secondary line sit on the left, the price (if any) on the right, and
 * the whole row is clickable. The caller decides isGroupStart and isGroupEnd; a row with both
 * flags set, a group of one, gets all four corners rounded and the medium gap below.
 */
package com.p97.ui.fleetexppayflows.screen.history.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.history.models.DocketListItemUIModel

/**
 * One docket of the history list. Rows of one month form a group: only the first row rounds its
 * top corners and only the last its bottom ones.
 */
@Composable
internal fun DocketListItem(
    item: DocketListItemUIModel,
    isGroupStart: Boolean,
    isGroupEnd: Boolean,
    onClick: () -> Unit,
) {
    // For example, a middle row has both flags false: its corners are 0.dp and its bottom padding
    // is 1.dp, which leaves a thin line between stacked cards.
    val top = if (isGroupStart) 16.dp else 0.dp
    val bottom = if (isGroupEnd) 16.dp else 0.dp
    Card(
        shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (isGroupEnd) MaterialTheme.spacing.medium else 1.dp)
    ) {
        // clickable comes before padding, so the tap area and the ripple also cover the padded
        // border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(text = item.title, style = MaterialTheme.typography.bodyLarge)
                // A null date or status is dropped rather than printed. Both set gives "date ·
                // status", one set gives just that value, and neither gives an empty line.
                Text(
                    text = listOfNotNull(item.date, item.status).joinToString(" · "),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.color_text_secondary)
                )
            }
            // When the price is null nothing is drawn, and the weighted column takes the full
            // width.
            item.priceAmount?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
        }
    }
}
