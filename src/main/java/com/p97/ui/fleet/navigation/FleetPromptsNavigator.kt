/*
 * Sends the user to the fleet prompts destination with the prompts and a fresh result key, then
 * passes the answers written back under that key to the caller's callback. The observer is
 * attached to the current back stack entry's saved state before navigating, so answers reach the
 * screen that started the flow.
 */
package com.p97.ui.fleet.navigation

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.p97.core.navigation.IFleetPromptsNavigator
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import java.util.UUID

internal class FleetPromptsNavigator(
    private val destinationId: Int,
    private val navController: NavController,
    private val lifecycleOwner: LifecycleOwner,
) : IFleetPromptsNavigator {

    override fun navigateToFleetPrompts(
        prompts: List<CapstoneFleetCardPrompt>,
        onResult: (List<CapstoneFleetPromptData>) -> Unit,
    ) {
        // A random suffix keeps separate requests from reading each other's answers.
        val resultKey = "fleet_result_${UUID.randomUUID()}"
        // If there is no current entry, nothing is observed and onResult never runs.
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<List<CapstoneFleetPromptData>>(resultKey)
            ?.observe(lifecycleOwner) { result ->
                onResult(result)
                // Clearing the key stops the same answers from being delivered again.
                savedStateHandle?.remove<List<CapstoneFleetPromptData>>(resultKey)
            }
        val bundle = bundleOf(
            "prompts" to prompts.toTypedArray(),
            "resultKey" to resultKey,
        )
        navController.navigate(destinationId, bundle)
    }
}
