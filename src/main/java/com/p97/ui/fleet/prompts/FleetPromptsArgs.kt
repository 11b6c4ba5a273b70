/*
 * Rebuilds the navigation arguments from saved state. It fails fast when the prompts or the result
 * key entry is missing.
 */
package com.p97.ui.fleet.prompts

import androidx.lifecycle.SavedStateHandle
import com.p97.wallets.data.response.CapstoneFleetCardPrompt

class FleetPromptsArgs(
    val prompts: Array<CapstoneFleetCardPrompt>,
    val resultKey: String,
) {
    /**
     * The stored array comes back untyped, so each element is cast.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        prompts = checkNotNull(savedStateHandle.get<Array<*>>("prompts"))
            .map { it as CapstoneFleetCardPrompt }.toTypedArray(),
        resultKey = checkNotNull(savedStateHandle.get<String>("resultKey")),
    )
}
