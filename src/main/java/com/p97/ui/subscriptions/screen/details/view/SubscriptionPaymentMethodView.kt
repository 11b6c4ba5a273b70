/*
 * Shows the subscription's payment method as a rounded card in one of three forms, chosen from a
 * state object: a loading spinner, a prompt to pick a card, or a summary of the chosen wallet. The
 * public composable only picks the form, and each private composable draws its own card. The
 * prompt and wallet cards pass taps to onChooseCardClick, while the loading card takes no clicks.
 * The previews show each form inside AppTheme.
 */
package com.p97.ui.subscriptions.screen.details.view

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.subscriptions.R
import com.p97.wallets.data.response.Wallet


@Composable
fun SubscriptionPaymentMethodView(
    state: SubscriptionPaymentMethodViewState = SubscriptionPaymentMethodViewState(),
    onChooseCardClick: () -> Unit
) {
    // Copying the wallet into a local val lets the compiler smart-cast it to non-null in the else
    // branch below.
    val wallet = state.wallet
    // The order matters: loading is checked first, so a state that is loading and also holds a
    // wallet still shows the spinner, not the wallet.
    when {
        state.loading -> PaymentMethodLoadingState()
        wallet == null -> PaymentMethodEmptyState(onChooseCardClick)
        else -> PaymentMethodPopulatedView(wallet, onChooseCardClick)
    }
}

@Composable
private fun PaymentMethodPopulatedView(wallet: Wallet, onChooseCardClick: () -> Unit) {
    val nickName = wallet.nickName
    // A non-empty nickname always wins. Otherwise a funding provider of "visa_checkout" in any
    // letter case, such as "VISA_CHECKOUT", gets the localized Visa Checkout name, and any other
    // provider falls back to brandName.
    val name = when {
        nickName.isNullOrEmpty() -> {
            // Kotlin's String?.equals with ignoreCase accepts null, so a missing
            // fundingProviderName just gives false and falls through to brandName.
            if (wallet.fundingProviderName.equals(other = "visa_checkout", ignoreCase = true)) {
                localizedString(id = R.string.pzv5_visa_checkout_wallet_display_name)
            } else {
                // The orEmpty call turns a null brandName into "", so the title Text always gets a
                // non-null string.
                wallet.brandName
            }.orEmpty()
        }
        else -> nickName
    }

    // The whole card is the click target, so tapping anywhere on the chosen wallet reopens card
    // selection.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        onClick = onChooseCardClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacers on both sides act as horizontal padding, because the Row itself has
            // none.
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
            // The Column is the only weighted child, so it fills all the width between the two
            // spacers whatever the weight value.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium)
                    .weight(weight = 2F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    style = MaterialTheme.typography.bodyLarge
                )
                val walletSubtitle = wallet.walletSubtitle
                // The subtitle is drawn only when it is non-empty, so no padded blank line appears
                // under the title.
                if (!walletSubtitle.isNullOrEmpty()) {
                    Text(
                        text = walletSubtitle,
                        modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
        }
    }
}

@Composable
private fun PaymentMethodLoadingState() {
    // This card has no onClick, so taps do nothing while the payment method is loading.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        // The 72dp minimum height keeps the loading card the same minimum height as the
        // empty-state card.
        Row(
            modifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                strokeWidth = 4.dp
            )
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
            // The weight lets the label take the width left after the spinner, and maxLines with
            // Ellipsis cuts long translations to one line.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium)
                    .weight(weight = 1F),
                text = localizedString(id = R.string.pzv5_common_loading),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
private fun PaymentMethodEmptyState(onChooseCardClick: () -> Unit) {
    // Unlike the loading card, this card is clickable, which is how the user first opens card
    // selection.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        onClick = onChooseCardClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
            // The icon is only decorative, so a null contentDescription keeps screen readers from
            // announcing it.
            Image(painter = painterResource(id = R.drawable.ic_select_payment_method), contentDescription = null)
            Spacer(modifier = Modifier.width(width = MaterialTheme.spacing.medium))
            // The prompt is limited to one line and ends with an ellipsis, so a long localized
            // text cannot make the card taller.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.medium)
                    .weight(weight = 1F),
                text = localizedString(id = R.string.pzv5_subscription_select_payment_method),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1
            )
        }
    }
}

/**
 * This preview uses the default state object, so the form it shows depends on that class's default
 * values.
 */
@Preview(name = "Light")
@Composable
private fun SubscriptionPaymentMethodViewEmptyStatePreview() {
    AppTheme {
        SubscriptionPaymentMethodView(
            state = SubscriptionPaymentMethodViewState(),
            onChooseCardClick = {})
    }
}

@Preview(name = "Light")
@Composable
private fun SubscriptionPaymentMethodViewLoadingPreview() {
    AppTheme {
        // With loading true, the when check in SubscriptionPaymentMethodView goes straight to the
        // spinner card.
        SubscriptionPaymentMethodView(
            state = SubscriptionPaymentMethodViewState(
                loading = true
            ),
            onChooseCardClick = {})
    }
}

@Preview(name = "Light")
@Composable
private fun SubscriptionPaymentMethodViewPreview() {
    AppTheme {
        // Here the nickname is non-empty, so the title shows "Awesome Card" and the "Visa"
        // provider is never used for the name.
        SubscriptionPaymentMethodView(
            state = SubscriptionPaymentMethodViewState(
                wallet = Wallet(
                    nickName = "Awesome Card",
                    lastFour = "6543",
                    fundingProviderName = "Visa"
                )
            ),
            onChooseCardClick = {}
        )
    }
}
