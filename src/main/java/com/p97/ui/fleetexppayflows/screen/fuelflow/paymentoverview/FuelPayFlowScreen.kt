/*
 * Draws the screen where a fleet user pays for fuel, turning a UiState snapshot into one of five
 * layouts and reporting user actions outward. FuelPayFlowScreen checks the docket, approval and
 * receipt flags in a fixed order and falls back to OverviewContent, the editable form. User input
 * never changes local state: edits and taps are sent as UiEvent values through obtainEvent, or
 * through the navigation lambdas, and come back as a new UiState. Error events from baseEventFlow
 * appear in a snackbar, while baseState.isLoading drives both the top progress bar and the form's
 * shimmer placeholders.
 */
package com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.p97.ui.base.compose.ComposeBaseViewEvent
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.common.components.DataItem
import com.p97.ui.fleetexppayflows.screen.common.components.DataItemShimmerCard
import com.p97.ui.fleetexppayflows.screen.common.components.DocketApprovedContent
import com.p97.ui.fleetexppayflows.screen.common.components.DocketApprovedContentTypes
import com.p97.ui.fleetexppayflows.screen.common.components.DocketNotApprovedContent
import com.p97.ui.fleetexppayflows.screen.common.components.FleetPromptInputItem
import com.p97.ui.fleetexppayflows.screen.common.components.InputDataItem
import com.p97.ui.fleetexppayflows.screen.common.components.PaymentCardItem
import com.p97.ui.fleetexppayflows.screen.common.components.RequestingApprovalContent
import com.p97.ui.fleetexppayflows.screen.common.components.UploadReceiptContent
import com.p97.ui.fleetexppayflows.screen.common.models.CardUIModel
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stateless entry point: every value it shows comes from uiState and baseState, and the Next
 * button's enabled flag comes from transferNumberValid rather than from uiState. The three
 * trailing callbacks default to no-ops, so callers that never reach the receipt or not-approved
 * layouts can leave them out.
 */
@Composable
internal fun FuelPayFlowScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    baseEventFlow: Flow<ComposeBaseViewEvent>,
    transferNumberValid: Boolean,
    obtainEvent: (UiEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    openFuelTypesScreen: () -> Unit,
    openOdometerCameraReading: () -> Unit,
    openPlateCameraReading: () -> Unit,
    onDoneClicked: () -> Unit = {},
    onNextPaymentSuccess: () -> Unit = {},
    onUpdatePayment: () -> Unit = {}
) {
    // Remembered so the same host, and any snackbar it is showing, survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the flow instance, so collection restarts only when a different flow is passed in.
    // showSnackbar suspends until the snackbar is dismissed, so errors arriving close together are
    // shown one after another.
    LaunchedEffect(baseEventFlow) {
        baseEventFlow.collect { event ->
            when (event) {
                is ComposeBaseViewEvent.Error -> {
                    // Only Error events are handled here; any other event type passes through the
                    // when statement with no effect.
                    snackbarHostState.showSnackbar(message = event.error, duration = SnackbarDuration.Short)
                }
            }
        }
    }
    // IME and navigation bar padding on the Scaffold keep the whole screen, including every
    // alternate layout, clear of the keyboard and the system bar.
    Scaffold(modifier = Modifier
        .imePadding()
        .navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_pay_for_fuel),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                )
                // Sits under the app bar in every layout, so loading stays visible even when the
                // approval or receipt layouts replace the form.
                LinearProgress(
                    loading = baseState.isLoading
                )
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { paddings ->
        when {
            // Branches are checked top to bottom and the first true flag wins. For example, if
            // isDocketApproved and isRequestingApproval are both true, the approved layout is
            // shown and the spinner content is not.
            uiState.isDocketApproved -> {
                DocketApprovedContent(
                    contentType = DocketApprovedContentTypes.FUEL,
                    serviceType = uiState.fuelType,
                    amount = uiState.fuelAmount,
                    paymentName = uiState.card?.title,
                    currency = uiState.currency,
                    onClick = { obtainEvent(UiEvent.OnNextApprovedClicked) }
                )
            }

            // A null docketErrorMessage falls back to the shared generic error string, so the
            // layout always has text to show.
            uiState.isDocketNotApproved -> {
                DocketNotApprovedContent(
                    errorMessage = uiState.docketErrorMessage ?: localizedString(com.p97.ui.base.R.string.error_something_went_wrong),
                    onTryAgain = { obtainEvent(UiEvent.OnTryAgainClicked) },
                    onUpdatePayment = onUpdatePayment,
                )
            }

            uiState.isRequestingApproval -> {
                RequestingApprovalContent()
            }

            // uploadReceiptContent is nullable, and comparing it with true treats null the same as
            // false, which drops through to the form.
            uiState.uploadReceiptContent == true -> {
                // Uploading continues through onNextPaymentSuccess, while cancelling ends the flow
                // through onDoneClicked.
                UploadReceiptContent(onUploadClick = onNextPaymentSuccess, onCancelClick = onDoneClicked)
            }

            else -> {
                // This is the only branch that receives the Scaffold's inner paddings, which keeps
                // the form below the top bar.
                OverviewContent(
                    modifier = Modifier.padding(paddings),
                    uiState = uiState,
                    baseState = baseState,
                    openFuelTypesScreen = openFuelTypesScreen,
                    obtainEvent = obtainEvent,
                    openPlateCameraReading = openPlateCameraReading,
                    openOdometerCameraReading = openOdometerCameraReading,
                    nextButtonEnabled = transferNumberValid
                )
            }
        }
    }
}


