package com.p97.identity.data

/**
 * What one session step sends: the step it answers, the nonce of the last reply, and the private
 * data the step asks for. It travels encrypted with the session key.
 */
data class P97IdentitySessionStepPayload(
    val sessionId: String,
    val sessionStepId: String,
    val name: String,
    val nonce: String
) {
    var privateData: Map<String, Any> = emptyMap()
}
