/*
 * Shows the wallet's payment-method slot as a rounded, full-width card in one of three forms,
 * chosen from a WalletViewState: a loading spinner, an "add payment method" prompt, or a summary
 * of the selected wallet. PaymentCardRowView is the only public entry point and hands off to one
 * private composable for each form. Each form draws the same 16dp-rounded card with medium-spacing
 * insets. Clicks on the prompt go to onAddCardClick and clicks on the summary go to
 * onChooseCardClick, while the loading card takes no clicks. The three previews render one form
 * each under AppTheme.
 */
package com.p97.walletui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState

/**
 * Callers supply only the two click handlers; showArrow controls the trailing arrow and is used
 * only by the populated form.
 */
@Composable
fun PaymentCardRowView(
    state: WalletViewState = WalletViewState(),
    onAddCardClick: () -> Unit,
    onChooseCardClick: () -> Unit,
    showArrow: Boolean = true
) {
    // Copying the property into a local val lets the null check below smart-cast it to a non-null
    // Wallet for the else branch.
    val wallet = state.wallet
    // Branch order matters: loading is checked first, so the spinner shows even when a wallet is
    // already present.
    when {
        state.loading -> {
            PaymentCardLoadingState()
        }

        wallet == null -> {
            PaymentCardEmptyState(onAddCardClick = onAddCardClick)
        }

        else -> {
            // Reached only when not loading and a wallet exists.
            PaymentCardPopulatedView(
                wallet = wallet,
                onChooseCardClick = onChooseCardClick,
                showArrow = showArrow
            )
        }
    }
}

@Composable
private fun PaymentCardPopulatedView(wallet: Wallet, onChooseCardClick: () -> Unit, showArrow: Boolean = true) {
    val spacing = MaterialTheme.spacing
    // Without a nickname, Visa Checkout wallets show a fixed label and others their brand name
    val nickName =
        wallet.nickName.takeIf { !it.isNullOrEmpty() } ?: wallet.takeIf { it.fundingProviderName.equals("visa_checkout", ignoreCase = true) }
            ?.let {
                // This branch runs only when nickName is null or empty and fundingProviderName
                // matches ignoring case, for example "VISA_CHECKOUT". Any other wallet falls
                // through to brandName, and then to "" when brandName is null too.
                localizedString(R.string.pzv5_visa_checkout_wallet_display_name)
            }
            ?: wallet.brandName
            ?: ""
    // The whole card is the click target for choosing a different card.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        onClick = onChooseCardClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Together with the spacer after the arrow, this insets the content by spacing.medium
            // on both sides.
            Spacer(modifier = Modifier.width(spacing.medium))
            WalletImageView(wallet = wallet)
            Spacer(modifier = Modifier.width(spacing.medium))
            // weight(2f) makes this Column take the width left over after the spacers, image and
            // arrow. That leftover space pushes the arrow to the trailing edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = spacing.medium,
                        bottom = spacing.medium
                    )
                    .weight(2f),
            ) {

                Text(
                    text = nickName,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The subtitle line is added only when walletSubtitle is non-null and non-empty.
                // Otherwise the column holds just the name.
                wallet.walletSubtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                    Text(
                        modifier = Modifier
                            .padding(top = spacing.extraSmall),
                        text = subtitle,
                        color = colorResource(id = R.color.color_text_secondary),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // When showArrow is false, no icon is drawn, but the trailing spacer still keeps the
            // right inset.
            if (showArrow) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.width(spacing.medium))
        }

    }
}

/**
 * This card passes no onClick, so it does not respond to taps while loading.
 */
@Composable
private fun PaymentCardLoadingState() {
    val spacing = MaterialTheme.spacing
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
    ) {
        // A minimum height of 72dp keeps the row from collapsing to the spinner's height. The
        // populated row sets no such minimum.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(spacing.medium))
            CircularProgressIndicator(
                modifier = Modifier
                    .size(40.dp),
                strokeWidth = 4.dp
            )
            Spacer(modifier = Modifier.width(spacing.medium))
            // weight(1f) gives the label the remaining width, and long translations are cut to one
            // line with an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = spacing.medium,
                        bottom = spacing.medium
                    )
                    .weight(1f),
                text = localizedString(R.string.pzv5_common_loading),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Shown when not loading and there is no wallet; tapping anywhere on the card calls
 * onAddCardClick.
 */
@Composable
private fun PaymentCardEmptyState(
    onAddCardClick: () -> Unit,
) {
    val spacing = MaterialTheme.spacing
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        onClick = onAddCardClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(spacing.medium))
            // No contentDescription is set, so accessibility services rely on the text beside the
            // image.
            Image(
                painter = painterResource(id = R.drawable.ic_add_circle),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(spacing.medium))
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = spacing.medium,
                        bottom = spacing.medium
                    )
                    .weight(1f),
                text = localizedString(R.string.pzv5_add_payment_method_title),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * wallet is null here, but loading = true alone decides which form is shown.
 */
@Preview(name = "Payment Card Row View Loading")
@Composable
private fun PaymentCardRowViewLoadingPreview() {
    AppTheme {
        PaymentCardRowView(
            state = WalletViewState(
                loading = true,
                wallet = null
            ),
            onAddCardClick = {},
            onChooseCardClick = {}
        )
    }
}

/**
 * wallet keeps WalletViewState's default value.
 */
@Preview(name = "Payment Card Row View Empty")
@Composable
private fun PaymentCardRowViewEmptyStatePreview() {
    AppTheme {
        PaymentCardRowView(
            state = WalletViewState(loading = false),
            onAddCardClick = {},
            onChooseCardClick = {}
        )
    }
}

/**
 * fundingProviderName is overridden with "visa_checkout", so the label falls back to the Visa
 * Checkout string if the sample wallet has no nickname.
 */
@Preview(name = "Payment Card Row View")
@Composable
private fun PaymentCardRowViewPreview() {
    AppTheme {
        PaymentCardRowView(
            state = WalletViewState(
                loading = false,
                wallet = MockWalletProvider.sampleWallet
                    .copy(fundingProviderName = "visa_checkout")
            ),
            onAddCardClick = {},
            onChooseCardClick = {}
        )
    }
}
