/*
 * Renders the invoice payment screen: a top bar with a back arrow above centred content that shows
 * either a progress state or, once the base state carries an error, an error state. A helper runs
 * alongside the layout. It collects one-off effects from the flow to close the screen or open
 * invoice details. It also mirrors the base state's error into a dismissible alert dialog. All
 * navigation leaves through the callbacks passed in, so the caller owns the actual back stack.
 */
package com.p97.ui.appointments.screen.invoice.payment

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.p97.ui.appointments.R
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.view.ErrorAlertDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Among the state inputs, the shown layout reads only baseState.error, and it uses that value to
 * choose which content branch to draw.
 */
@Composable
internal fun InvoicePaymentScreen(
    viewState: InvoicePaymentViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<InvoicePaymentEffect>,
    onEvent: (InvoicePaymentEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onNavigateToInvoiceDetails: (invoiceId: Long) -> Unit,
) {
    // Called before the Scaffold so that effect collection and the error dialog run in this
    // composition whichever content branch is drawn.
    HandleEffects(baseState, effectFlow, onBackButtonClick, onNavigateToInvoiceDetails)

    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_pay_for_invoice_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPaddings),
            verticalArrangement = Arrangement.spacedBy(space = 0.dp, alignment = Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 0.3 and 0.7 split the spare height so content sits above centre; with
            // 1000 px spare, 300 go above and 700 below.
            Spacer(Modifier.weight(0.3f))

            when {
                // Any non-null error selects ErrorContent, and its button calls the same back
                // callback as the top bar arrow.
                baseState.error != null -> ErrorContent(onClick = onBackButtonClick)
                else -> ProgressContent()
            }

            Spacer(Modifier.weight(0.7f))
        }
    }
}

@Composable
private fun ProgressContent() {
    Icon(
        painter = painterResource(id = R.drawable.ic_credit_card),
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = MaterialTheme.colorScheme.primary
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = "Authorizing Payment",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(modifier = Modifier.height(24.dp))
    // No progress value is passed, so the bar animates indeterminately until the branch switches
    // or the screen closes.
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(4.dp),
        color = Color(0xFFFF9800),
        trackColor = Color.LightGray
    )
}

@Composable
private fun ErrorContent(onClick: () -> Unit) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_pay_for_invoice_error),
        contentDescription = null,
        modifier = Modifier.size(48.dp),
        tint = MaterialTheme.colorScheme.error
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = localizedString(R.string.pzv5_pay_for_invoice_error_title),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.headlineMedium
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = localizedString(R.string.pzv5_pay_for_invoice_error_description),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = R.color.color_text_secondary),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(24.dp))
    // The button has no handling of its own; whatever onClick the caller supplies decides where it
    // leads.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = localizedString(R.string.pzv5_pay_for_invoice_error_cta)
        )
    }
}

@Composable
private fun HandleEffects(
    state: ComposeBaseViewState,
    flow: Flow<InvoicePaymentEffect>,
    closeScreen: () -> Unit,
    navigateToInvoiceDetails: (invoiceId: Long) -> Unit
) {
    // This is a local copy, so the dialog can be dismissed without touching the caller's state;
    // remember keeps it across recompositions.
    var currentError by remember { mutableStateOf<String?>(null) }

    // Keyed on state, so the copy is overwritten only when a different state value arrives,
    // including a reset to null. A dismissed error therefore stays hidden until the state changes.
    LaunchedEffect(state) {
        currentError = state.error
    }

    // Collection restarts if a new flow instance is passed and is cancelled when this leaves
    // composition. Each effect maps directly to one caller callback.
    LaunchedEffect(flow) {
        flow.collect { effect ->
            when (effect) {
                InvoicePaymentEffect.CloseScreen -> closeScreen()
                is InvoicePaymentEffect.NavigateToInvoiceDetails -> navigateToInvoiceDetails(effect.invoiceId)
            }
        }
    }

    // Dismissing clears only the local copy. baseState.error is unchanged, so ErrorContent stays
    // on screen behind the closed dialog.
    currentError?.also { error ->
        ErrorAlertDialog(
            message = error,
            onDismiss = { currentError = null }
        )
    }
}

@Preview
@Composable
private fun InvoicePaymentScreenPreview() {
    AppTheme {
        // The default base state has no error, so the preview shows the progress branch, and
        // emptyFlow emits no effects.
        InvoicePaymentScreen(
            viewState = InvoicePaymentViewState(invoiceId = 1L),
            baseState = ComposeBaseViewState(),
            effectFlow = emptyFlow(),
            onEvent = {},
            onBackButtonClick = {},
            onNavigateToInvoiceDetails = {}
        )
    }
}