/**
 * Builds the editable form as a scrolling list with a Next button pinned below it. Every change is
 * reported through obtainEvent or a navigation lambda and returns as a new uiState.
 */
@Composable
private fun OverviewContent(
    modifier: Modifier = Modifier,
    uiState: UiState,
    baseState: ComposeBaseViewState,
    openFuelTypesScreen: () -> Unit,
    obtainEvent: (UiEvent) -> Unit,
    openPlateCameraReading: () -> Unit,
    openOdometerCameraReading: () -> Unit,
    nextButtonEnabled: Boolean,
    ) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping empty space clears focus, which dismisses the keyboard opened by the
                // amount or prompt fields. The Unit key keeps this gesture handler from restarting
                // on recomposition.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val spacing = MaterialTheme.spacing.medium
        // weight(1f) gives the list all the height the Button does not use, so the button stays at
        // the bottom and the list scrolls above it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentPadding = PaddingValues(start = spacing, end = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The payment card row appears only when a card is present, and it stays visible while
            // loading.
            uiState.card?.let { card ->
                item {
                    PaymentCardItem(item = card)
                }
            }
            // While loading, four shimmer cards take the place of the fuel type, amount, plate and
            // prompt rows, so the list keeps a similar shape.
            if (baseState.isLoading) {
                repeat(4) {
                    item {
                        DataItemShimmerCard()
                    }
                }
            } else {
                // A null fuelType shows the "not selected" text; tapping the row hands control to
                // the fuel type screen instead of editing in place.
                item {
                    DataItem(
                        iconRes = R.drawable.ic_fuel_car,
                        title = localizedString(R.string.pzv5_fuel_type_title),
                        subtitle = uiState.fuelType
                            ?: localizedString(R.string.pzv5_fuel_non_selected),
                        onClick = { openFuelTypesScreen() }
                    )
                }
                // The field shows uiState.fuelAmount and reports each keystroke as
                // OnAmountChanged. The typed text shows up only after the handler puts it back
                // into the state.
                item {
                    InputDataItem(
                        value = uiState.fuelAmount,
                        iconRes = R.drawable.ic_fuel_car,
                        title = localizedString(R.string.pzv5_fuel_amount),
                        placeholder = localizedString(R.string.pzv5_enter_amount),
                        isError = uiState.isFuelAmountError,
                        onValueChange = {
                            obtainEvent(UiEvent.OnAmountChanged(it))
                        }
                    )
                }

                // The plate row appears only when showPlateItem is set. With no plate number it
                // shows a fallback text, and tapping it opens the plate camera reader.
                if (uiState.showPlateItem){
                    item {
                        val plateValue = uiState.plateNumber
                            ?: localizedString(R.string.pzv5_other_photos_description_empty)

                        DataItem(
                            iconRes = R.drawable.ic_reg_plate,
                            title = localizedString(R.string.pzv5_registration_plate),
                            subtitle = plateValue,
                            onClick = { openPlateCameraReading() }
                        )
                    }
                }

                // run exposes the prompt list as this, which becomes one lazy item per prompt. An
                // empty list adds no rows.
                uiState.prompts.run {
                    // The error is looked up by promptId and is null when that prompt has no
                    // entry, so each prompt shows only its own validation message.
                    items(items = this) { prompt ->
                        val errorMessage = uiState.promptValidationErrors[prompt.promptId]

                        FleetPromptInputItem(
                            prompt = prompt,
                            validationError = errorMessage,
                            onAnswerChanged = { answer ->
                                obtainEvent(
                                    UiEvent.OnPromptAnswerChanged(
                                        answer = answer,
                                        prompt = prompt
                                    )
                                )
                            },
                            openOdometerCameraReading = openOdometerCameraReading
                        )
                    }
                }
            }
        }

        // Kept outside the LazyColumn so it never scrolls away. It only sends OnNextClicked, and
        // deciding what happens next is left to the event handler.
        Button(
            onClick = {
                obtainEvent(UiEvent.OnNextClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            enabled = nextButtonEnabled
        ) {
            Text(
                text = localizedString(R.string.stock_next_cta),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

/**
 * Renders the form branch with a sample card, default base state and an empty event flow, so no
 * snackbar or loading shimmer appears.
 */
@Preview
@Composable
private fun FuelPayFlowScreenPreview() {
    // The button reads the transferNumberValid argument.
    com.p97.ui.fleetexppayflows.screen.fuelflow.paymentoverview.FuelPayFlowScreen(
        uiState = UiState(
            card = CardUIModel(
                "title",
                emptyList(),
                null,
                R.drawable.kaleido_energy_default,
                Wallet()
            ),
            isFuelAmountError = false
        ),
        baseState = ComposeBaseViewState(),
        baseEventFlow = flowOf(),
        transferNumberValid =  true,
        obtainEvent = {},
        onBackButtonClick = {},
        openFuelTypesScreen = {},
        openOdometerCameraReading = {},
        openPlateCameraReading = {}
    )
}
