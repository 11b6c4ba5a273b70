/*
 * Renders the details page for one subscription from state supplied by the caller and reports
 * every user action back through the event callback or the navigation lambdas.
 * SubscriptionDetailsScreen always mounts HandleEffects. HandleEffects collects the one-off effect
 * flow into local dialog flags and mirrors the base error into a dismissible dialog. The
 * scrollable body appears only once viewState holds a subscription. That body stacks a summary
 * card (SubscriptionDetailsCard, built from InfoRow and RetryRow), the payment method view and
 * optional Section cards. Every Section is disabled while baseState reports loading. Cancelling
 * takes two steps: the cancel Section sends a request event, and only the confirm button of
 * CancelSubscriptionDialog sends the actual cancel event.
 */
package com.p97.ui.subscriptions.screen.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.p97.i18n.utils.localized
import com.p97.subscriptions.domain.model.ActiveSubscriptionDetails
import com.p97.subscriptions.domain.model.Benefit
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriberStatus
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.mapper.toUiModel
import com.p97.ui.subscriptions.model.ActiveSubscriptionDetailsUiModel
import com.p97.ui.subscriptions.screen.details.view.SubscriptionPaymentMethodView
import com.p97.ui.subscriptions.screen.details.view.SubscriptionPaymentMethodViewState
import kotlinx.coroutines.flow.Flow

/**
 * Stateless entry point: it reads only the states passed in and owns no state of its own apart
 * from what HandleEffects remembers. Both trailing callbacks default to no-ops, so a caller that
 * ignores refresh or cancel-reason effects can omit them.
 */
@Composable
fun SubscriptionDetailsScreen(
    viewState: SubscriptionDetailsViewState,
    baseState: ComposeBaseViewState,
    paymentMethodState: SubscriptionPaymentMethodViewState,
    effectFlow: Flow<SubscriptionDetailsEffect>,
    onEvent: (SubscriptionDetailsEvent) -> Unit,
    onSelectWalletClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onShowWebScreenClick: (title: String, url: String) -> Unit,
    onSubscriptionsShouldRefresh: () -> Unit = {},
    onSelectCancelReason: (String) -> Unit = {},
) {
    // Called before the Scaffold and outside the subscription null-check, so effects are collected
    // and error or confirmation dialogs can appear even while the details are still missing.
    HandleEffects(
        baseState = baseState,
        effectFlow = effectFlow,
        onEvent = onEvent,
        onSubscriptionsShouldRefresh = onSubscriptionsShouldRefresh,
        onSelectCancelReason = onSelectCancelReason,
    )

    // imePadding and navigationBarsPadding keep the content above the soft keyboard and the system
    // navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                // The title is an empty string, so the bar shows only the back icon.
                InsetsAwareTopAppBar(
                    title = "",
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                                contentDescription = "Back Button",
                            )
                        }
                    },
                )
                // Sits directly under the app bar inside the same Column, so the progress
                // indicator is part of the top bar slot and never scrolls with the content.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { scaffoldPaddings ->
        val subscription = viewState.subscription ?: return@Scaffold

        // When viewState.subscription is null, the return@Scaffold just above leaves the body
        // empty, so only the top bar and any dialogs are visible. Horizontal padding comes from
        // the theme spacing, while the top and bottom padding come from the Scaffold, so content
        // clears the app bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = scaffoldPaddings.calculateTopPadding(),
                    end = MaterialTheme.spacing.medium,
                    bottom = scaffoldPaddings.calculateBottomPadding(),
                ),
        ) {
            Spacer(Modifier.height(8.dp))

            SubscriptionDetailsCard(subscription)

            Spacer(Modifier.height(16.dp))

            // The payment view itself is not told about loading; the lambda drops wallet-selection
            // clicks while baseState.isLoading is true, matching how the Section cards are
            // disabled.
            SubscriptionPaymentMethodView(
                state = paymentMethodState,
                onChooseCardClick = { if (baseState.isLoading.not()) onSelectWalletClick() },
            )

            Spacer(Modifier.height(16.dp))

            // The terms section exists only when tosUrl is non-null; the URL is passed through
            // unchanged. The card title uses localizedString, but the web-screen title is read
            // with localized because it is resolved inside a plain click lambda rather than during
            // composition.
            subscription.tosUrl?.let {
                Section(
                    title = localizedString(R.string.pzv5_subscription_details_terms_btn),
                    enabled = baseState.isLoading.not(),
                    onClick = {
                        onShowWebScreenClick(
                            localized(R.string.pzv5_subscriptions_terms_and_conditions_title),
                            it,
                        )
                    },
                )
                Spacer(Modifier.height(16.dp))
            }

            // Same pattern as the terms section: the FAQ card appears only for a non-null faqUrl
            // and hands its own localized title plus the URL to onShowWebScreenClick.
            subscription.faqUrl?.let {
                Section(
                    title = localizedString(R.string.pzv5_subscription_details_faqs_btn),
                    enabled = baseState.isLoading.not(),
                    onClick = {
                        onShowWebScreenClick(
                            localized(R.string.pzv5_subscriptions_faqs_title),
                            it,
                        )
                    },
                )
                Spacer(Modifier.height(16.dp))
            }

            // The cancel card sends RequestCancelSubscription, not CancelSubscription. The real
            // cancel event is sent only from the confirm button of the dialog in HandleEffects.
            if (subscription.isCancelable) {
                Section(
                    title = localizedString(R.string.pzv5_subscription_details_cancel_subscription_btn),
                    color = colorResource(id = R.color.color_red),
                    enabled = baseState.isLoading.not(),
                    onClick = { onEvent(SubscriptionDetailsEvent.RequestCancelSubscription) },
                )

                Spacer(Modifier.height(4.dp))

                // The disclaimer is a localized template filled with expiryDate via String.format.
                // It is skipped entirely when expiryDate is null, even though the cancel card is
                // still shown.
                subscription.expiryDate?.let {
                    Text(
                        text = localizedString(
                            R.string.pzv5_subscription_cancel_subscription_disclaimer,
                        ).format(it),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                        ),
                        color = colorResource(R.color.color_text_secondary),
                    )
                }
            }

            // Checked independently of isCancelable, so if both flags are true, the cancel and
            // reactivate cards appear together, reactivate last.
            if (subscription.canBeReactivated) {
                Section(
                    title = localizedString(R.string.pzv5_subscription_details_reactivate_subscription_btn),
                    enabled = baseState.isLoading.not(),
                    onClick = { onEvent(SubscriptionDetailsEvent.ReEnrollSubscription) },
                )
            }
        }
    }
}

