/*
 * Stand-in for the sign-in servers: the P97 identity server, whose sessions run the
 * server-driven steps of auth_flows.json with private data encrypted under a session key that the
 * app sends wrapped with this server's RSA key; the tokens it then issues; the signed-in user's
 * phone verification; and the wallet PIN. Accounts start from auth_users.json and keep what sign-up
 * and password reset write. Codes that a real server would e-mail or text go to an outbox, which
 * GET /stub/outbox/{account} reads as the user's mailbox would.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

private val random = SecureRandom()
private val rsa: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
private val publicKeyBase64: String = Base64.getEncoder().encodeToString(rsa.public.encoded)

/** Accounts by account name (an e-mail, or a phone number's national digits). */
private val users: MutableMap<String, JsonObject> by lazy {
    ConcurrentHashMap<String, JsonObject>().apply {
        Seed.get("auth_users").asJsonArray.forEach { val u = it.asJsonObject; put(u["accountName"].asString, u) }
    }
}
private val sessions = ConcurrentHashMap<String, IdentitySession>()
/** Access and refresh tokens to the account names they stand for. */
private val accessTokens = ConcurrentHashMap<String, String>()
private val refreshTokens = ConcurrentHashMap<String, String>()
/** The codes "sent" to each account, newest last. */
private val outbox = ConcurrentHashMap<String, MutableList<String>>()
/** Wallet PIN nonces still unused, by account name. */
private val pinNonces = ConcurrentHashMap<String, String>()

private class IdentitySession(
    val id: String,
    val accountName: String,
    val operation: String,
    val key: SecretKeySpec,
    val iv: ByteArray,
    val steps: List<JsonObject>,
    val finalStep: JsonObject,
    val optionalSteps: List<JsonObject>,
    val userNameType: String?,
    val countryCode: String?
) {
    var nonce: String = newToken()
    var current: Int = 0
    val data = JsonObject()
    var code: String? = null
}

private fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

private fun success(response: Any? = null): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

/** A refusal the app reads as data: the error key, and a response (such as a fresh nonce) if any. */
private fun failure(key: String, response: Any? = null): Reply = ok(JsonObject().apply {
    addProperty("success", false)
    add("error", JsonObject().apply { addProperty("key", key); addProperty("message", key) })
    add("response", gson.toJsonTree(response))
})

/** The account that the call's bearer token belongs to. */
fun authAccount(call: Call): JsonObject? =
    call.header("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }?.let { users[it] }

private fun stepJson(step: JsonObject, id: String): JsonObject =
    step.deepCopy().apply { addProperty("sessionStepId", id) }

private fun decrypt(session: IdentitySession, encPayload: String): JsonObject {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, session.key, GCMParameterSpec(128, session.iv))
    val plain = cipher.doFinal(Base64.getMimeDecoder().decode(encPayload))
    return JsonParser.parseString(String(plain, Charsets.UTF_8)).asJsonObject
}

private fun issueTokens(account: String, biometric: Boolean): JsonObject {
    val access = newToken()
    val refresh = newToken()
    accessTokens[access] = account
    refreshTokens[refresh] = account
    val expires = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 3_600_000))
    return JsonObject().apply {
        addProperty("accessToken", access)
        addProperty("refreshToken", refresh)
        addProperty("accessTokenExpiration", expires)
        addProperty("clientId", "mobile")
        addProperty("p97AuthType", "P97Identity")
        if (biometric) {
            val token = newToken()
            users.getValue(account).addProperty("biometricToken", token)
            addProperty("biometricToken", token)
        }
    }
}

private fun str(data: JsonObject, key: String): String? =
    data[key]?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

private fun bool(data: JsonObject, key: String): Boolean = data[key]?.takeIf { it.isJsonPrimitive }?.asBoolean == true

/** Checks a value against the rules that the step's key lists, as the app's own check does. */
private fun breaksRules(key: JsonObject?, value: String): String? {
    for (rule in key?.getAsJsonArray("validations") ?: JsonArray()) {
        val r = rule.asJsonObject
        val params = r.getAsJsonArray("params")?.associate { p ->
            p.asJsonObject["name"].asString to p.asJsonObject["value"]
        } ?: emptyMap()
        val measured = when (r["name"].asString) {
            "digit" -> value.filter(Char::isDigit)
            "nonAlphanumeric" -> value.filterNot(Char::isLetterOrDigit)
            else -> value.trim()
        }
        val min = (params["minLength"] ?: params["requiredCount"])?.asDouble?.toInt() ?: 0
        val max = params["maxLength"]?.asDouble?.toInt() ?: Int.MAX_VALUE
        val pattern = params["regexPattern"]?.asString
        val ok = measured.length in min..max && (pattern == null || Regex(pattern).matches(value))
        if (!ok) return r["localizationKey"]?.asString ?: "error_something_went_wrong"
    }
    return null
}

