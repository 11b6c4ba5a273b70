/*
 * Shows an appointment's details as a scrolling list built from a flat list of UI models, where
 * each Category becomes a titled card of label/value rows and each Action becomes a full-width
 * button that sends its event through onEvent. The shared ComposeBaseViewState drives the top
 * progress bar and disables every action button while loading, and its error feeds a dismissable
 * alert. HandleEffects runs alongside the layout and collects one-off effects from effectFlow.
 * Those effects either open an "already cancelled" dialog or close the screen through the same
 * callback the back arrow uses.
 */
package com.p97.ui.appointments.screen.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.details.model.AppointmentDetailsUiModel
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress

@Composable
fun AppointmentDetailsScreen(
    viewState: AppointmentDetailsViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<AppointmentDetailsEffect>,
    onEvent: (AppointmentDetailsEvent) -> Unit,
    onBackButtonClick: () -> Unit
) {
    // Called before the Scaffold so its dialogs are composed together with the screen. Passing
    // onBackButtonClick as closeScreen means the CloseScreen effect, dismissing the cancelled
    // dialog and the back arrow all leave the screen the same way.
    HandleEffects(baseState = baseState, effectFlow = effectFlow, closeScreen = onBackButtonClick)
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
                    title = localizedString(R.string.pzv5_appointment_details_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            toolbarBackArrowIcon()
                        }
                    })

                // Uses the same isLoading flag that disables the action buttons below, so the bar
                // shows exactly while actions are blocked.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Top and bottom padding come from the Scaffold's inner padding so the first item is not
        // drawn under the top bar; the horizontal padding comes from the theme spacing.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = MaterialTheme.spacing.medium,
                top = it.calculateTopPadding(),
                end = MaterialTheme.spacing.medium,
                bottom = it.calculateBottomPadding()
            )
        ) {

            // Models are drawn in list order, so the order of categories and buttons is set
            // entirely by the view state. The index is used only to decide on the trailing spacer
            // after an Action.
            itemsIndexed(viewState.appointment) { index, model ->
                when (model) {

                    is AppointmentDetailsUiModel.Category -> {
                        // The 16dp above each title and 8dp below it separate consecutive
                        // categories; the first category also gets the 16dp gap below the top bar
                        // padding.
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = model.title,
                            style = MaterialTheme.typography.titleMedium,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        CategoryItemsCard(model)
                    }

                    is AppointmentDetailsUiModel.Action -> {
                        // A primary action gets an extra 16dp gap above it and a filled button.
                        // Non-primary actions follow directly as outlined buttons, so a primary
                        // followed by a secondary reads as one group.
                        if (model.primary) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Button(
                                onClick = { onEvent(model.action) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                enabled = !baseState.isLoading,
                            ) {
                                Text(model.text)
                            }
                        } else {
                            // The outlined button is given an explicit BorderStroke, so its border
                            // color is fixed by this choice rather than by the enabled flag.
                            // Loading therefore has to be mirrored here by switching to a faint
                            // outline at 12% alpha.
                            val borderColor = if (!baseState.isLoading) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)
                            }

                            OutlinedButton(
                                onClick = { onEvent(model.action) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                enabled = !baseState.isLoading,
                                border = BorderStroke(1.dp, borderColor)
                            ) {
                                Text(model.text)
                            }
                        }
                        // Only an Action in the last position adds bottom space. For example, in
                        // the preview's three models lastIndex is 2, so only the Reject button
                        // gets the 16dp spacer; a trailing Category gets none.
                        if (index == viewState.appointment.lastIndex) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    else -> Unit
                }
            }

        }
    }
}

@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<AppointmentDetailsEffect>,
    closeScreen: () -> Unit
) {
    // Both values are remembered across recompositions. currentError is a local copy of
    // baseState.error so the dialog can be dismissed without changing the shared base state.
    var currentError: String? by remember { mutableStateOf(null) }
    var showAlreadyCanceledDialog by remember { mutableStateOf(false) }

    // Re-runs whenever a baseState that is not equal to the last one arrives and copies its error,
    // including null, which closes an open dialog. If the same state stays in place after a
    // dismissal, the error is not shown again.
    LaunchedEffect(baseState) {
        currentError = baseState.error
    }
    // Collection lasts as long as this composable stays in composition and restarts only when a
    // different flow instance is passed. Effects emitted while no collector is active are handled
    // by whatever the flow itself does.
    LaunchedEffect(effectFlow) {
        effectFlow.collect { effect ->
            when (effect) {
                // Only sets a flag; the dialog is drawn further down on the next recomposition.
                AppointmentDetailsEffect.ShowAlreadyCanceledDialog -> {
                    showAlreadyCanceledDialog = true
                }

                AppointmentDetailsEffect.CloseScreen -> {
                    closeScreen()
                }
            }
        }
    }
    // Dismissing this dialog both hides it and closes the screen, so the user cannot stay on the
    // cancelled appointment.
    if (showAlreadyCanceledDialog) {
        ErrorAlertDialog(
            message = localizedString(R.string.pzv5_appointment_confirm_error_cancelled),
            onDismiss = {
                showAlreadyCanceledDialog = false
                closeScreen()
            },
            title = localizedString(R.string.pzv5_appointment_confirm_error_cancelled_title),
            confirmText = localizedString(R.string.pzv5_continue)
        )
    }
    // The generic error dialog uses the error text as its message, and dismissing it clears only
    // the local copy.
    currentError?.let {
        ErrorAlertDialog(
            message = it,
            onDismiss = { currentError = null }
        )
    }
}

@Composable
private fun CategoryItemsCard(category: AppointmentDetailsUiModel.Category) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Each row puts the label on the left and the value right-aligned in the remaining
            // width, because the weight gives the value text whatever space the label leaves.
            category.items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.label,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = item.value,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        color = colorResource(id = R.color.color_text_secondary),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Dividers go only between rows. With three items, dividers follow indexes 0 and 1
                // and none follows the last row, so the card's rounded bottom edge stays clean.
                if (index < category.items.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(id = R.color.color_divider)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun AppointmentDetailsScreenPreview() {
    // Uses sample data with one category and a primary and a secondary action. The default base
    // state and emptyFlow mean no loading bar, no error and no effects in the preview.
    AppointmentDetailsScreen(
        viewState = AppointmentDetailsViewState(
            appointment = listOf(
                AppointmentDetailsUiModel.Category(
                    title = "Appointment Details",
                    items = listOf(
                        AppointmentDetailsUiModel.Item(
                            label = "Date",
                            value = "May 25, 2024"
                        ),
                        AppointmentDetailsUiModel.Item(
                            label = "Time",
                            value = "10:00 AM"
                        ),
                        AppointmentDetailsUiModel.Item(
                            label = "Location",
                            value = "123 Main St"
                        )
                    )
                ),
                AppointmentDetailsUiModel.Action(
                    text = "Confirm",
                    primary = true,
                    action = AppointmentDetailsEvent.ConfirmAppointment
                ),
                AppointmentDetailsUiModel.Action(
                    text = "Reject",
                    primary = false,
                    action = AppointmentDetailsEvent.RejectAppointment
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        effectFlow = emptyFlow(),
        onEvent = {},
        onBackButtonClick = {}
    )
}
