/*
 * Shows a checkout screen for one subscription tier and switches between two layouts on
 * baseState.isLoading: a payment-in-progress view, or a summary card, a payment-card row and a
 * confirm button. Confirm sends PurchaseSubscription through onEvent and does nothing else here.
 * The outcome comes back through effectFlow, which HandleEffects collects and forwards to
 * onPaymentSuccess. HandleEffects also copies baseState.error into a dismissible error dialog.
 * walletState only decides whether confirm is enabled, and viewState supplies what the summary
 * card shows.
 */
package com.p97.ui.subscriptions.screen.purchase

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.R
import com.p97.walletui.compose.WalletViewState
import com.p97.walletui.compose.view.PaymentCardRowView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun SubscriptionPurchaseScreen(
    viewState: SubscriptionPurchaseViewState,
    baseState: ComposeBaseViewState,
    walletState: WalletViewState,
    effectFlow: Flow<SubscriptionPurchaseEffect>,
    onEvent: (SubscriptionPurchaseEvent) -> Unit,
    onPaymentSuccess: (Subscription, Tier) -> Unit,
    onSelectWalletClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    // Prevent back navigation while payment processing
    val isLoading = baseState.isLoading
    // The handler has an empty body, so while loading a system back press is consumed and nothing
    // happens. When isLoading is false the handler is disabled and back presses go to whatever
    // other handlers exist, not to onBackButtonClick.
    BackHandler(enabled = isLoading) {}

    // Called before Scaffold so that the effect collection and error dialog stay in composition in
    // both the loading and the idle layout.
    HandleEffects(baseState, effectFlow, onPaymentSuccess)
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                // The top bar stays visible during payment, so the click handler below reads
                // isLoading again and ignores taps while loading.
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_pay_for_subscription_title),
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                if (!baseState.isLoading) onBackButtonClick()
                            }
                        ) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        },
        bottomBar = {
            if (!baseState.isLoading) {
                // Bottom action area (Confirm button)
                Surface(
                    color = Color.Transparent,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                ) {
                    // The whole bottom bar is dropped while loading, so this button can only be
                    // pressed when no payment is in progress. It is further disabled while the
                    // wallet is loading or when no wallet is selected.
                    Button(
                        onClick = { onEvent(SubscriptionPurchaseEvent.PurchaseSubscription) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        enabled = !walletState.loading && walletState.wallet != null
                    ) {
                        Text(text = localizedString(R.string.pzv5_confirm_title))
                    }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->
        // Processing payment
        if (baseState.isLoading) {
            // The scaffold paddings are passed through so the centered progress view sits between
            // the top bar and the bottom inset.
            ProcessPayment(scaffoldPaddings)
        } else {
            Column(
                modifier = Modifier
                    .padding(scaffoldPaddings)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // Both values come straight from viewState and are already UI models.
                SubscriptionCard(viewState.subscription, viewState.tier)
                Spacer(modifier = Modifier.height(16.dp))
                // An empty lambda fills the second callback slot, so only the third,
                // onSelectWalletClick, reacts here.
                PaymentCardRowView(walletState, {}, onSelectWalletClick)
            }
        }
    }
}

/**
 * Effects handler
 */
@Composable
private fun HandleEffects(
    state: ComposeBaseViewState,
    flow: Flow<SubscriptionPurchaseEffect>,
    onPaymentSuccess: (Subscription, Tier) -> Unit,
) {
    // A local copy is kept so dismissing the dialog can clear it without touching baseState, which
    // this function cannot modify.
    val currentError = remember { mutableStateOf<String?>(null) }

    // Runs again only when the state key changes. For example, if error "X" is dismissed, the
    // value becomes null and stays null until a changed state arrives. If that new state still
    // carries "X", the dialog reappears.
    LaunchedEffect(state) {
        currentError.value = state.error
    }
    // Keyed on the flow, so handing in a different flow instance cancels the old collection and
    // starts a new one. A successful payment is therefore delivered once per emission, not
    // replayed on recomposition.
    LaunchedEffect(flow) {
        flow.collect { effect ->
            when (effect) {
                is SubscriptionPurchaseEffect.PaymentSuccess -> effect.run {
                    // run exposes the effect's own subscription and tier, which are passed on
                    // unchanged.
                    onPaymentSuccess(subscription, tier)
                }
            }
        }
    }

    // The dialog stays in composition for as long as the copied error is non-null. Dismissing sets
    // it to null, which removes the dialog on the next recomposition.
    currentError
        .value?.let { message ->
            ErrorAlertDialog(
                message = message,
                onDismiss = { currentError.value = null },
            )
        }
}

/**
 * Processing payment view
 */
@Composable
private fun ProcessPayment(values: PaddingValues) {
    // Fills the padded area and centers its children on both axes, so the icon, text and bar stack
    // in the middle of the screen.
    Column(
        modifier = Modifier.padding(values).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_credit_card),
            contentDescription = "",
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = localizedString(R.string.pzv5_subscriptions_authorizing_payment),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // No progress value is supplied, so the bar runs in indeterminate mode for as long as
        // loading lasts.
        LinearProgressIndicator(
            color = MaterialTheme.colorScheme.secondary,
            trackColor = Color(0xFFE0E0E0)
        )
    }
}

// ---------- Preview ----------

@Preview
@Composable
private fun SubscriptionPurchaseScreenPreview() {
    // isLoading is false, so the preview renders the summary layout rather than the progress view.
    // emptyFlow never emits, so no success callback fires. The trailing lambda fills
    // onBackButtonClick. Whether confirm shows as enabled depends on WalletViewState's defaults
    // for loading and wallet.
    SubscriptionPurchaseScreen(
        viewState = SubscriptionPurchaseViewState(
            subscription = Subscription(
                id = 1,
                name = "Unlimited Express Wash",
                imageUrl = "",
                description = "",
                status = SubscriptionStatus.ACTIVE,
                taxMethod = TaxMethod.EMBEDDED,
            ).toUiModel(),
            tier = Tier(
                id = 101,
                subscriptionId = 12,
                durationUnit = DurationUnit.MONTHLY,
                durationUnitNumber = 1,
                consumptionLimit = 5,
                consumptionsLeft = 3.0,
                details = TierDetails(
                    id = "tier_101",
                    name = "5x/Month Premium",
                    price = 59.99,
                    firstPrice = 49.99,
                    taxRate = 0.07,
                    description = "Premium wash with wax.",
                    tierId = 101,
                    faqUrl = "https://example.com/faq",
                    tosUrl = "https://example.com/tos"
                ),
                benefits = listOf(
                    Benefit(id = 1, title = "Priority lane", description = "Skip the line during peak hours"),
                    Benefit(id = 2, title = "Unlimited coffee", description = "")
                )
            ).toUiModel(isActive = true, TaxMethod.EMBEDDED),
        ),
        baseState = ComposeBaseViewState(isLoading = false),
        walletState = WalletViewState(),
        effectFlow = emptyFlow(),
        onEvent = {},
        onPaymentSuccess = { _, _ -> },
        onSelectWalletClick = {},
    ) { }
}