/** Runs one step with its private data; returns an error key, or null when the step passed. */
private fun runStep(session: IdentitySession, step: JsonObject, data: JsonObject): String? {
    val user = users[session.accountName]
    val keys = step.getAsJsonArray("requiredKeyNames")?.map { it.asJsonObject } ?: emptyList()
    for (key in keys) {
        val name = key["name"].asString
        val value = data[name]?.takeIf { !it.isJsonNull } ?: return "error_v6idp_missing_$name"
        if (value.isJsonPrimitive && value.asJsonPrimitive.isString) breaksRules(key, value.asString)?.let { return it }
    }
    when (step["name"].asString) {
        "login_with_password_or_biometric_token" -> {
            user ?: return "error_v6idp_user_not_found"
            val granted = if (bool(data, "isBiometricLogin") && str(data, "biometricToken") != null) {
                str(data, "biometricToken") == str(user, "biometricToken")
            } else {
                str(data, "password") == str(user, "password")
            }
            if (!granted) return "error_v6idp_invalid_credentials"
        }
        "confirm_reset_password_email_verification_code", "confirm_sms_verification_code" -> {
            val code = str(data, "emailToken") ?: str(data, "smsToken")
            if (code != session.code) return "error_v6idp_invalid_verification_code"
        }
        "resend_mfa_email_verification", "resend_sms_verification_token" -> sendCode(session)
        "verify_phone_number" -> sendCode(session)
    }
    // what the user entered is kept for the final step
    data.entrySet().forEach { (k, v) -> session.data.add(k, v) }
    return null
}

private fun sendCode(session: IdentitySession) {
    session.code = (100000 + random.nextInt(900000)).toString()
    outbox.getOrPut(session.accountName) { mutableListOf() } += session.code!!
}

private fun stepReply(session: IdentitySession, nextStepId: String?): JsonObject = JsonObject().apply {
    addProperty("sessionId", session.id)
    addProperty("nextStepId", nextStepId)
    addProperty("nonce", session.nonce)
    str(session.data, "phoneNumber")?.let {
        addProperty("referencePayLoad", gson.toJson(mapOf("lastFourDigitPhoneNumber" to it.takeLast(4))))
    }
}