/**
 * Owns the transient UI state behind the dialogs: three remembered flags that survive
 * recomposition but not leaving the composition. The dialogs are composed in order unsupported,
 * cancel, error, so if several are open at once, the error dialog is composed last.
 */
@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<SubscriptionDetailsEffect>,
    onEvent: (SubscriptionDetailsEvent) -> Unit,
    onSubscriptionsShouldRefresh: () -> Unit = {},
    onSelectCancelReason: (String) -> Unit,
) {
    // Keeps a local copy of baseState.error so the error dialog can be dismissed by clearing this
    // copy without writing back to baseState.
    val currentError = remember { mutableStateOf<String?>(null) }
    val showUnsupportedDialog = remember { mutableStateOf(false) }
    val showCancelSubscriptionDialog = remember { mutableStateOf(false) }

    // Relaunches whenever baseState is not equal to the previous value and copies its error,
    // including null, over the local copy.
    LaunchedEffect(baseState) {
        currentError.value = baseState.error
    }

    // Keyed on the flow instance: collection restarts only when a different flow is passed and is
    // cancelled when this composable leaves the composition. The collector receives both callbacks
    // and both dialog flags, so these two dialogs open only through what it does with them.
    LaunchedEffect(effectFlow) {
        effectFlow.collect(
            SubscriptionDetailsEffectCollector(
                onSubscriptionsShouldRefresh, onSelectCancelReason, showUnsupportedDialog, showCancelSubscriptionDialog
            )
        )
    }

    if (showUnsupportedDialog.value) {
        ErrorAlertDialog(
            title = localizedString(R.string.pzv5_subscription_unsupported_payment_method_dialog_title),
            message = localizedString(R.string.pzv5_subscription_unsupported_payment_method_dialog_message),
            onDismiss = { showUnsupportedDialog.value = false },
        )
    }

    // On confirm, the cancel event is sent first and then the flag is cleared; on dismiss, only
    // the flag is cleared and no event is sent.
    if (showCancelSubscriptionDialog.value) {
        CancelSubscriptionDialog(
            onConfirm = {
                onEvent(SubscriptionDetailsEvent.CancelSubscription)
                showCancelSubscriptionDialog.value = false
            },
            onDismiss = { showCancelSubscriptionDialog.value = false },
        )
    }

    // A non-null error shows the dialog; dismissing sets the local copy back to null.
    currentError.value?.let { error ->
        ErrorAlertDialog(
            message = error,
            onDismiss = { currentError.value = null },
        )
    }
}

/**
 * Both the dismiss button and a dismiss request, such as a tap outside or the back key, call
 * onDismiss. The confirm label is drawn in the theme error color.
 */
@Composable
private fun CancelSubscriptionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = localizedString(R.string.pzv5_subscription_details_cancel_subscription_btn_pending_cancellation),
                    color = MaterialTheme.colorScheme.error,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = localizedString(R.string.pzv5_cancel))
            }
        },
        title = {
            Text(
                text = localizedString(R.string.pzv5_subscription_cancel_subscription_dialog_title),
            )
        },
        text = {
            Text(
                text = localizedString(R.string.pzv5_subscription_cancel_subscription_dialog_message),
            )
        },
    )
}

/**
 * Upper block: title, description and benefit lines. Then a divider inset by 16dp. Lower block:
 * price, an optional usage row and a status row. All text comes pre-formatted from the UI model;
 * nothing is computed here.
 */
