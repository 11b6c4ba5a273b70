/*
 * Draws one invoice details list row, picked by index from items. A category becomes a spaced
 * title over its items card, a header becomes a card, and an action becomes a full-width button.
 * Any other model shows nothing. Action buttons are disabled while baseState reports loading, and
 * a click sends the row's action to onEvent.
 */
package com.p97.ui.appointments.screen.invoice.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.p97.ui.appointments.screen.invoice.details.model.InvoiceDetailsUiModel
import com.p97.ui.base.compose.ComposeBaseViewState

internal class InvoiceDetailsItemContent(
    private val items: List<InvoiceDetailsUiModel>,
    private val baseState: ComposeBaseViewState,
    private val onEvent: (InvoiceDetailsEvent) -> Unit,
    private val viewState: InvoiceDetailsViewState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit = with(items[index]) {
        when (this) {
            is InvoiceDetailsUiModel.Category -> {
                // Puts 16dp above the title and 8dp between the title and the card, and keeps the
                // title to one line.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = title,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                CategoryItemsCard(this)
            }

            is InvoiceDetailsUiModel.Header -> {
                Spacer(modifier = Modifier.height(16.dp))
                HeaderCard(this)
            }

            is InvoiceDetailsUiModel.Action -> {
                // A primary action gets a filled button with 16dp above it, and any other action
                // gets an outlined button with no extra spacer.
                if (primary) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The click lambda is remembered with onEvent and this model as keys, so it is
                    // rebuilt only when one of them changes, not on every recomposition.
                    Button(
                        onClick = remember(onEvent, this) { { onEvent(action) } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        enabled = !baseState.isLoading,
                    ) {
                        Text(text)
                    }
                } else {
                    // Border is dimmed while loading, matching the disabled button
                    val borderColor = if (!baseState.isLoading) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)
                    }
                    OutlinedButton(
                        onClick = remember(onEvent, this) { { onEvent(action) } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        enabled = !baseState.isLoading,
                        border = BorderStroke(1.dp, borderColor),
                    ) {
                        Text(text)
                    }
                }
                // Adds 16dp of trailing space when this row's index equals the last index of
                // viewState.invoice, for example index 4 for a five-element list.
                if (index == viewState.invoice.lastIndex) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            else -> Unit
        }
    }
}
