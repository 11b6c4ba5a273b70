/*
 * Draws the maintenance payment screen: a scaffold whose top bar holds a back button and a loading
 * bar, and whose body is one full-screen docket or receipt state picked from UiState flags, or
 * else the editable payment form. The screen keeps no state of its own. Everything it draws comes
 * from uiState, baseState and isNextEnabled, so the caller drives each recomposition. User input
 * leaves in two ways: form edits and the main buttons go out as UiEvent values through
 * obtainEvent, while navigation-style actions go to plain callbacks. A preview builds a sample
 * state to show the form.
 */
package com.p97.ui.fleetexppayflows.screen.maintenanceflow.paymentoverview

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.p97.fleet.domain.models.FuelProduct
import com.p97.ui.base.R as BaseR
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.fleetexppayflows.R
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiEvent
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiState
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

/**
 * Stateless entry point for the whole flow. Most callbacks default to no-ops, so callers such as
 * the preview can leave them out. Callbacks that aren't passed make their buttons do nothing.
 */
@Composable
fun MaintenancePayFlowScreen(
    uiState: UiState,
    baseState: ComposeBaseViewState,
    isNextEnabled: Boolean,
    obtainEvent: (event: UiEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onServiceClick: () -> Unit = {},
    onPhotosClick: () -> Unit = {},
    onPlateClick: () -> Unit = {},
    onOpenOdometerCameraReading: () -> Unit = {},
    onUploadReceiptRetry: () -> Unit = {},
    onUploadReceiptClick: () -> Unit = {},
    onDocketNotApprovedDismiss: () -> Unit = {},
) {
    // The IME and navigation bar paddings sit on the scaffold itself. That lifts every branch,
    // including the pinned Next button, above the keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_pay_for_maintenance),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackButtonClick,
                            content = {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = stringResource(BaseR.string.accessibility_icon_back_arrow)
                                )
                            }
                        )
                    }
                )
                // The progress bar lives in the top bar. It shows baseState.isLoading whichever
                // body branch is active, not only on the form.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { scaffoldPaddings ->
        when {
            // The when checks its flags top-down and the first true one wins. If isDocketApproved
            // and isRequestingApproval are both true, the approved content shows. The upload
            // receipt screen appears only when none of the three docket flags is set. Only the
            // final form branch receives scaffoldPaddings.
            uiState.isDocketApproved -> {
                // Gets the service name, amount, card title and currency straight from state. When
                // no service or card is selected, a null name or title is passed through as is.
                // The trailing lambda sends OnNextApprovedClicked.
                DocketApprovedContent(
                    contentType = DocketApprovedContentTypes.OTHER,
                    serviceType = uiState.selectedService?.productName,
                    amount = uiState.amount,
                    paymentName = uiState.card?.title,
                    currency = uiState.currency
                ) {
                    obtainEvent(UiEvent.OnNextApprovedClicked)
                }
            }

            uiState.isDocketNotApproved -> {
                // A null docketErrorMessage falls back to the generic localized "something went
                // wrong" text. Try again goes through the event channel, while updating the
                // payment goes to the caller's dismiss callback.
                DocketNotApprovedContent(
                    errorMessage = uiState.docketErrorMessage
                        ?: localizedString(BaseR.string.error_something_went_wrong),
                    onTryAgain = { obtainEvent(UiEvent.OnTryAgainClicked) },
                    onUpdatePayment = onDocketNotApprovedDismiss
                )
            }

            uiState.isRequestingApproval -> {
                RequestingApprovalContent()
            }

            uiState.uploadReceiptContent -> {
                // Upload goes to onUploadReceiptClick, and the cancel action is wired to
                // onUploadReceiptRetry.
                UploadReceiptContent(
                    onUploadClick = onUploadReceiptClick,
                    onCancelClick = onUploadReceiptRetry
                )
            }

            else -> {
                OverviewContent(
                    paddingValues = scaffoldPaddings,
                    uiState = uiState,
                    baseState = baseState,
                    obtainEvent = obtainEvent,
                    onServiceClick = onServiceClick,
                    onPhotosClick = onPhotosClick,
                    onPlateClick = onPlateClick,
                    onOpenOdometerCameraReading = onOpenOdometerCameraReading,
                    isNextEnabled = isNextEnabled
                )
            }
        }
    }
}

/**
 * Builds the form: a scrolling list of rows above a Next button that stays pinned in place. Each
 * edit is reported as a UiEvent, and the caller feeds the new value back through uiState.
 */
