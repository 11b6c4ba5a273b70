/*
 * User actions on the prompts screen: submitting, or editing one prompt's value by index.
 */
package com.p97.ui.fleet.prompts

sealed class FleetPromptsEvent {
    data object SubmitPrompts : FleetPromptsEvent()
    data class UpdatePromptValue(val index: Int, val value: String) : FleetPromptsEvent()
}
