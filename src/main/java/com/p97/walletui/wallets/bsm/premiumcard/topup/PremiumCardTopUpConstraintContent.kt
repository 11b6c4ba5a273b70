/*
 * Builds a premium card top-up screen inside a ConstraintLayout: a column holding an amount field,
 * preset amounts, a card balance row and a payment card row, plus a bottom-anchored button and
 * dialogs shown on condition. Values flow in from three state objects: the base loading state, the
 * top-up view state and the wallet state. User actions go out through obtainEvent or plain
 * callbacks, each wrapped in a handler object kept with remember. The showAddPaymentDialog
 * MutableState is shared: it is read to decide whether the add-payment dialog appears, and is
 * passed to the card row and dialog handlers.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.TextInputField
import com.p97.ui.base.compose.view.DividerP97
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import com.p97.walletui.compose.view.PaymentCardRowView

@Composable
internal fun ConstraintLayoutScope.PremiumCardTopUpConstraintContent(
    baseState: ComposeBaseViewState,
    viewState: PremiumCardTopUpViewState,
    walletState: WalletViewState,
    obtainEvent: (PremiumCardTopUpEvent) -> Unit,
    onSuccessDialogDismiss: () -> Unit,
    showAddPaymentDialog: MutableState<Boolean>,
    onAddCardClicked: () -> Unit,
    localFocusManager: FocusManager,
    onChooseCardClicked: () -> Unit
) {
    // createRefs is destructured into two references; the column and the button each use one in
    // constrainAs.
    val (refContent, buttonRef) = createRefs()
    Column(
        Modifier
            .constrainAs(refContent) { TopBottomLinkedToParent(this) }
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered so that focusRequester binds the same instance on every recomposition.
        val firstFocusRequester = remember { FocusRequester() }
        // The displayed text and error are read from viewState on each composition, so typed input
        // reaches the screen only through the change listener and the new state that follows it.
        TextInputField(
            value = viewState.topUpAmount,
            onValueChange = remember(obtainEvent) { TopUpAmountChangedListener(obtainEvent) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = 0.dp
                )
                .focusRequester(firstFocusRequester),
            label = localizedString(R.string.pzv5_enter_amount_row),
            supportingText = viewState.topUpAmountError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = remember(localFocusManager) {
                // The Done action on the decimal keyboard runs this handler, which is rebuilt only
                // when localFocusManager changes.
                PremiumCardTopUpClearFocus(
                    localFocusManager
                )
            }),
        )

        // Presets get the whole viewState and a separate listener type, also built from
        // obtainEvent.
        TopUpPresetsView(viewState, remember(obtainEvent) {
            TopUpAmountChangedFieldListener(
                obtainEvent
            )
        })

        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    MaterialTheme.spacing.medium,
                    MaterialTheme.spacing.medium,
                    MaterialTheme.spacing.medium,
                    MaterialTheme.spacing.largeSpace
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = localizedString(R.string.pzv5_card_balance_row_text)
            )

            // Medium alpha lowers the amount's emphasis. With Color.Unspecified, Material Text
            // uses the content color at that alpha, and isInsufficientBalance switches to the
            // theme error color instead.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                with(viewState) {
                    Text(
                        text = amountText(),
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            ),
                        color = if (isInsufficientBalance)
                            MaterialTheme.colors.error
                        else
                            Color.Unspecified
                    )
                }
            }
        }

        DividerP97(MaterialTheme.spacing.medium, MaterialTheme.spacing.medium)

        // The add-card handler is keyed only on baseState, while the choose-card handler is also
        // keyed on onChooseCardClicked, so a new choose callback rebuilds only the latter.
        PaymentCardRowView(
            state = walletState, onAddCardClick = remember(baseState) {
                ShowAddPaymentDialogOnClick(
                    baseState,
                    showAddPaymentDialog
                )
            }, onChooseCardClick = remember(
                baseState,
                onChooseCardClicked
            ) { ChooseCardOnClick(baseState, onChooseCardClicked) })

        DividerP97(MaterialTheme.spacing.medium, MaterialTheme.spacing.medium)
    }

    // All four checks must pass. For example, an amount of "10" with a wallet loaded and nothing
    // loading enables the button, but an amount of "  " is blank and keeps it disabled.
    Button(
        remember(obtainEvent) { TopUpStartedClick(obtainEvent) },
        Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .constrainAs(buttonRef) { BottomLinkedToParent(this) },
        enabled = !baseState.isLoading && viewState.topUpAmount.isNotBlank() && walletState.wallet != null && !walletState.loading
    ) { PremiumCardTopUpButtonLabel() }

    // The success dialog stays in composition as long as isTopUpSuccess is true, and its dismissal
    // goes through onSuccessDialogDismiss.
    if (viewState.isTopUpSuccess) TopUpSuccessDialog(onSuccessDialogDismiss)

    // The error dialog shows the title and message from viewState, and its click handler is built
    // from obtainEvent.
    if (viewState.isTopUpError) {
        TopUpErrorDialog(
            viewState.topUpErrorTitle,
            viewState.topUpErrorMessage,
            remember(obtainEvent) { TopUpErrorClick(obtainEvent) })
    }

    // The dismiss handler is remembered without keys, so it keeps the MutableState instance passed
    // on first composition.
    if (showAddPaymentDialog.value) TopUpAddPaymentDialog(
        remember(onAddCardClicked) {
            AddCardClick(
                showAddPaymentDialog,
                onAddCardClicked
            )
        },
        remember { DismissAddPaymentDialog(showAddPaymentDialog) })
}