@Composable
private fun OverviewContent(
    paddingValues: PaddingValues,
    uiState: UiState,
    baseState: ComposeBaseViewState,
    obtainEvent: (event: UiEvent) -> Unit,
    onServiceClick: () -> Unit,
    onPhotosClick: () -> Unit,
    onPlateClick: () -> Unit,
    onOpenOdometerCameraReading: () -> Unit,
    isNextEnabled: Boolean
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Tapping anywhere in the form clears focus, which takes focus off the active text field.
    // Because of the Unit key, the tap detector isn't restarted on recomposition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes the list take only the height left after the Button, so the Button
        // stays on screen below it. The scaffold's top and bottom insets become list content
        // padding, so rows can scroll under the bars but still start and end clear of them.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentPadding = PaddingValues(
                start = MaterialTheme.spacing.medium,
                top = paddingValues.calculateTopPadding(),
                end = MaterialTheme.spacing.medium,
                bottom = paddingValues.calculateBottomPadding(),
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // The card row shows whenever a card exists, even while loading. Only the rows after
            // it are swapped for placeholders.
            uiState.card?.let { card ->
                item {
                    PaymentCardItem(item = card)
                }
            }
            // While baseState.isLoading is true, four shimmer cards stand in for every data row,
            // the prompts included. With a card present, the list then holds five items.
            if (baseState.isLoading) {
                repeat(4) {
                    item {
                        DataItemShimmerCard()
                    }
                }
            } else {
                // The subtitle shows the selected product name. With no selection it shows the
                // "service not selected" text, and tapping hands off to onServiceClick.
                item {
                    DataItem(
                        iconRes = R.drawable.ic_construction,
                        title = localizedString(R.string.pzv5_maintenance_type_title),
                        subtitle = uiState.selectedService?.productName
                            ?: localizedString(R.string.pzv5_service_non_selected),
                        onClick = { onServiceClick.invoke() }
                    )
                }
                item {
                    // onValueChange removes every character that is not a digit or a dot before
                    // sending the event. Input "1,2a5.0" becomes "125.0". The field shows
                    // uiState.amount, so the display follows whatever the handler stores.
                    InputDataItem(
                        value = uiState.amount,
                        iconRes = R.drawable.ic_monetization_on,
                        title = localizedString(R.string.pzv5_maintenance_amount),
                        placeholder = localizedString(R.string.pzv5_enter_amount),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal
                        ),
                        isError = uiState.isServiceAmountError,
                        onValueChange = { text ->
                            obtainEvent(UiEvent.OnServiceAmountChanged(text.filter { it.isDigit() || it == '.' }))
                        },
                    )
                }
                // The plate row exists only when showPlateItem is set. With a null plateNumber,
                // the subtitle falls back to the pzv5_other_photos_description_empty string.
                if (uiState.showPlateItem) {
                    item {
                        DataItem(
                            iconRes = R.drawable.ic_reg_plate,
                            title = localizedString(R.string.pzv5_registration_plate),
                            subtitle = uiState.plateNumber
                                ?: localizedString(R.string.pzv5_other_photos_description_empty),
                            onClick = { onPlateClick.invoke() }
                        )
                    }
                }
                item {
                    // The photo count appears as the row value only when photos exist. Three
                    // photos give subtitle pzv5_other_photos_description and value "3". None gives
                    // the empty description and a null value.
                    DataItem(
                        iconRes = R.drawable.ic_photo_camera,
                        title = localizedString(R.string.pzv5_maintenance_photos_title),
                        subtitle = if (uiState.servicePhotos.isEmpty()) {
                            localizedString(R.string.pzv5_other_photos_description_empty)
                        } else {
                            localizedString(R.string.pzv5_other_photos_description)
                        },
                        value = if (uiState.servicePhotos.isNotEmpty())
                            uiState.servicePhotos.size.toString()
                        else
                            null,
                        onClick = { onPhotosClick.invoke() }
                    )
                }
                item {
                    // Notes are sent unfiltered on every change, and the text field shows
                    // uiState.notes.
                    InputDataItem(
                        value = uiState.notes,
                        iconRes = R.drawable.ic_assignment,
                        title = localizedString(R.string.pzv5_notes_title),
                        placeholder = localizedString(R.string.pzv5_notes_placeholder),
                        supportingText = localizedString(R.string.pzv5_notes_support_text),
                        onValueChange = {
                            obtainEvent(UiEvent.OnNotesChanged(it))
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text
                        )
                    )
                }
                // Each prompt gets one input row. Its error comes from promptValidationErrors by
                // promptId, so a prompt with no entry in the map gets null. Every prompt row
                // receives the same odometer camera callback.
                items(uiState.prompts) { prompt ->
                    FleetPromptInputItem(
                        prompt = prompt,
                        validationError = uiState.promptValidationErrors[prompt.promptId],
                        onAnswerChanged = { answer ->
                            obtainEvent(UiEvent.OnPromptAnswerChanged(answer, prompt))
                        },
                        openOdometerCameraReading = onOpenOdometerCameraReading
                    )
                }
            }
        }
        // Next sends OnNextClicked. Whether it can be pressed depends only on isNextEnabled, so
        // this composable does not turn it off during loading.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            onClick = { obtainEvent(UiEvent.OnNextClicked) },
            enabled = isNextEnabled,
            content = {
                Text(
                    text = localizedString(BaseR.string.next_button_text)
                )
            }
        )
    }
}

/**
 * Sample state for the design preview. It selects a product, a card with an empty list and a
 * default drawable, the amount "25.00" and some notes. It sets isServiceAmountError so the amount
 * field draws its error style, and it leaves the other UiState and base state fields at their
 * defaults.
 */
@Preview
@Composable
private fun MaintenancePayFlowScreenPreview() {
    MaintenancePayFlowScreen(
        uiState = UiState(
            selectedService = FuelProduct(
                productCode = "009",
                productName = "Tiers",
                paymentFlow = "Maintenance"
            ),
            card = CardUIModel(
                "title",
                emptyList(),
                null,
                R.drawable.kaleido_energy_default,
                Wallet()
            ),
            amount = "25.00",
            notes = "Sample notes here",
            isServiceAmountError = true
        ),
        baseState = ComposeBaseViewState(),
        isNextEnabled = true,
        obtainEvent = {},
        onBackButtonClick = {}
    )
}
