/*
 * Pairs a prompt's id, type and text with the answer given to it, all as strings.
 */
package com.p97.fleet.domain.models

data class PromptAnswer(
    val promptId: String,
    val promptType: String,
    val promptText: String,
    val promptAnswer: String
)
