/*
 * Declares navigation to a fleet prompts screen, which hands a list of prompt data back through
 * onResult.
 */
package com.p97.core.navigation

import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt

interface IFleetPromptsNavigator {
    fun navigateToFleetPrompts(prompts: List<CapstoneFleetCardPrompt>, onResult: (List<CapstoneFleetPromptData>) -> Unit)
}
