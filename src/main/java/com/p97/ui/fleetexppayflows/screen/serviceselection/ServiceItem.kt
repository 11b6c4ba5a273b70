/*
 * Draws one row of a grouped list of fuel products as a card whose rounded corners and bottom
 * divider depend on the row's position in the full list, so stacked rows read as one rounded
 * block. ServiceItem finds that position by searching the list for the product, picks a shape,
 * then shows a clickable row with the product name and an optional check mark. The preview shows
 * the first of two rows as selected.
 */
package com.p97.ui.fleetexppayflows.screen.serviceselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.R
import com.p97.ui.base.compose.theme.spacing

@Composable
fun ServiceItem(
    modifier: Modifier = Modifier,
    service: FuelProduct,
    services: List<FuelProduct>,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // indexOf returns the first equal entry, so a duplicate product gets the first copy's
    // position; a product not in the list gives -1.
    val currentIndex = services.indexOf(service)
    // Only the outer corners of the list are rounded
    val shape =
        if (currentIndex == 0 && services.size == 1) {
            MaterialTheme.shapes.large
        } else if (currentIndex == 0) {
            MaterialTheme.shapes.large.copy(
                bottomEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            )
        } else if (currentIndex == services.size - 1) {
            MaterialTheme.shapes.large.copy(
                topEnd = CornerSize(0.dp),
                topStart = CornerSize(0.dp),
            )
        } else {
            RoundedCornerShape(0.dp)
        }
    Card(
        modifier = modifier,
        shape = shape,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = service.productName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge,
            )
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // Every row but the last gets a divider. With two rows, only index 0 has one. The size
        // check stops a product missing from a one-item list (index -1) from getting a divider.
        if (currentIndex < services.size - 1 && services.size > 1) {
            HorizontalDivider(
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                color = DividerDefaults.color.copy(alpha = 0.4f),
            )
        }
    }
}

@Preview
@Composable
fun ServiceItemPreview() {
    val services =
        listOf(
            FuelProduct("009", "Parking", "Other"),
            FuelProduct("007", "Food", "Other"),
        )
    ServiceItem(
        service = services[0],
        services = services,
        isSelected = true,
    )
}
