/*
 * Routes collected effects to a callback: each CancelSuccess effect emitted into this collector
 * calls onCancelSuccess once.
 */
package com.p97.ui.subscriptions.screen.cancelreason

import kotlinx.coroutines.flow.FlowCollector

class CancelSuccessCollector(
    private val onCancelSuccess: () -> Unit,
) : FlowCollector<SelectCancelReasonEffect> {
    override suspend fun emit(value: SelectCancelReasonEffect) {
        when (value) {
            is SelectCancelReasonEffect.CancelSuccess -> onCancelSuccess()
        }
    }
}
