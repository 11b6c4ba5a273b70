/*
 * Shows one subscription and its tiers in Compose, and turns one-shot effects into navigation and
 * dialogs. SubscriptionTiersScreen draws a Scaffold with a close button and a progress bar. While
 * not loading, it shows the subscription header and one card per tier. Tapping a card only sends
 * SelectTierEvent through onEvent; navigation happens later, when a TierSelected effect arrives on
 * effectFlow and HandleEffects calls onTierSelected. HandleEffects also holds local state for an
 * existing-subscription dialog and an error dialog. The error dialog copies its text from
 * baseState.
 */
package com.p97.ui.subscriptions.screen.tiers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.p97.i18n.utils.localized
import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.Subscription
import com.p97.subscriptions.domain.model.SubscriptionStatus
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierDetails
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.SubscriptionUiModel
import com.p97.ui.subscriptions.model.TierUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Stateless except for what HandleEffects remembers: the caller owns the view state, the base
 * state, the effect flow and all callbacks. The tier list comes only from viewState.tiers, and
 * loading comes only from baseState.isLoading.
 */
@Composable
fun SubscriptionTiersScreen(
    viewState: SubscriptionTiersViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<SubscriptionTiersEffect>,
    onEvent: (SubscriptionTiersEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onTierSelected: (Subscription, Tier) -> Unit,
) {
    // Called before the Scaffold so the dialogs and the effect collection belong to this screen's
    // composition and keep running while content is hidden during loading.
    HandleEffects(baseState, effectFlow, onTierSelected)

    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                // The title is deliberately empty; the bar carries only the close button that
                // calls onBackButtonClick.
                InsetsAwareTopAppBar(
                    title = "",
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            ComposableSingletonsSubscriptionTiersScreen.closeIcon()
                        }
                    }
                )
                // Kept in the top bar, outside the loading check below, so the progress indicator
                // stays visible while the body is hidden.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { contentPadding ->
        if (baseState.isLoading.not()) {
            // Only the top and bottom of the Scaffold's contentPadding are applied; the horizontal
            // insets are replaced by the theme's medium spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = contentPadding.calculateTopPadding(),
                        end = MaterialTheme.spacing.medium,
                        bottom = contentPadding.calculateBottomPadding()
                    )
            ) {
                // A null contentDescription makes the image decorative for accessibility; it is
                // fixed at 100dp and centered.
                AsyncImage(
                    model = viewState.subscription.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .align(Alignment.CenterHorizontally),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The name is clipped to one line with an ellipsis, while the description below
                // may wrap to any number of lines.
                Text(
                    text = viewState.subscription.name,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )

                Text(
                    text = viewState.subscription.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = MaterialTheme.spacing.small,
                            end = 0.dp,
                            bottom = MaterialTheme.spacing.medium
                        ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // fillMaxSize inside the Column takes only the height left after the header, so
                // the header stays fixed and only the tier cards scroll.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Keying by id keeps each card's state tied to its tier across list changes;
                    // LazyColumn throws if two tiers share an id. The event carries tier.original,
                    // the domain Tier, not the UI model.
                    items(viewState.tiers, key = { it.id }) { tier ->
                        SubscriptionTierCard(
                            tier = tier,
                            onClick = {
                                onEvent(
                                    SubscriptionTiersEvent.SelectTierEvent(
                                        tier.original
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Converts effects into callbacks or dialog state, and shows the existing-subscription dialog and
 * the error dialog independently, so both can be on screen at once.
 */
@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<SubscriptionTiersEffect>,
    onTierSelected: (Subscription, Tier) -> Unit
) {
    // The context is used only to read the placeholder token that the localized dialog texts
    // contain.
    val ctx = LocalContext.current
    // This is held with remember, not rememberSaveable, so an open dialog and its text are lost on
    // a configuration change.
    var currentError by remember { mutableStateOf<String?>(null) }
    var showSubscriptionExistsDialog by remember { mutableStateOf(false) }
    var subscriptionExistsDialogTitle by remember { mutableStateOf("") }
    var subscriptionExistsDialogMessage by remember { mutableStateOf("") }

    // The effect restarts whenever baseState changes, copying its error, which may be null, into
    // local state. A dismissed error therefore stays hidden until a different baseState arrives,
    // even if that state carries the same message.
    LaunchedEffect(baseState) { currentError = baseState.error }

    // Collection is tied to the effectFlow instance. Passing a new flow cancels the old collector
    // and starts a new one. The collector also ends when this composable leaves composition.
    LaunchedEffect(effectFlow) {
        effectFlow.collect {
            when (it) {
                is SubscriptionTiersEffect.TierSelected -> {
                    // Navigation is delegated to the caller; this screen never changes destination
                    // by itself.
                    onTierSelected(it.subscription, it.tier)
                }

                // The localized texts carry a placeholder that is replaced by the subscription name
                is SubscriptionTiersEffect.ShowActiveSubscriptionExistsDialog -> {
                    // Both existing-subscription effects share one dialog, so a later effect
                    // overwrites the title and message of one that is still showing.
                    showSubscriptionExistsDialog = true
                    // String.replace swaps every occurrence of the placeholder token for the
                    // subscription name, not only the first.
                    subscriptionExistsDialogTitle = localized(R.string.pzv5_subscription_active_exists_dialog_title)
                            .replace(ctx.getString(R.string.pzv5_param_value), it.subscription.name)

                    subscriptionExistsDialogMessage =
                        localized(R.string.pzv5_subscription_active_exists_dialog_message)
                            .replace(ctx.getString(R.string.pzv5_param_value), it.subscription.name)
                }

                is SubscriptionTiersEffect.ShowPendingCancellationSubscriptionExistsDialog -> {
                    showSubscriptionExistsDialog = true
                    subscriptionExistsDialogTitle =
                        localized(R.string.pzv5_subscription_pending_cancellation_exists_dialog_title)
                            .replace(ctx.getString(R.string.pzv5_param_value), it.subscription.name)

                    subscriptionExistsDialogMessage =
                        localized(R.string.pzv5_subscription_pending_cancellation_exists_dialog_message)
                            .replace(ctx.getString(R.string.pzv5_param_value), it.subscription.name)
                }
            }
        }
    }

    // Dismissing only hides the dialog; the title and message strings stay in state until the next
    // effect overwrites them.
    if (showSubscriptionExistsDialog) {
        ErrorAlertDialog(
            title = subscriptionExistsDialogTitle,
            message = subscriptionExistsDialogMessage,
            onDismiss = { showSubscriptionExistsDialog = false },
            confirmText = localized(R.string.pzv5_done_bttn)
        )
    }

    // The error dialog has no title, and dismissing it clears only the local copy, not baseState.
    currentError?.let { msg ->
        ErrorAlertDialog(
            message = msg,
            onDismiss = { currentError = null },
        )
    }
}

/**
 * Feeds the screen fixed sample data and no-op callbacks, so nothing in it navigates or reacts to
 * taps.
 */
@Composable
@Preview(showBackground = true)
private fun SubscriptionTiersScreenPreview() {
    // Arguments are passed by position in Tier's constructor order. Both UI tiers below wrap this
    // same instance, so either card would send an identical event.
    val tier = Tier(
        101,
        12,
        DurationUnit.MONTHLY,
        1,
        5,
        3.0,
        TierDetails(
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
        listOf(
            Benefit(1, "Priority lane", "Skip the line during peak hours"),
            Benefit(2, "Unlimited coffee", "")
        )
    )

    // The third argument is passed by position between named ones, so it depends on the parameter
    // order of Subscription's constructor.
    val subscription = Subscription(
        id = 12,
        name = "CARWASH",
        "Keep your car shiny every month",
        imageUrl = "",
        status = SubscriptionStatus.ACTIVE,
        taxMethod = TaxMethod.EMBEDDED
    )

    // The UI model already holds formatted labels such as the price strings, and the screen
    // displays them exactly as given without recomputing them from the domain objects.
    val viewState = SubscriptionTiersViewState(
        subscription = SubscriptionUiModel(
            id = 12,
            name = "CARWASH",
            description = "Keep your car shiny every month",
            imageUrl = "",
            taxMethod = TaxMethod.EMBEDDED,
            original = subscription
        ),
        tiers = listOf(
            TierUiModel(
                id = 101,
                detailsId = "tier_101",
                name = "5x/Month Premium",
                description = "Premium wash with wax and interior clean.",
                price = "$59.99",
                taxLabel = "",
                durationLabel = "Monthly",
                durationPerLabel = "Per Month",
                fullPriceLabel = "$5.99 per month (plus tax)",
                isActive = false,
                tosUrl = "https://example.com/tos",
                faqUrl = "https://example.com/faq",
                benefits = "Priority lane\nFree interior vacuum",
                original = tier
            ),
            TierUiModel(
                id = 102,
                detailsId = "tier_102",
                name = "Unlimited",
                description = "Unlimited washes for the month.",
                price = "$79.99",
                taxLabel = "",
                durationLabel = "Monthly",
                durationPerLabel = "Per Month",
                fullPriceLabel = "$5.99 per month (plus tax)",
                isActive = true,
                tosUrl = "https://example.com/tos",
                faqUrl = "https://example.com/faq",
                benefits = "Unlimited access\nIncludes wax",
                original = tier
            )
        )
    )

    // The preview shows the header and cards only if the default ComposeBaseViewState reports that
    // it is not loading.
    val baseViewState = ComposeBaseViewState()
    // An empty flow completes at once, so the effect collector ends immediately and no dialog or
    // navigation can fire in the preview.
    val effectFlow = emptyFlow<SubscriptionTiersEffect>()

    SubscriptionTiersScreen(
        viewState = viewState,
        baseState = baseViewState,
        effectFlow = effectFlow,
        onEvent = {},
        onBackButtonClick = {},
        onTierSelected = { _, _ -> }
    )
}
