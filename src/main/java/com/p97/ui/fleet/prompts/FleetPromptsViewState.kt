/*
 * Holds the prompt list. Submit is enabled only when no value is blank, which includes an empty
 * list.
 */
package com.p97.ui.fleet.prompts

import com.p97.ui.fleet.prompts.model.FleetPromptUiModel

data class FleetPromptsViewState(
    val prompts: List<FleetPromptUiModel> = emptyList()
) {
    val isSubmitEnabled: Boolean
        get() {
            return prompts.none { it.value.isBlank() }
        }
}
