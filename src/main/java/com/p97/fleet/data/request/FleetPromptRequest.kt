/*
 * Carries one answered prompt as id, type, question text and answer.
 */
package com.p97.fleet.data.request

data class FleetPromptRequest(val promptId: String,
                              val promptType: String,
                              val promptText: String,
                              val promptAnswer: String)
