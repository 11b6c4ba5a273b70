/*
 * Collects view events and shows the message of each Error event in a short snackbar; any other
 * event is ignored.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.p97.ui.base.compose.ComposeBaseViewEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEventCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<ComposeBaseViewEvent> {
    override suspend fun emit(value: ComposeBaseViewEvent) {
        when (value) {
            is ComposeBaseViewEvent.Error -> {
                // showSnackbar suspends until the snackbar is dismissed, so the next emitted event
                // is not handled until then.
                snackbarHostState.showSnackbar(value.error, duration = SnackbarDuration.Short)
            }
        }
    }
}
