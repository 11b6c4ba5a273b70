/*
 * Renders the pay-for-other payment screen: a scaffold with a top bar, a loading bar and a
 * snackbar host, whose body is picked from flags in UiState. The screen keeps no form data of its
 * own. Field edits and button taps are turned into UiEvent objects and passed to obtainEvent,
 * while navigation-style taps go to plain callbacks, and the caller sends back a new UiState to
 * redraw. The body checks docket approved, docket not approved, requesting approval and upload
 * receipt in that order. If none of these apply, it shows the overview form: the card, the data
 * items, the custom prompts and a Next button. A preview drives the same entry point from a local
 * mutable UiState so that edits and taps can be tried without a view model.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.p97.fleet.data.mapper.FleetPromptType
import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.compose.ComposeBaseViewEvent
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiEvent
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiState
import com.p97.ui.fleetexppayflows.screen.common.components.DataItem
import com.p97.ui.fleetexppayflows.screen.common.components.DataItemShimmerCard
import com.p97.ui.fleetexppayflows.screen.common.components.DocketApprovedContent
import com.p97.ui.fleetexppayflows.screen.common.components.DocketApprovedContentTypes
import com.p97.ui.fleetexppayflows.screen.common.components.DocketNotApprovedContent
import com.p97.ui.fleetexppayflows.screen.common.components.InputDataItem
import com.p97.ui.fleetexppayflows.screen.common.components.PaymentCardItem
import com.p97.ui.fleetexppayflows.screen.common.components.RequestingApprovalContent
import com.p97.ui.fleetexppayflows.screen.common.components.UploadReceiptContent
import com.p97.ui.fleetexppayflows.screen.common.models.CardUIModel
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI
import com.p97.wallets.data.response.Wallet
import com.p97.ui.fleetexppayflows.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Entry point for the screen, and a stateless composable apart from the snackbar host. uiState
 * decides which body is shown, baseState supplies the shared loading flag, and baseEventFlow
 * carries the base events that are collected into the snackbar. nextEnabled is passed through
 * unchanged to the Next button. Every optional callback defaults to a no-op, so a caller that
 * leaves one out gets a tap that does nothing.
 */
@Composable
fun OtherPayFlowScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    baseEventFlow: Flow<ComposeBaseViewEvent>,
    nextEnabled: Boolean,
    obtainEvent: (UiEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onServiceClick: () -> Unit = {},
    onPhotosClick: () -> Unit = {},
    onPlateClick: () -> Unit = {},
    onPromptClick: () -> Unit = {},
    onUploadReceiptRetry: () -> Unit = {},
    onUploadReceiptSubmit: () -> Unit = {},
    onDocketNotApprovedAction: () -> Unit = {},
) {
    // remember keeps the same SnackbarHostState across recompositions, so a message queued by the
    // collector is not lost when the screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    
    // The effect is keyed on the flow instance. Passing a different flow cancels the running
    // collection and starts a new one, and collection stops when the screen leaves composition.
    // Each event is handed to an ErrorEventCollector built around the snackbar host state.
    LaunchedEffect(baseEventFlow) {
        // collect suspends for the lifetime of the flow, so nothing after this call inside the
        // effect would run while the flow stays open.
        baseEventFlow.collect(ErrorEventCollector(snackbarHostState))
    }

    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                // The close button in the navigation slot calls onBackButtonClick directly and
                // does not raise a UiEvent.
                InsetsAwareTopAppBar(
                    title = localizedString(id = R.string.pzv5_pay_for_other),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackButtonClick,
                            content = ComposableSingletonsOtherPayFlowScreen.closeIconLambda
                        )
                    }
                )
                // The bar sits in the top bar, so it shows over every body branch whenever
                // baseState.isLoading is true, not only over the overview form.
                LinearProgress(loading = baseState.isLoading)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { paddings ->
        when {
            // when takes the first true branch, so the flag order is a priority order. For
            // example, if isDocketApproved and isRequestingApproval are both true, only the
            // approved content is shown.
            uiState.isDocketApproved -> {
                // serviceType and paymentName come through safe calls, so they are null when no
                // service or card has been picked yet. The continue tap is reported as
                // OnNextApprovedClicked, which is a different event from the overview's
                // OnNextClicked.
                DocketApprovedContent(
                    contentType = DocketApprovedContentTypes.OTHER,
                    serviceType = uiState.selectedService?.productName,
                    amount = uiState.amount,
                    paymentName = uiState.card?.title,
                    currency = uiState.currency,
                    onClick = { obtainEvent(UiEvent.OnNextApprovedClicked) }
                )
            }
            uiState.isDocketNotApproved -> {
                // Falls back to the shared "something went wrong" string when the state carries no
                // docket error message.
                val errorMessage = uiState.docketErrorMessage
                    ?: localizedString(id = com.p97.ui.base.R.string.error_something_went_wrong)
                // The two actions take different routes. Try again goes back through obtainEvent
                // as OnTryAgainClicked, while update payment calls the caller's
                // onDocketNotApprovedAction directly.
                DocketNotApprovedContent(
                    errorMessage = errorMessage,
                    onTryAgain = { obtainEvent(UiEvent.OnTryAgainClicked) },
                    onUpdatePayment = onDocketNotApprovedAction
                )
            }
            // This branch takes no callbacks, so nothing on this content can change the state from
            // inside the screen.
            uiState.isRequestingApproval -> {
                RequestingApprovalContent()
            }
            // uploadReceiptContent is a plain Boolean flag. Its upload button is wired to
            // onUploadReceiptSubmit and its cancel button to onUploadReceiptRetry.
            uiState.uploadReceiptContent -> {
                UploadReceiptContent(
                    onUploadClick = onUploadReceiptSubmit,
                    onCancelClick = onUploadReceiptRetry
                )
            }
            else -> {
                // This is the default branch and the only one that applies the scaffold's content
                // paddings, which keeps the form clear of the top bar.
                OverviewContent(
                    modifier = Modifier.padding(paddings),
                    state = uiState,
                    baseState = baseState,
                    obtainEvent = obtainEvent,
                    onServiceClick = onServiceClick,
                    onPhotosClick = onPhotosClick,
                    onPlateClick = onPlateClick,
                    onPromptClick = onPromptClick,
                    nextEnabled = nextEnabled
                )
            }
        }
    }
}

