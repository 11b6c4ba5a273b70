/*
 * Copies a domain prompt answer field for field into the request shape sent with docket approval.
 */
package com.p97.fleet.data.mapper

import com.p97.fleet.data.request.FleetPromptRequest
import com.p97.fleet.domain.models.PromptAnswer

fun PromptAnswer.toRequest(): FleetPromptRequest = FleetPromptRequest(
    promptId = this.promptId,
    promptType = this.promptType,
    promptText = this.promptText,
    promptAnswer = this.promptAnswer,
)
