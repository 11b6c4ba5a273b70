package com.p97.ui.fleet.prompts.model

/**
 * New instances start with an empty value and a null error.
 */
data class FleetPromptUiModel(
    val promptText: String,
    val isRequired: Boolean,
    val dataType: String?,
    val value: String = "",
    val error: String? = null
)
