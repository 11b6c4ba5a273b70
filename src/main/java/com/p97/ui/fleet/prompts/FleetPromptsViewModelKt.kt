package com.p97.ui.fleet.prompts

/**
 * These keys are shared by the bundle and the SavedStateHandle paths, so renaming one breaks
 * reading args already stored.
 */
const val promptsArg = "prompts"

const val resultKeyArg = "resultKey"
