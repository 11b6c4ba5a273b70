/*
 * Wraps a list of fleet prompts, each a FleetPromptResponse.
 */
package com.p97.fleet.data.response

data class FleetPromptsResponse(
    val prompts: List<FleetPromptResponse>
)
