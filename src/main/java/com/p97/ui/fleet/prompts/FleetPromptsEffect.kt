/*
 * One-shot effects of the prompts screen: closing it, or handing answers back under the caller's
 * result key.
 */
package com.p97.ui.fleet.prompts

import com.p97.wallets.data.request.CapstoneFleetPromptData

sealed class FleetPromptsEffect {
    data object CloseScreen : FleetPromptsEffect()
    data class ReturnAnswers(
        val resultKey: String,
        val answers: List<CapstoneFleetPromptData>,
    ) : FleetPromptsEffect()
}
