/*
 * Describes one prompt: type, text, whether an answer is required, and length bounds, with the
 * minimum optional.
 */
package com.p97.fleet.domain.models

import com.p97.fleet.data.mapper.FleetPromptType

data class FleetPrompt(
    val promptId: String,
    val isRequired: Boolean,
    val promptType: FleetPromptType,
    val promptText: String,
    val maxLength: Int,
    val minLength: Int? = null
)
