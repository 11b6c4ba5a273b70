/*
 * Builds the premium card top-up screen: a scaffold with a back-arrow top bar and a progress bar,
 * whose body hands all content to PremiumCardTopUpConstraintContent inside a ConstraintLayout. The
 * loading flag from baseState both drives the progress bar and disables the back button, and each
 * new error string is shown as a toast. The screen keeps one piece of its own state, the
 * add-payment dialog flag, and passes it down together with the focus manager. User actions leave
 * only through the callbacks. Three alert dialogs and the previews that render them complete the
 * file.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.walletui.R
import com.p97.walletui.compose.view.MockWalletProvider
import com.p97.walletui.compose.WalletViewState

@Composable
fun PremiumCardTopUpScreen(
    viewState: PremiumCardTopUpViewState,
    baseState: ComposeBaseViewState,
    walletState: WalletViewState,
    obtainEvent: (PremiumCardTopUpEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddCardClicked: () -> Unit,
    onChooseCardClicked: () -> Unit,
    onSuccessDialogDismiss: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // This flag lives in composition rather than in viewState, so it survives recomposition but
    // resets when the screen leaves composition. The same MutableState object is passed to the
    // content, so changes made there are seen here.
    val showAddPaymentDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on the error value, so a toast appears once each time the error changes; repeating an
    // identical error does not show it again, and a null error shows nothing.
    LaunchedEffect(baseState.error) {
        baseState.error?.let { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    localizedString(R.string.pzv5_topup_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackButtonClick,
                            enabled = !baseState.isLoading
                        ) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
                LinearProgress(baseState.isLoading)
            }
        }
    ) { scaffoldPaddings ->
        val manager = LocalFocusManager.current
        ConstraintLayout(
            modifier = Modifier
                .padding(scaffoldPaddings)
                .fillMaxSize()
        ) {
            // The arguments are positional, so their order must match the content function's
            // parameter list. Swapping two lambdas of the same type would still compile but would
            // wire the wrong action.
            PremiumCardTopUpConstraintContent(
                baseState,
                viewState,
                walletState,
                obtainEvent,
                onSuccessDialogDismiss,
                showAddPaymentDialog,
                onAddCardClicked,
                manager,
                onChooseCardClicked
            )
        }
    }
}

@Composable
internal fun TopUpErrorDialog(title: String, message: String, onDismissed: () -> Unit) {
    // Both the OK button and an outside tap or back press call onDismissed. The caller must clear
    // whatever state shows the dialog, or it stays on screen.
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed) {
                Text("OK")
            }
        },
        title = { Text(title) },
        text = { Text(message) }
    )
}

@Composable
internal fun TopUpSuccessDialog(onDismissed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed) {
                Text("OK")
            }
        },
        title = { Text("Top up successful") },
        text = { Text("Your transfer has been successful") }
    )
}

/**
 * onDismissed defaults to a no-op. Without it, Back and outside taps do nothing, and only Ok can
 * close the dialog, provided onConfirmed hides it.
 */
@Composable
internal fun TopUpAddPaymentDialog(
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onConfirmed) {
                Text("Ok")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissed) {
                Text("Back")
            }
        },
        title = { Text("Add payment method") },
        text = { Text("You do not have any payment methods. \nDo you want to add a payment method?") }
    )
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun PremiumCardTopUpScreenPreview() {
    val state = PremiumCardTopUpViewState()
    val baseState = ComposeBaseViewState()
    val walletState = WalletViewState(
        MockWalletProvider.sampleWallet,
        false
    )
    // Every callback is a no-op, so taps in the preview change nothing.
    PremiumCardTopUpScreen(
        viewState = state,
        baseState = baseState,
        walletState = walletState,
        obtainEvent = { },
        onBackButtonClick = { },
        onAddCardClicked = { },
        onChooseCardClicked = { },
        onSuccessDialogDismiss = { }
    )
}

@Preview(showBackground = true)
@Composable
private fun TopUpAddPaymentDialogPreview() {
    // Only onConfirmed is supplied, so the default no-op dismiss handler is used.
    TopUpAddPaymentDialog(
        onConfirmed = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun TopUpSuccessDialogPreview() {
    TopUpSuccessDialog(
        onDismissed = {}
    )
}