private fun routes(r: Router) {
    r.get("/v6/identity/publicKey") { success(mapOf("publicKey" to publicKeyBase64)) }

    r.get("/v6/identity/userNameTypes") { success(mapOf("userNameTypes" to Seed.get("auth_flows").asJsonObject["userNameTypes"])) }

    r.post("/v6/identity/session") { call ->
        val body = call.json()
        val account = body["accountName"].asString.trim().lowercase()
        val operation = body["operation"].asString
        val flow = Seed.get("auth_flows").asJsonObject["operations"].asJsonObject[operation]?.asJsonObject
            ?: return@post failure("error_v6idp_operation_not_supported")
        val exists = users.containsKey(account)
        if (operation == "REGISTER" && exists) return@post failure("error_v6idp_user_already_exists")
        if (operation != "REGISTER" && !exists) return@post failure("error_v6idp_user_not_found")
        val oaep = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        val unwrap = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, rsa.private, oaep) }
        val key = try {
            SecretKeySpec(unwrap.doFinal(Base64.getMimeDecoder().decode(body["encKey"].asString)), "AES")
        } catch (e: Exception) {
            return@post failure("error_v6idp_invalid_encryption_key")
        }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val session = IdentitySession(
            newToken(), account, operation, key, iv,
            flow.getAsJsonArray("steps").map { stepJson(it.asJsonObject, newToken()) },
            stepJson(flow["finalStep"].asJsonObject, newToken()),
            (flow.getAsJsonArray("optionalSteps") ?: JsonArray()).map { stepJson(it.asJsonObject, newToken()) },
            str(body, "userNameType"), str(body, "countryCode")
        )
        sessions[session.id] = session
        // a reset starts by sending the code its first step asks for
        if (session.steps.firstOrNull()?.get("name")?.asString?.startsWith("confirm_") == true) sendCode(session)
        success(JsonObject().apply {
            addProperty("sessionId", session.id)
            addProperty("iv", Base64.getEncoder().encodeToString(iv))
            addProperty("nonce", session.nonce)
            add("steps", gson.toJsonTree(session.steps))
            add("finalStep", session.finalStep)
            add("optionalSteps", gson.toJsonTree(session.optionalSteps))
        })
    }

    r.post("/v6/identity/session/step") { call ->
        val body = call.json()
        val session = sessions[body["sessionId"].asString] ?: return@post failure("error_v6idp_session_expired")
        synchronized(session) {
            val payload = try { decrypt(session, body["encPayload"].asString) } catch (e: Exception) {
                return@post failure("error_v6idp_invalid_payload")
            }
            if (str(payload, "nonce") != session.nonce) return@post failure("error_v6idp_session_expired")
            val stepId = body["sessionStepId"].asString
            val optional = session.optionalSteps.firstOrNull { it["sessionStepId"].asString == stepId }
            val step = optional ?: session.steps.getOrNull(session.current)
                ?.takeIf { it["sessionStepId"].asString == stepId }
                ?: return@post failure("error_v6idp_step_out_of_order")
            session.nonce = newToken()
            val data = payload.getAsJsonObject("privateData") ?: JsonObject()
            runStep(session, step, data)?.let { return@post failure(it, stepReply(session, null)) }
            if (optional == null) session.current++
            val next = session.steps.getOrNull(session.current) ?: session.finalStep
            success(stepReply(session, next["sessionStepId"].asString))
        }
    }

    r.post("/v6/identity/session/end") { call ->
        val body = call.json()
        val session = sessions[body["sessionId"].asString] ?: return@post failure("error_v6idp_session_expired")
        synchronized(session) {
            val payload = try { decrypt(session, body["encPayload"].asString) } catch (e: Exception) {
                return@post failure("error_v6idp_invalid_payload")
            }
            if (str(payload, "nonce") != session.nonce || session.current < session.steps.size ||
                body["sessionStepId"].asString != session.finalStep["sessionStepId"].asString
            ) return@post failure("error_v6idp_session_expired")
            sessions.remove(session.id)
            when (session.operation) {
                "REGISTER" -> users[session.accountName] = session.data.deepCopy().apply {
                    addProperty("accountName", session.accountName)
                    session.countryCode?.let { addProperty("countryCode", it) }
                    add("walletPin", JsonObject().apply { addProperty("status", "Unset") })
                }
                "PasswordReset" -> users.getValue(session.accountName).add("password", session.data["password"])
                "WalletPinReset" -> users.getValue(session.accountName).add("walletPin", JsonObject().apply { addProperty("status", "Reset") })
            }
            success(issueTokens(session.accountName, bool(session.data, "issueBiometricToken")))
        }
    }

    r.post("/v6/identity/token/refresh") { call ->
        val account = refreshTokens.remove(call.json()["refreshToken"].asString) ?: return@post failure("error_v6idp_session_expired")
        success(issueTokens(account, false))
    }

    r.post("/v6/identity/logout") { call ->
        val body = call.json()
        accessTokens.remove(str(body, "accessToken") ?: "")
        refreshTokens.remove(str(body, "refreshToken") ?: "")
        success()
    }

    // the documents of every service provider (the repeated serviceProviderId parameters name them all)
    r.get("/v5/TermsAndConditions") {
        success(mapOf("termsAndConditionsDetails" to Seed.get("auth_flows").asJsonObject.getAsJsonArray("terms")))
    }

    // the signed-in user's phone: a new number waits for the code sent to it
    r.put("/v5/user/phone") { call ->
        val user = authAccount(call) ?: return@put error(401, "unauthorized")
        val body = call.json()
        val number = str(body, "phoneNumber")?.filter(Char::isDigit).orEmpty()
        if (number.length < 7) return@put failure("error_invalid_phone_number")
        val code = (100000 + random.nextInt(900000)).toString()
        user.add("pendingPhone", JsonObject().apply {
            addProperty("countryCode", str(body, "countryCode")); addProperty("phoneNumber", number); addProperty("code", code)
        })
        outbox.getOrPut(user["accountName"].asString) { mutableListOf() } += code
        success()
    }

    r.get("/v5/user/phone/status") { call ->
        val user = authAccount(call) ?: return@get error(401, "unauthorized")
        val status = when {
            user.has("pendingPhone") -> "Pending"
            user.has("phone_number") -> "Set"
            else -> "Not_Set"
        }
        success(mapOf("phoneStatus" to status))
    }

    r.post("/v5/user/phone/verify") { call ->
        val user = authAccount(call) ?: return@post error(401, "unauthorized")
        val pending = user.getAsJsonObject("pendingPhone") ?: return@post failure("error_phone_not_pending")
        if (str(call.json(), "token") != str(pending, "code")) return@post failure("error_invalid_sms_code")
        user.remove("pendingPhone")
        user.addProperty("phone_number", str(pending, "countryCode") + str(pending, "phoneNumber"))
        success(mapOf("accessToken" to newToken(), "refreshToken" to newToken()))
    }

    r.get("/stub/outbox/{account}") { call -> ok(outbox[call.param("account").lowercase()] ?: emptyList<String>()) }

    // the wallet PIN of the signed-in user: "nonce+pin" arrives encrypted with this server's key
    r.get("/v5/wallet/pin/status") { call ->
        val user = authAccount(call) ?: return@get error(401, "unauthorized")
        success(mapOf("status" to str(user.getAsJsonObject("walletPin"), "status")))
    }

    r.get("/v5/wallet/pin/nonce") { call ->
        val user = authAccount(call) ?: return@get error(401, "unauthorized")
        val nonce = newToken()
        pinNonces[user["accountName"].asString] = nonce
        val pem = "-----BEGIN PUBLIC KEY-----\n$publicKeyBase64\n-----END PUBLIC KEY-----"
        success(mapOf("nonce" to nonce, "publicKey" to Base64.getEncoder().encodeToString(pem.toByteArray())))
    }

    fun pinOf(call: Call, user: JsonObject): String? {
        val nonce = pinNonces.remove(user["accountName"].asString) ?: return null
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, rsa.private) }
        val text = try {
            String(cipher.doFinal(Base64.getMimeDecoder().decode(call.json()["pin"].asString)), Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
        return text.takeIf { it.startsWith("$nonce+") }?.substringAfter('+')
    }

    fun setPin(call: Call, allowed: (JsonObject, JsonObject) -> Boolean): Reply {
        val user = authAccount(call) ?: return error(401, "unauthorized")
        val pin = user.getAsJsonObject("walletPin")
        if (!allowed(pin, call.json())) return failure("set_pin_api_not_allowed")
        val value = pinOf(call, user)?.takeIf { it.length == 4 && it.all(Char::isDigit) } ?: return failure("set_pin_api_invalid")
        pin.addProperty("pin", value)
        pin.addProperty("status", "Set")
        pin.addProperty("attempts", 0)
        return success()
    }

    r.post("/v5/wallet/pin") { call -> setPin(call) { pin, _ -> str(pin, "status") != "Set" } }

    r.put("/v5/wallet/pin") { call ->
        setPin(call) { pin, body -> str(pin, "status") == "Reset" || (str(body, "pinToken") != null && str(body, "pinToken") == str(pin, "pinToken")) }
    }

    r.post("/v5/wallet/pin/verify") { call ->
        val user = authAccount(call) ?: return@post error(401, "unauthorized")
        val pin = user.getAsJsonObject("walletPin")
        if (str(pin, "status") == "Locked") return@post failure("verify_pin_api_locked")
        if (pinOf(call, user) != str(pin, "pin")) {
            val attempts = (pin["attempts"]?.asInt ?: 0) + 1
            pin.addProperty("attempts", attempts)
            if (attempts >= 3) {
                pin.addProperty("status", "Locked")
                return@post failure("verify_pin_api_locked")
            }
            return@post failure("verify_pin_api_invalid_pin")
        }
        val token = newToken()
        pin.addProperty("attempts", 0)
        pin.addProperty("pinToken", token)
        success(mapOf("pinToken" to token))
    }

    r.post("/v5/wallet/pin/lock") { call ->
        val user = authAccount(call) ?: return@post error(401, "unauthorized")
        user.getAsJsonObject("walletPin").apply { addProperty("status", "Locked"); remove("pinToken") }
        success()
    }
}
