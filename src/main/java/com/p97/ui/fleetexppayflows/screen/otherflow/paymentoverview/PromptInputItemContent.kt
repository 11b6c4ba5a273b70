/*
 * Renders one prompt row of a lazy list. It picks the prompt by index, looks up that prompt's
 * validation error in the UI state, and forwards each answer change to obtainEvent as an
 * OnPromptAnswerChanged event.
 */
package com.p97.ui.fleetexppayflows.screen.otherflow.paymentoverview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiEvent
import com.p97.ui.fleetexppayflows.screen.base.paymentoverview.UiState
import com.p97.ui.fleetexppayflows.screen.common.components.FleetPromptInputItem
import com.p97.ui.fleetexppayflows.screen.common.models.PromptUI

internal class PromptInputItemContent(
    private val items: List<PromptUI>,
    private val uiState: UiState,
    private val obtainEvent: (UiEvent) -> Unit,
    private val openOdometerCameraReading: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val prompt = items[index]
        // Null when the prompt has no validation error.
        val validationError = uiState.promptValidationErrors[prompt.promptId]
        // The answer callback is remembered per obtainEvent and prompt, so the same instance is
        // reused across recompositions until either of them changes.
        FleetPromptInputItem(
            prompt = prompt,
            validationError = validationError,
            onAnswerChanged = remember(obtainEvent, prompt) {
                { answer: String ->
                    obtainEvent.invoke(
                        UiEvent.OnPromptAnswerChanged(answer, prompt)
                    )
                }
            },
            openOdometerCameraReading = openOdometerCameraReading,
        )
    }
}
