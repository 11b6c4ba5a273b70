package com.p97.userprofile

import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.common.data.Resource
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.testing.waitUntil
import java.net.URL
import org.koin.java.KoinJavaComponent.get

private fun <T> await(call: ((Resource<T>) -> Unit) -> Unit): Resource<T> {
    var result: Resource<T>? = null
    call { result = it }
    waitUntil { result != null }
    return result!!
}

/** Runs an identity session's steps with the given data, as the sign-up screens do. */
private fun session(email: String, operation: AuthOperationType, data: Map<String, Any>) {
    val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
    val session = await { identity.startSession(email, operation, "Email", null, it) }.data!!
    var nonce = session.nonce!!
    for (step in session.steps!! + session.finalStep!!) {
        val payload = P97IdentitySessionStepPayload(session.sessionId!!, step.sessionStepId, step.name, nonce)
            .apply { privateData = data }
        if (step == session.finalStep) await { identity.doFinalStep(payload, it) }
        else nonce = await { identity.doSessionStep(payload, it) }.data!!.nonce!!
    }
    waitUntil { identity.isAuthorized() }
}

/** Signs up a new account that consents to the terms and the privacy policy, and is signed in. */
fun signUp(email: String, firstName: String, lastName: String) = session(
    email, AuthOperationType.SIGN_UP, mapOf(
        "first_name" to firstName, "last_name" to lastName, "serviceProviderIds" to listOf(1, 2),
        "password" to "Welcome2fuel", "optInMarketingEmail" to false, "optInMarketingSms" to false,
        "optInMarketingPush" to false
    )
)

/** The last SMS code that the stand-in "sent" to the account or address. */
fun lastSmsTo(account: String): String =
    URL("https://pin.fuelhost.example/stub/sms/$account").readText().trim('[', ']').split(',').last().trim('"')
