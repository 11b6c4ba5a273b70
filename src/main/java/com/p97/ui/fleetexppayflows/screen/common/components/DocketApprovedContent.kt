/*
 * Renders a confirmation screen with an icon, title and message taken from a
 * DocketApprovedContentTypes entry. Optional detail cards follow, and a full-width OK button sits
 * below them. Each card appears only when its argument is non-null. The amount card also needs
 * parseAmount to give a non-null result, which formatAmount then renders with the currency.
 * DataItem draws each card as a centred title and value, and a preview shows the OTHER type with
 * sample values.
 */
package com.p97.ui.fleetexppayflows.screen.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.ui.base.R
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.fleetexppayflows.utils.formatAmount
import com.p97.ui.fleetexppayflows.utils.parseAmount

/**
 * contentType supplies every resource id used for the header and the card titles, except the
 * payment-name title, which comes from a shared string. currency defaults to "USD", but an
 * explicit null is passed straight to formatAmount.
 */
@Composable
fun DocketApprovedContent(
    contentType: DocketApprovedContentTypes,
    serviceType: String? = null,
    amount: String? = null,
    paymentName: String? = null,
    currency: String? = "USD",
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
    ) {
        // weight(1f) gives this column all the height left over after the button, which keeps the
        // button at the bottom. The children are centred vertically in that space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.spacing.medium,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the icon.
            Icon(
                imageVector = ImageVector.vectorResource(contentType.iconRes), contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = localizedString(contentType.titleRes),
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = localizedString(contentType.messageRes),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            serviceType?.let {
                DataItem(
                    title = localizedString(contentType.serviceTypeRes),
                    subtitle = it
                )
            }
            // A null amount, or a null result from parseAmount, hides the amount card entirely.
            val amountValue = amount?.parseAmount()
            amountValue?.let {
                DataItem(
                    title = localizedString(contentType.amountTitleRes),
                    subtitle = formatAmount(currency, it)
                )
            }
            paymentName?.let {
                DataItem(
                    title = localizedString(R.string.pzv5_payment_name_title),
                    subtitle = it
                )
            }
        }
        // The button runs the caller's onClick. The default is a no-op.
        Button(modifier = Modifier.fillMaxWidth(), onClick = { onClick() }) {
            Text(text = localizedString(R.string.common_ok))
        }
    }
}

@Composable
internal fun DataItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    val spacing = MaterialTheme.spacing
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large
    ) {
        // spacedBy(2.dp) puts a fixed gap between each pair of children in this card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = colorResource(R.color.color_text_secondary)
                )
            )
            // Inside a Column this width-only spacer has no height. As an extra child, though, it
            // adds a second 2dp gap, so the title and value sit 4dp apart.
            Spacer(modifier = Modifier.width(spacing.extraSmall))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

@Preview
@Composable
fun DocketApprovedContentPreview() {
    // currency is omitted here, so the amount "100" is formatted with the default "USD".
    DocketApprovedContent(
        contentType = DocketApprovedContentTypes.OTHER,
        serviceType = "Regular",
        amount = "100",
        paymentName = "Cash"
    )
}
