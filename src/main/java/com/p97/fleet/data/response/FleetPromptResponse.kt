/*
 * Describes one fleet prompt: its text, type, whether required, and length limit.
 */
package com.p97.fleet.data.response

data class FleetPromptResponse(
    val promptId: String = "",
    val isRequired: Boolean,
    val promptType: String = "",
    val promptText: String,
    val maxLength: Int
)
