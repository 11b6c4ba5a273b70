/*
 * Renders a subscription-cancellation survey. The user picks one reason from the list in the view
 * state, may type free text when the reason with id "other" is chosen, then submits or skips
 * through onEvent. The chosen reason id and the custom text live only in remembered local state.
 * SurveyCard and ReasonItem draw the list and report taps back up through setSelectedReason.
 * HandleEffects runs alongside, showing an error dialog from the base state and calling
 * onCancelSuccess for every emitted effect.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.model.CancellationReasonUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Hosts the whole screen. viewState supplies the reasons, baseState drives the progress bar and
 * error dialog, and effectFlow is handed to HandleEffects. Every user action leaves through
 * onEvent or onBackButtonClick, and the screen itself never changes viewState.
 */
@Composable
fun SubscriptionCancelReasonScreen(
    viewState: SelectCancelReasonViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<SelectCancelReasonEffect>,
    onEvent: (SelectCancelReasonEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onCancelSuccess: () -> Unit = {},
) {
    HandleEffects(baseState, effectFlow, onCancelSuccess)

    // Holds the id of the chosen reason, not its label; null means nothing is chosen yet, which
    // keeps submit disabled.
    val (selectedReason, setSelectedReason) = remember { mutableStateOf<String?>(null) }
    // Free text for the "other" reason. It starts empty and is sent only when it is not blank.
    val (customReason, setCustomReason) = remember { mutableStateOf("") }

    // Shared by the selection effect and the text field's focus handler. Because it is attached to
    // the TextField, bringIntoView scrolls the column until that field is visible.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Keyed on selectedReason, so it reruns on every selection change. For example, choosing
    // "other", typing "x", then choosing "too_expensive" clears the text, so returning to "other"
    // starts empty. Choosing "other" also asks the requester to scroll the newly shown field into
    // view.
    LaunchedEffect(selectedReason) {
        if (selectedReason != "other") setCustomReason("")
        if (selectedReason == "other") {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // The scaffold pads for the keyboard and navigation bar, and the bottom bar and content column
    // add their own insets as well.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = "",
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                )
                // Shows the indeterminate bar only while baseState.isLoading is true.
                LinearProgress(baseState.isLoading)
            }
        },
        bottomBar = {
            Surface(
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Skip sends SkipSurvey whatever is selected, including when nothing is.
                    Text(
                        text = localizedString(R.string.pzv5_common_skip),
                        modifier = Modifier
                            .clickable { onEvent(SelectCancelReasonEvent.SkipSurvey) }
                            .padding(bottom = 8.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Submits the chosen id, with "unknown" used if it is null, and sends the
                    // custom text only when it is not blank. For example, "   " is sent as null.
                    // For reasons other than "other" the text has already been cleared, so it is
                    // always null there.
                    Button(
                        onClick = {
                            onEvent(
                                SelectCancelReasonEvent.SubmitSurvey(
                                    reasonId = selectedReason ?: "unknown",
                                    customReason = customReason.takeIf { it.isNotBlank() },
                                ),
                            )
                        },
                        modifier = Modifier.align(Alignment.End),
                        enabled = if (selectedReason == "other") {
                            // With "other" chosen, submit needs real text: "  " keeps it disabled,
                            // while "a" enables it.
                            customReason.isNotBlank()
                        } else {
                            // Any other chosen reason enables submit, and no choice disables it.
                            selectedReason != null
                        },
                        contentPadding = PaddingValues(
                            horizontal = 24.dp,
                            vertical = 10.dp,
                        ),
                    ) {
                        Text(text = localizedString(R.string.pzv5_subscription_cancel_reasons_submit_button))
                    }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { scaffoldPaddings ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = scaffoldPaddings.calculateTopPadding(),
                    end = MaterialTheme.spacing.medium,
                    bottom = scaffoldPaddings.calculateBottomPadding(),
                )
                .imePadding()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_fuelco),
                contentDescription = null,
                modifier = Modifier.size(56.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = localizedString(R.string.pzv5_subscription_cancel_reasons_title),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = localizedString(R.string.pzv5_subscription_cancel_reasons_description),
                color = colorResource(R.color.color_text_secondary),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = localizedString(R.string.pzv5_subscription_cancel_reasons_question),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Passes the setter directly, so tapping a row stores that row's id in selectedReason
            // and recomposes the screen.
            SurveyCard(
                viewState.cancellationReasons,
                selectedReason,
                setSelectedReason,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The prompt and text field are composed only while "other" is chosen. Picking another
            // reason removes them, and the selection effect clears their text.
            if (selectedReason == "other") {
                Text(
                    text = localizedString(R.string.pzv5_subscription_cancel_reasons_tell_more),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleMedium,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    // Single-line input with transparent indicator lines, so the card's rounded
                    // shape is the only border shown.
                    TextField(
                        value = customReason,
                        onValueChange = setCustomReason,
                        modifier = Modifier
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusEvent { focusState ->
                                if (focusState.isFocused) {
                                    // Launches in the screen's remembered scope, so the job is
                                    // cancelled if the screen leaves composition. It waits 400 ms
                                    // before scrolling the field into view.
                                    coroutineScope.launch {
                                        delay(400)
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            },
                        placeholder = { Text(text = localizedString(R.string.pzv5_subscription_cancel_reasons_other_answer_hint)) },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun SubscriptionCancelReasonScreenPreview() {
    AppTheme {
        val surveyViewState = SelectCancelReasonViewState(
            cancellationReasons = listOf(
                CancellationReasonUiModel(
                    id = "no_longer_need_service",
                    name = "I no longer need this service",
                ),
                CancellationReasonUiModel(
                    id = "too_expensive",
                    name = "Too expensive",
                ),
                CancellationReasonUiModel(
                    id = "poor_service_quality",
                    name = "Poor service quality",
                ),
                CancellationReasonUiModel(
                    id = "competitor_offers_better_value",
                    name = "Competitor offers better value",
                ),
                CancellationReasonUiModel(
                    id = "user_experience_concerns",
                    name = "User experience concerns",
                ),
                CancellationReasonUiModel(
                    id = "technical_issues",
                    name = "Technical issues",
                ),
                CancellationReasonUiModel(
                    id = "billing_concerns",
                    name = "Billing concerns",
                ),
                CancellationReasonUiModel(
                    id = "moving_relocating",
                    name = "Moving / Relocating",
                ),
                CancellationReasonUiModel(
                    id = "not_enough_value",
                    name = "Not enough value",
                ),
                CancellationReasonUiModel(
                    id = "duplicate_service_account",
                    name = "Duplicate service / Account",
                ),
                CancellationReasonUiModel(
                    id = "other",
                    name = "Other (Please tell us)",
                ),
            ),
        )
        // An empty flowOf means HandleEffects never calls onCancelSuccess, and no error means no
        // dialog appears.
        SubscriptionCancelReasonScreen(
            viewState = surveyViewState,
            baseState = ComposeBaseViewState(
                isLoading = false,
                error = null,
            ),
            effectFlow = flowOf(),
            onEvent = {},
            onBackButtonClick = {},
        )
    }
}

/**
 * Draws one rounded card holding a row per reason. A row is marked selected by comparing its id
 * with selectedId, so ids are expected to be unique. If two rows shared an id, both would show the
 * check.
 */
@Composable
private fun SurveyCard(
    list: List<CancellationReasonUiModel>,
    selectedId: String?,
    onReasonSelected: (id: String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(Modifier.fillMaxWidth()) {
            // Calls onReasonSelected with the row's id rather than its index, so reordering the
            // list does not change what is reported.
            list.forEachIndexed { index, reason ->
                ReasonItem(
                    text = reason.name,
                    selected = selectedId == reason.id,
                    onClick = { onReasonSelected(reason.id) }
                )
                // Draws dividers only between rows. For example, three reasons give two dividers,
                // and an empty list draws an empty card.
                if (index != list.lastIndex) {
                    HorizontalDivider(
                        Modifier.padding(start = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * One tappable row showing a label and a check mark when selected. The whole padded row is the
 * click target.
 */
@Composable
private fun ReasonItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label takes all width left over after the spacer and the 20 dp box, wrapping long
        // text instead of pushing the box off screen.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The box is always laid out, even when empty, so the label's width does not shift when
        // the check appears or disappears.
        Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Handles side effects for the screen: it mirrors the base state's error into a dismissible dialog
 * and calls onCancelSuccess when the flow emits.
 */
@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<SelectCancelReasonEffect>,
    onCancelSuccess: () -> Unit,
) {
    // A local copy of the error, so dismissing the dialog can clear it without changing baseState.
    var currentError by remember { mutableStateOf<String?>(null) }

    // Copies the error each time baseState changes as a key. After a dismissal, the same error
    // appears again only when a baseState that compares unequal arrives.
    LaunchedEffect(baseState) {
        currentError = baseState.error
    }

    // Collects for as long as the same flow instance is passed. Every emitted effect, whatever its
    // value, calls onCancelSuccess.
    LaunchedEffect(effectFlow) {
        effectFlow.collect {
            onCancelSuccess()
        }
    }

    // The dialog stays up while an error is held, and its dismiss action sets the error to null,
    // which removes it on the next recomposition.
    currentError?.let {
        ErrorAlertDialog(
            message = it,
            onDismiss = { currentError = null },
        )
    }
}
