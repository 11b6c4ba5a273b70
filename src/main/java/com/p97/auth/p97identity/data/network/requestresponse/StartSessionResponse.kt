package com.p97.auth.p97identity.data.network.requestresponse

/**
 * The steps of a new session; the nonce goes with the first step request.
 */
data class StartSessionResponse(
    val sessionId: String?,
    val iv: String?,
    val nonce: String?,
    val steps: List<SessionStep>?,
    val finalStep: SessionStep?,
    val optionalSteps: List<SessionStep>?
)
