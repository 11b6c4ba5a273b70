/*
 * Draws an invoice details screen in Jetpack Compose: a scaffold whose top bar holds the title, a
 * back button and a loading bar, over a lazy list of invoice entries that
 * InvoiceDetailsItemContent renders. State, the one-off effect flow and all navigation callbacks
 * come from the caller, and user actions go back out through onEvent. HandleEffects runs alongside
 * the layout: it copies base-state errors into a dismissible dialog and maps each effect to a
 * callback. HeaderCard and CategoryItemsCard are rounded card layouts, one for a centred title
 * over a large subtitle and one for label and value rows separated by dividers.
 */
package com.p97.ui.appointments.screen.invoice.details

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.p97.ui.appointments.R
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsUiModel
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.ErrorAlertDialog
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.response.Wallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own, so the same inputs always give the same layout; the screen changes
 * only when the caller passes new state.
 */
@Composable
internal fun InvoiceDetailsScreen(
    viewState: InvoiceDetailsViewState,
    baseState: ComposeBaseViewState,
    effectFlow: Flow<InvoiceDetailsEffect>,
    onEvent: (InvoiceDetailsEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onSelectWallet: () -> Unit,
    onShowPasscode: () -> Unit,
    onPayForInvoice: (Long, Wallet) -> Unit
) {
    // The back arrow and a CloseScreen effect both end in onBackButtonClick, so closing from the
    // view model and closing by the user take the same path.
    HandleEffects(
        baseState = baseState,
        effectFlow = effectFlow,
        closeScreen = onBackButtonClick,
        selectWallet = onSelectWallet,
        showPasscode = onShowPasscode,
        payForInvoice = onPayForInvoice,
    )

    // imePadding and navigationBarsPadding keep content clear of the keyboard and system bar. The
    // scaffold paddings go into the list's contentPadding rather than a modifier, so the first
    // item starts below the top bar while scrolled items can pass beneath it.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = viewState.title,
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            // The literal "Back" is the accessibility label read for the
                            // navigation icon.
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back"
                            )
                        }
                    }
                )
                // Sits directly under the app bar and follows baseState.isLoading.
                LinearProgress(baseState.isLoading)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { scaffoldPaddings ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = MaterialTheme.spacing.medium,
                top = scaffoldPaddings.calculateTopPadding(),
                end = MaterialTheme.spacing.medium,
                bottom = scaffoldPaddings.calculateBottomPadding()
            )
        ) {
            // Headers, categories and the action buttons render; a lone Item takes up no space in
            // the list.
            itemsIndexed(viewState.invoice) { index, _ ->
                InvoiceDetailsItemContent(viewState.invoice, baseState, onEvent, viewState)(this, index)
            }
        }
    }
}

/**
 * Shows errors from the base state and forwards one-off effects to the given callbacks.
 */
@Composable
private fun HandleEffects(
    baseState: ComposeBaseViewState,
    effectFlow: Flow<InvoiceDetailsEffect>,
    closeScreen: () -> Unit,
    selectWallet: () -> Unit,
    showPasscode: () -> Unit,
    payForInvoice: (Long, Wallet) -> Unit,
) {
    // A local copy of the error lets the dialog be dismissed without touching baseState.
    var currentError by remember { mutableStateOf<String?>(null) }

    // The key is compared by equality, so a dismissed error comes back only when an unequal base
    // state arrives. Re-emitting an equal state leaves the dialog closed.
    LaunchedEffect(baseState) {
        // A state without an error sets this to null, which also hides an open dialog.
        currentError = baseState.error
    }
    LaunchedEffect(effectFlow) {
        // Collection restarts only if a different flow instance is passed. collectLatest cancels
        // unfinished handling of an earlier effect when a newer one arrives. Effect types not
        // listed are ignored.
        effectFlow.collectLatest { effect ->
            when (effect) {
                is InvoiceDetailsEffect.CloseScreen -> closeScreen()
                is InvoiceDetailsEffect.PayForInvoice -> payForInvoice(effect.invoiceId, effect.wallet)
                is InvoiceDetailsEffect.SelectWallet -> selectWallet()
                is InvoiceDetailsEffect.ShowPasscode -> showPasscode()
                else -> Unit
            }
        }
    }
    // The dialog shows only while an error is held; its text is the error itself.
    currentError?.let {
        // Dismissing clears only the local copy; the error inside baseState stays as it was.
        ErrorAlertDialog(
            message = it,
            onDismiss = { currentError = null }
        )
    }
}

/**
 * Shows a small title in the secondary text colour, centred above a large subtitle.
 */
@Composable
internal fun HeaderCard(header: InvoiceDetailsUiModel.Header) {
    // The 16 dp corner radius matches CategoryItemsCard, so both card kinds look alike in the
    // list.
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = header.title,
                style = MaterialTheme.typography.labelMedium,
                color = colorResource(R.color.color_text_secondary),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = header.subtitle,
                style = MaterialTheme.typography.displaySmall,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws one row per category item, in list order. An empty item list gives an empty card with no
 * rows or dividers.
 */
@Composable
internal fun CategoryItemsCard(category: InvoiceDetailsUiModel.Category) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            category.items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Summary rows get a bold label; all other rows use plain bodyLarge.
                    Text(
                        text = item.label,
                        style = if (item.isSummary) {
                            MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        } else {
                            MaterialTheme.typography.bodyLarge
                        }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the value all width left after the label and the 16 dp gap,
                    // and TextAlign.End lines values up on the right edge. A long value wraps
                    // inside that space rather than pushing the label out.
                    Text(
                        text = item.value,
                        style = if (item.isSummary) {
                            MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                        } else {
                            MaterialTheme.typography.bodyMedium
                        },
                        color = if (item.isSummary) {
                            // Summary values keep the card's normal content colour, while other
                            // values use the secondary colour.
                            LocalContentColor.current
                        } else {
                            colorResource(R.color.color_text_secondary)
                        },
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f).fillMaxWidth()
                    )
                }
                // Divider between rows, not after the last one
                if (index < category.items.lastIndex) {
                    // Drawn only between rows: with three items, lastIndex is 2, so dividers
                    // follow indices 0 and 1 only. The 16 dp start inset lines the divider up with
                    // the row text.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorResource(R.color.color_divider),
                    )
                }
            }
        }
    }
}