@Composable
private fun SubscriptionDetailsCard(model: ActiveSubscriptionDetailsUiModel) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                ),
            ) {
                Spacer(Modifier.height(12.dp))

                Text(
                    text = model.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = model.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.color_text_secondary),
                    style = MaterialTheme.typography.bodyMedium,
                )

                Spacer(Modifier.height(12.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Each benefit is held to one line and ellipsized, so a long benefit never
                    // pushes the card taller; spacing between lines is 6dp from the arrangement.
                    model.benefits.forEach { benefit ->
                        Text(
                            text = benefit,
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                Spacer(Modifier.height(4.dp))
            }

            HorizontalDivider(
                modifier = Modifier.padding(start = 16.dp),
            )

            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                InfoRow(
                    ImageVector.vectorResource(id = R.drawable.ic_subscription_price),
                    model.price,
                )

                // With no leftToUseText, the usage row is omitted. Otherwise the icon depends on
                // isUnlimitedUsage while the text stays the given string.
                model.leftToUseText?.let {
                    InfoRow(
                        imageVector = ImageVector.vectorResource(
                            id = if (model.isUnlimitedUsage) {
                                R.drawable.ic_subscription_unlimited
                            } else {
                                R.drawable.ic_subscription_left_to_use
                            },
                        ),
                        text = it,
                    )
                }

                // RETRY status replaces the expiry row with a failed-payment row, so the expiry
                // date is not shown in that state even when it is set.
                if (model.status == SubscriberStatus.RETRY) {
                    RetryRow(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_bim_pending),
                        title = localizedString(R.string.pzv5_payment_failed),
                        message = localizedString(R.string.pzv5_please_update_payment),
                    )
                } else {
                    model.expiryDate?.let {
                        // For PENDING_CANCELLATION, the same renews-on icon and date are drawn
                        // with red tint and text; every other status uses the InfoRow default
                        // colors.
                        if (model.status == SubscriberStatus.PENDING_CANCELLATION) {
                            InfoRow(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_subscription_renews_on),
                                text = it,
                                iconTint = colorResource(R.color.color_red),
                                textColor = colorResource(R.color.color_red),
                            )
                        } else {
                            InfoRow(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_subscription_renews_on),
                                text = it,
                            )
                        }
                    }
                }

                Spacer(Modifier.height(4.dp))
            }
        }
    }
}

/**
 * Icon plus one text line. Default colors are resolved at call time from the theme and color
 * resources, so callers pass colors only to override them.
 */
@Composable
private fun InfoRow(
    imageVector: ImageVector,
    text: String,
    iconTint: Color = MaterialTheme.colorScheme.onSurface,
    textColor: Color = colorResource(id = R.color.color_text_primary),
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = imageVector,
            contentDescription = null,
            tint = iconTint,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Like InfoRow but with a title over a message, both to the right of the icon. By default the icon
 * and title are red and the message uses the secondary text color.
 */
@Composable
private fun RetryRow(
    imageVector: ImageVector,
    title: String,
    message: String,
    iconTint: Color = colorResource(R.color.color_red),
    titleColor: Color = colorResource(R.color.color_red),
    messageColor: Color = colorResource(R.color.color_text_secondary),
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = imageVector,
            contentDescription = null,
            tint = iconTint,
        )
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = message,
                color = messageColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The whole card is the click target. With enabled false, the Card ignores clicks, which is how
 * loading blocks every section action in the screen.
 */
@Composable
private fun Section(
    title: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
            color = color,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Builds a domain ActiveSubscriptionDetails and passes it through toUiModel with the preview
 * context, so the preview shows the card as produced by the real mapper rather than a hand-made UI
 * model. With status ACTIVE, any expiry row the mapper yields uses the default colors.
 */
@Composable
@PreviewLightDark
fun SubscriptionDetailsCardPreview() {
    val context = LocalContext.current
    AppTheme {
        SubscriptionDetailsCard(
            model = ActiveSubscriptionDetails(
                subscriberId = "",
                status = SubscriberStatus.ACTIVE,
                expiryDate = "2025-06-15T20:06:14.2584503",
                userPaymentSourceId = null,
                subscriptionType = SubscriptionType.CAR_WASH,
                tierDurationUnit = DurationUnit.MONTHLY,
                tierDurationUnitNumber = 1,
                consumptionLimit = 5,
                consumptionsLeft = 3.0,
                tierBenefits = listOf(
                    Benefit(id = 1, title = "Priority lane", description = null),
                    Benefit(id = 2, title = "Free coffee", description = null),
                ),
                tierDetailsHeadline = "5x/Month Premium",
                tierDetailsPrice = 40.0,
                tierDetailsDescription = "Premium wash with wax.",
                tierDetailsFaqUrl = null,
                tierDetailsTosUrl = null,
                enableCancellationReason = false,
                taxMethod = TaxMethod.EMBEDDED,
            ).toUiModel(context),
        )
    }
}