/**
 * Lays out the editable form as a scrolling list above a Next button that stays fixed at the
 * bottom. Every field shows a value from state and reports edits only as UiEvent objects. While
 * loading, the form rows are replaced by placeholders.
 */
@Composable
private fun OverviewContent(
    modifier: Modifier = Modifier,
    state: UiState,
    baseState: ComposeBaseViewState,
    obtainEvent: (UiEvent) -> Unit,
    onServiceClick: () -> Unit,
    onPhotosClick: () -> Unit,
    onPlateClick: () -> Unit,
    onPromptClick: () -> Unit,
    nextEnabled: Boolean,
) {
    // The focus manager is captured once here and used by the tap handler below to drop focus from
    // whichever input field has it.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // A tap that no child consumes clears focus, which closes the soft keyboard. The Unit key
    // means the gesture detector is set up once and is not restarted on recomposition.
    Column(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .imePadding(),
    ) {
        // weight(1f) gives the list all the height the button does not need, so the list scrolls
        // while the button stays on screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        ) {
            // The card row is added only when a card is present, and it stays visible even while
            // the rest of the form shows placeholders.
            state.card?.let { card ->
                item {
                    PaymentCardItem(
                        item = card,
                    )
                }
            }

            // While baseState.isLoading is true, four shimmer cards stand in for every form row,
            // including the prompts. The real rows come back as soon as the flag clears.
            if (baseState.isLoading) {
                repeat(4) {
                    item { DataItemShimmerCard() }
                }
            } else {
                // Service selection
                item {
                    // When no service is selected yet, the subtitle falls back to the "not
                    // selected" text. The tap goes to onServiceClick rather than to a UiEvent.
                    DataItem(
                        iconRes = R.drawable.ic_other_more,
                        title = localizedString(id = R.string.pzv5_service_type_title),
                        subtitle = state.selectedService?.productName
                            ?: localizedString(id = R.string.pzv5_service_non_selected),
                        onClick = onServiceClick,
                    )
                }

                // Amount input
                item {
                    // The field keeps no text of its own and always shows state.amount, so a
                    // keystroke only appears after the caller applies OnServiceAmountChanged. The
                    // filter checks each character but not the format: "1a2.5" is sent as "12.5",
                    // and "1.2.3" is sent unchanged. The red error look comes only from
                    // state.isServiceAmountError.
                    InputDataItem(
                        value = state.amount,
                        iconRes = R.drawable.ic_monetization_on,
                        title = localizedString(id = R.string.pzv5_service_amount_title),
                        placeholder = localizedString(id = R.string.pzv5_enter_amount),
                        isError = state.isServiceAmountError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        onValueChange = { value ->
                            // Only allow digits and decimal points
                            val filteredValue = value.filter { it.isDigit() || it == '.' }
                            obtainEvent(UiEvent.OnServiceAmountChanged(filteredValue))
                        }
                    )
                }

                // Plate number
                if (state.showPlateItem) {
                    // The plate row is added only when state.showPlateItem is true. The tap goes
                    // to onPlateClick rather than to a UiEvent.
                    item {
                        // A null plateNumber shows a fallback localized string instead of an empty
                        // subtitle.
                        DataItem(
                            iconRes = R.drawable.ic_reg_plate,
                            title = localizedString(id = R.string.pzv5_registration_plate),
                            subtitle = state.plateNumber
                                ?: localizedString(id = R.string.pzv5_other_photos_description_empty),
                            onClick = onPlateClick,
                        )
                    }
                }

                // Photos
                item {
                    // The subtitle text depends only on whether any photos are attached, not on
                    // how many there are.
                    val description = if (state.servicePhotos.isEmpty()) {
                        localizedString(id = R.string.pzv5_other_photos_description_empty)
                    } else {
                        localizedString(id = R.string.pzv5_other_photos_description)
                    }
                    // The value badge shows the photo count, for example "3" for three photos, and
                    // is null, showing no badge, when the list is empty.
                    DataItem(
                        iconRes = R.drawable.ic_photo_camera,
                        title = localizedString(id = R.string.pzv5_service_photos_title),
                        subtitle = description,
                        value = if (state.servicePhotos.isNotEmpty()) state.servicePhotos.size.toString() else null,
                        onClick = onPhotosClick
                    )
                }

                // Notes
                item {
                    // Notes are passed on unfiltered, unlike the amount field, and like the amount
                    // they are shown only from state.notes.
                    InputDataItem(
                        value = state.notes,
                        iconRes = R.drawable.ic_assignment,
                        title = localizedString(id = R.string.pzv5_notes_title),
                        placeholder = localizedString(id = R.string.pzv5_notes_placeholder),
                        supportingText = localizedString(id = R.string.pzv5_notes_support_text),
                        onValueChange = { text -> obtainEvent(UiEvent.OnNotesChanged(text)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    )
                }

                // Custom prompts
                items(state.prompts.size) { index ->
                    PromptInputItemContent(state.prompts, state, obtainEvent, onPromptClick)(this, index)
                }
            }
        }

        // Next button
        Button(
            onClick = { obtainEvent(UiEvent.OnNextClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            enabled = nextEnabled,
        ) {
            // The button label comes from a shared composable lambda, which is called with the
            // button's RowScope.
            ComposableSingletonsOtherPayFlowScreen.getApprovalTextLambda(this)
        }
    }
}

/**
 * Preview wiring that keeps a local UiState and updates it the way a view model would, so typing
 * and taps can be tried in the IDE.
 */
@Preview
@Composable
private fun OtherPayFlowScreenPreview() {
    // The state is held in a remembered mutableStateOf, so each copy assigned by the callbacks
    // below triggers a recomposition of the screen.
    var state by remember {
        mutableStateOf(
            UiState(
                selectedService = FuelProduct("009", "Parking", "Other"),
                card = CardUIModel(
                    title = "Fleet Card •••• 1234",
                    allowedTypes = emptyList(),
                    imageUrl = null,
                    imageRes = R.drawable.kaleido_energy_default,
                    wallet = Wallet()
                ),
                amount = "25.00",
                notes = "Sample notes here",
                plateNumber = "ABC123",
                showPlateItem = true,
                prompts = listOf(
                    // Text prompt - required
                    PromptUI(
                        promptId = "1",
                        isRequired = true,
                        promptType = FleetPromptType.Text,
                        promptText = "Driver Name",
                        maxLength = 50,
                        minLength = 2,
                        answer = "John Doe",
                        imageRes = R.drawable.ic_driver_id,
                        placeholder = "Enter driver name"
                    ),
                    // AlphaNumeric prompt - required
                    PromptUI(
                        promptId = "2",
                        isRequired = true,
                        promptType = FleetPromptType.AlphaNumeric,
                        promptText = "License Number",
                        maxLength = 20,
                        minLength = 5,
                        answer = "ABC123XYZ",
                        imageRes = R.drawable.ic_reg_plate,
                        placeholder = "Enter license number"
                    ),
                    // Integer prompt - required
                    PromptUI(
                        promptId = "3",
                        isRequired = true,
                        promptType = FleetPromptType.Integer,
                        promptText = "Vehicle Count",
                        maxLength = 100,
                        minLength = 1,
                        answer = "5",
                        imageRes = R.drawable.ic_construction,
                        placeholder = "Enter count"
                    ),
                    // Number prompt - optional
                    PromptUI(
                        promptId = "4",
                        isRequired = false,
                        promptType = FleetPromptType.Number,
                        promptText = "Weight (tons)",
                        maxLength = 50,
                        minLength = 0,
                        answer = "12.5",
                        imageRes = R.drawable.ic_construction,
                        placeholder = "Enter weight"
                    ),
                    // Date prompt - required
                    PromptUI(
                        promptId = "5",
                        isRequired = true,
                        promptType = FleetPromptType.Date,
                        promptText = "Service Date",
                        maxLength = null,
                        minLength = null,
                        answer = "12/25/2024",
                        imageRes = R.drawable.ic_assignment,
                        placeholder = "Select date"
                    ),
                    // Boolean prompt - optional
                    PromptUI(
                        promptId = "6",
                        isRequired = false,
                        promptType = FleetPromptType.Boolean,
                        promptText = "Emergency Service",
                        maxLength = null,
                        minLength = null,
                        answer = "true",
                        imageRes = R.drawable.ic_construction,
                        placeholder = ""
                    ),
                    // Odometer prompt - required
                    PromptUI(
                        promptId = "7",
                        isRequired = true,
                        promptType = FleetPromptType.Odometer,
                        promptText = "Odometer",
                        maxLength = null,
                        minLength = null,
                        answer = "125000",
                        imageRes = R.drawable.ic_odometer,
                        placeholder = "Capture photo"
                    ),
                    // OdometerText prompt - optional
                    PromptUI(
                        promptId = "8",
                        isRequired = false,
                        promptType = FleetPromptType.OdometerText,
                        promptText = "Manual Odometer",
                        maxLength = 10,
                        minLength = 3,
                        answer = "98765",
                        imageRes = R.drawable.ic_odometer,
                        placeholder = "Enter odometer reading"
                    )
                )
            )
        )
    }

    // Only amount, notes and prompt-answer events are applied here, and every other UiEvent is
    // ignored. The flow passed in is empty, so no snackbar ever appears in the preview.
    OtherPayFlowScreen(
        uiState = state,
        baseState = ComposeBaseViewState(),
        baseEventFlow = flowOf(),
        nextEnabled = true,
        obtainEvent = { event ->
            when (event) {
                is UiEvent.OnServiceAmountChanged -> {
                    // copy builds a new UiState, and assigning it is what makes the amount field
                    // show the filtered text.
                    state = state.copy(amount = event.value)
                }
                is UiEvent.OnNotesChanged -> {
                    // Notes are handled the same way: the value from the event replaces
                    // state.notes in a fresh copy.
                    state = state.copy(notes = event.value)
                }
                is UiEvent.OnPromptAnswerChanged -> {
                    // Prompts are matched by promptId, so only the prompt named in the event gets
                    // the new answer. For example, an event for id "3" with answer "7" changes
                    // only Vehicle Count.
                    val updatedPrompts =
                        state.prompts.map { prompt ->
                            if (prompt.promptId == event.prompt.promptId) {
                                prompt.copy(answer = event.answer)
                            } else {
                                prompt
                            }
                        }
                    // The whole prompt list is swapped at once, so the list is rebuilt with the
                    // updated prompt in its original position.
                    state = state.copy(prompts = updatedPrompts)
                }
                else -> {}
            }
        },
        onBackButtonClick = { /* Preview - no action */ },
        onPlateClick = {
            // Simulate plate number input
            val mockPlate = "ACC${(1000..9999).random()}"
            state =
                state.copy(
                    plateNumber = mockPlate
                )
        },
        onPromptClick = {
            // Simulate an odometer prompt answer
            val updatedPrompts =
                state.prompts.map { prompt ->
                    when (prompt.promptType) {
                        // onPromptClick gets no argument, so the preview cannot tell which prompt
                        // was tapped. Every Odometer prompt gets a new random six-digit answer
                        // from 100000..999999, which here means prompt "7", while OdometerText and
                        // all other prompt types keep their answers.
                        FleetPromptType.Odometer -> {
                            prompt.copy(answer = "${(100000..999999).random()}")
                        }
                        else -> prompt
                    }
                }
            state = state.copy(prompts = updatedPrompts)
        }
    )
}
