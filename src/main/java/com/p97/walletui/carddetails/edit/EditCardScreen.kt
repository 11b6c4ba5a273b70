/*
 * Renders a card-editing form: a read-only card number, editable expiry date, CVV and zip code
 * fields, and an update button, all fed from EditCardViewState and ComposeBaseViewState. The
 * composable keeps no form data of its own; each keystroke and button press is sent out as an
 * EditCardEvent through obtainEvent, and the new values come back through viewState. Focus moves
 * are driven by the viewState flags, and each one is acknowledged with FocusChanged so the holder
 * of the state can reset the flag. Loading and error data from baseState drive the progress bar,
 * the dialog and the button's enabled state.
 */
package com.p97.walletui.carddetails.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.base.compose.view.TextInputField
import com.p97.walletui.R
import com.p97.walletui.utils.MaskVisualTransformation

/**
 * Field text, error flags and loading all arrive as parameters, and every user action leaves
 * through obtainEvent or onCloseButtonClicked, so its output depends only on the arguments passed
 * in.
 */
@Composable
fun EditCardDetails(
    viewState: EditCardViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (EditCardEvent) -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // Resolved once per composition and shared as the supporting text for all three required
    // fields.
    val fieldEmpty = localizedString(R.string.required_field_is_empty)
    val scaffoldState = rememberScaffoldState()
    // remember keeps the same FocusRequester across recompositions. It is attached to the expiry
    // field and used by the LaunchedEffect below to give that field its first focus.
    val focusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // This runs in the composition body rather than in an effect. While moveNextFocus stays true,
    // every recomposition repeats both the focus move and the FocusChanged event.
    if (viewState.moveNextFocus) {
        focusManager.moveFocus(FocusDirection.Next)
        obtainEvent(EditCardEvent.FocusChanged)
    }
    // With force set to true, focus is cleared even from a focused element that would otherwise
    // keep it. FocusChanged is then sent, as in the branch above.
    if (viewState.doneFocus) {
        focusManager.clearFocus(true)
        obtainEvent(EditCardEvent.FocusChanged)
    }

    // imePadding and navigationBarsPadding keep the form and the update button clear of the
    // on-screen keyboard and the navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                InsetsAwareTopAppBar(localizedString(R.string.pzv5_card_details),
                    navigationIcon = {
                        IconButton(onClick = onCloseButtonClicked) {
                            Icon(painter = painterResource(R.drawable.ic_close),
                                contentDescription = "News Icon")
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface)

                // Sits under the app bar inside the topBar Column, so the progress indicator shows
                // whenever baseState.isLoading is true.
                LinearProgress(loading = baseState.isLoading)
            }
        },
    ) { paddings ->
        Column(Modifier
            .fillMaxSize()
            .padding(paddings)) {
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            // This is the only weighted child of the outer Column, so it takes all the height left
            // after the Spacer and the Button whatever the factor. Its content scrolls when the
            // fields do not fit.
            Column(Modifier
                .weight(1.5f)
                .verticalScroll(scrollState)) {
                Text(text = localizedString(R.string.update_card_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = MaterialTheme.spacing.medium),
                    style = MaterialTheme.typography.subtitle1)

                Spacer(Modifier.height(MaterialTheme.spacing.medium))

                // The card number is shown read-only
                TextInputField(value = viewState.cardNumber,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(Modifier
                            .focusable(false)
                            .clickable(enabled = false) {
                                /* Nothing */
                            }
                            .padding(horizontal = MaterialTheme.spacing.medium)),
                    label = localizedString(R.string.pzv5_payment_card_number_hint),
                    onValueChange = { _ -> /* Nothing */ })

                // The mask changes only how the text is displayed. ExpiryDateChanged receives the
                // field's unmasked text, and viewState.expDate is expected in that same form.
                TextInputField(value = viewState.expDate,
                    onValueChange = { obtainEvent(EditCardEvent.ExpiryDateChanged(it)) },
                    label = localizedString(R.string.pzv5_card_exp_date_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false,
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number),
                    visualTransformation = MaskVisualTransformation("##/##"),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    supportingText = when {
                        // The empty check comes first. If isExpDateFieldEmpty and expDateError are
                        // both true, only the required-field message is shown.
                        viewState.isExpDateFieldEmpty -> fieldEmpty
                        viewState.expDateError -> localizedString(R.string.pzv5_addcard_label_invalid_exp_date)
                        else -> null
                    })

                // Uses a number keyboard with Next, like the expiry field, but has no mask and no
                // focus requester. On Next, focus moves down to the zip field.
                TextInputField(value = viewState.cvv,
                    onValueChange = { obtainEvent(EditCardEvent.CvvChanged(it)) },
                    label = localizedString(R.string.pzv5_card_cvv_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false,
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    supportingText = when {
                        // As with the expiry date, the empty message takes priority over the
                        // invalid-CVV message.
                        viewState.isCvvFieldEmpty -> fieldEmpty
                        viewState.cvvError -> localizedString(R.string.pzv5_invalid_card_cvv)
                        else -> null
                    })

                // ImeAction.Done is set without any keyboardActions, so pressing Done only
                // triggers the default IME handling. The field has no format error and shows only
                // the empty-field message.
                TextInputField(value = viewState.zipCode,
                    onValueChange = { obtainEvent(EditCardEvent.ZipCodeChanged(it)) },
                    label = localizedString(R.string.pzv5_card_zip_code_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    supportingText = if (viewState.isZipCodeFieldEmpty) fieldEmpty else null)

                // The Unit key makes this run once when the form enters composition, not on each
                // recomposition, so the expiry field is focused only on first display.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
            // The dialog stays visible for as long as baseState.error is non-null. Dismissing it
            // only sends OnDismiss, and the dialog disappears once the state holder clears the
            // error.
            baseState.error?.let { error ->
                InfoDialog(error) { obtainEvent(EditCardEvent.OnDismiss) }
            }
            // Disabled while baseState.isLoading is true, so EditWallet cannot be sent again
            // during loading. The button sits outside the scrolling column, so it stays pinned at
            // the bottom.
            Button(onClick = { obtainEvent(EditCardEvent.EditWallet) },
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()
                    .padding(start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.largeSpace),
                enabled = !baseState.isLoading) {
                Text(text = localizedString(R.string.pzv5_update_card_details))
            }
        }
    }
}

/**
 * Both the OK button and a dismiss request, such as a tap outside the dialog, call the same
 * onDismissed callback.
 */
@Composable
private fun InfoDialog(message: String, onDismissed: () -> Unit) {
    AlertDialog(onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed) {
                Text(text = localizedString(R.string.ok))
            }
        },
        text = {
            Text(message)
        })
}

//region Previews

@Preview
@Composable
private fun AddCardPreview() {
    // Uses default-constructed states and no-op callbacks, so the preview shows the form in its
    // initial state with no error dialog.
    EditCardDetails(EditCardViewState(), ComposeBaseViewState(), {}) {}
}

//endregion
