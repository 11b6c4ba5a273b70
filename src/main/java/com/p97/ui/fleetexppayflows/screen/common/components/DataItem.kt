/*
 * Draws one tappable card row with a 36dp icon tile, a title over a subtitle that fills the spare
 * width, then optional trailing items in a fixed order: a green value, a validation warning icon
 * and a right arrow. Taps anywhere in the row call onClick. The preview shows the default state,
 * with the warning shown and the arrow hidden.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.R

/**
 * isWarning defaults to true, so the warning icon appears unless a caller passes false. label is
 * read only when isWarning is true, as the argument to ValidationWarningIcon.
 */
@Composable
fun DataItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    isWarning: Boolean = true,
    isArrow: Boolean = false,
    value: String? = null,
    label: String? = null,
    onClick: () -> Unit,
) {
    val dimensions = MaterialTheme.spacing
    Card(
        shape = MaterialTheme.shapes.large,
        modifier = modifier
    ) {
        // clickable comes before padding in the chain, so the touch target and ripple cover the
        // padded edge of the row and not just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(dimensions.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // background and then padding(8.dp) draw a 36dp surface-colored tile with the image
            // fitted into the inner 20dp (36 minus 2×8).
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(36.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(dimensions.extraMedium)
                    )
                    .padding(8.dp)
            )
            Spacer(modifier = Modifier.width(dimensions.medium))
            // weight(1f) gives this column all the width left after the icon, the spacer and the
            // trailing items. This pushes the value, warning and arrow to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(id = R.color.color_text_secondary)
                    )
                )
                // This spacer has zero height, but spacedBy(2.dp) puts a gap on each side of it.
                // The title and subtitle therefore end up 4dp apart.
                Spacer(modifier = Modifier.width(dimensions.extraSmall))
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The value is shown only when it is non-null. An empty string still adds an empty
            // Text.
            value?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = colorResource(id = R.color.color_green)
                    )
                )
            }
            // The warning and arrow flags are independent, so both icons can appear together after
            // the value.
            if (isWarning) {
                ValidationWarningIcon(label)
            }
            if (isArrow) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = colorResource(id = R.color.color_text_secondary)
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true, device = Devices.PIXEL)
fun PaymentFlowItemPreview() {
    // The trailing empty lambda is the onClick argument.
    DataItem(iconRes = R.drawable.ic_fuel_car, title = "title", subtitle = "subtitle", value = "6") {
    }
}
