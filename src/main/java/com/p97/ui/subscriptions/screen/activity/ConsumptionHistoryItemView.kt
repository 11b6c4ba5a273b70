/*
 * Renders one consumption history entry as a card whose corner rounding and bottom divider depend
 * on where it sits in a group, so consecutive entries stack into one joined block. The caller
 * decides position through isFirst and isLast, and a lone entry passes both as true. The left
 * column shows the tier name and then only those of code, site address and formatted date that are
 * non-null, while the status label sits at the top right. A preview renders a middle entry with
 * every optional field filled.
 */
package com.p97.ui.subscriptions.screen.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.ui.base.compose.localizedString
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.ConsumptionUiModel

@Composable
fun ConsumptionHistoryItemView(
    item: ConsumptionUiModel,
    isFirst: Boolean,
    isLast: Boolean
) {
    // Only the outer corners of the first and last items in a group are rounded
    val cornerShape: CornerBasedShape = when {
        // A lone entry with both flags set gets the theme's medium shape on all corners, and this
        // case must stay ahead of the single-flag branches, or a lone entry would match the
        // isFirst branch and round only its top.
        isFirst && isLast -> MaterialTheme.shapes.medium
        isFirst -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        isLast -> RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
        else -> RoundedCornerShape(0.dp)
    }

    // The card fills the width so stacked entries line up edge to edge and their corners meet
    // cleanly.
    Card(modifier = Modifier.fillMaxWidth(), shape = cornerShape) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With weight 1f the column takes the width left after the status label is measured,
            // so long text is ellipsized rather than pushing the label out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.tierName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Each optional line is skipped entirely when its value is null, so no empty 4dp
                // gap is left behind; the code line joins the localized label and the code with a
                // single space.
                item.code?.let { code ->
                    Text(
                        text = localizedString(R.string.pzv5_subscriptions_activity_carwash_code) + " " + code,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(R.color.color_text_secondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                item.siteAddress?.let { address ->
                    Text(
                        text = address,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(R.color.color_text_secondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Unlike the lines above, the date has no maxLines or overflow setting, so a long
                // value wraps onto more lines.
                item.createdOnFormatted?.let { date ->
                    Text(
                        text = date,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(R.color.color_text_secondary),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            Text(
                text = item.statusLabel,
                modifier = Modifier.align(Alignment.Top),
                color = colorResource(R.color.color_text_secondary),
                style = MaterialTheme.typography.labelSmall
            )
        }
        // Separates this item from the next one in the group
        if (!isLast) {
            // The 16dp start inset matches the row's horizontal padding, so the divider lines up
            // with the text.
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        }
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun ConsumptionHistoryItemViewPreview() {
    MaterialTheme {
        // Both flags false shows the middle case: square corners plus a divider below.
        ConsumptionHistoryItemView(
            item = ConsumptionUiModel(
                id = "1",
                tierName = "Wash club",
                code = "1234567890",
                siteAddress = "100 Sample Street, Exampletown",
                createdOnFormatted = "Wed, 01 Jan, 2026",
                statusLabel = "Not started",
            ),
            isFirst = false,
            isLast = false,
        )
    }
}
