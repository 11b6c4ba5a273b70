/*
 * Turns base view events into snackbars. Each Error event's message is shown briefly on the given
 * host, and every other event type passes through the when without any effect.
 */
package com.p97.ui.fleetexppayflows.screen.history

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.p97.ui.base.compose.ComposeBaseViewEvent

import kotlinx.coroutines.flow.FlowCollector

class SnackbarErrorCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<ComposeBaseViewEvent> {

    override suspend fun emit(value: ComposeBaseViewEvent) {
        when (value) {
            is ComposeBaseViewEvent.Error -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so emit
                // returns, and the next event is taken, only after that.
                snackbarHostState.showSnackbar(
                    message = value.error,
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
}
