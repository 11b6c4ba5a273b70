/*
 * Stand-in for the servers of the profile part: the signed-in user's profile inputs
 * (profile_userinputs.json lists them; the values live on the account of auth_users.json), e-mail
 * changes, the SMS code that buys a one-time token for sensitive changes, privacy requests and
 * consents, refer-a-friend progress (profile_referrals.json), surveys (profile_surveys.json) and
 * the app-update check (profile_app.json). Codes that a real server would send go to an outbox
 * that GET /stub/sms/{account or address} reads.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One-time tokens that a verified SMS code buys, by account; a change that needs one spends it. */
object EpTokens {
    private val tokens = ConcurrentHashMap<String, String>()

    fun issue(account: String): String = UUID.randomUUID().toString().also { tokens[account] = it }

    fun spend(account: String, token: String?): Boolean = token != null && tokens.remove(account, token)
}

private val codes = SecureRandom()
/** The SMS codes sent to each account, newest last. */
private val smsOutbox = ConcurrentHashMap<String, MutableList<String>>()
/** The e-mail change waiting for its code, by account: the new address and the code. */
private val pendingEmails = ConcurrentHashMap<String, Pair<String, String>>()
/** Sites whose QR code was scanned, by account. */
private val qrScans = ConcurrentHashMap<String, MutableList<String>>()
/** Survey responses as received. */
private val surveyResponses = mutableListOf<JsonObject>()

private fun result(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun refusal(key: String): Reply = ok(JsonObject().apply {
    addProperty("success", false)
    add("error", JsonObject().apply { addProperty("key", key); addProperty("message", key) })
})

private fun newCode(): String = (100000 + codes.nextInt(900000)).toString()

private fun accountOf(user: JsonObject): String = user["accountName"].asString

/** The signed-in user, unless the account was deleted. */
private fun signedIn(call: Call): JsonObject? = authAccount(call)?.takeUnless { it["deleted"]?.asBoolean == true }

/** No signed-in user: a deleted account is refused by name, a missing session is unauthorized. */
private fun unauthorized(call: Call): Reply =
    if (authAccount(call) != null) refusal("user_not_found") else error(401, "unauthorized")

private fun inputs(): List<JsonObject> = Seed.get("profile_userinputs").asJsonArray.map { it.asJsonObject }

/** The user's value of a profile input; the e-mail is the account name until it is changed. */
private fun valueOf(user: JsonObject, nameKey: String): String =
    user[nameKey]?.takeIf { it.isJsonPrimitive }?.asString
        ?: if (nameKey == "email") accountOf(user) else ""

/** Sets profile inputs by name key, each checked against its rule; returns the first broken key. */
private fun update(user: JsonObject, values: Map<String, String>): String? {
    val byKey = inputs().associateBy { it["nameKey"].asString }
    for ((key, value) in values) {
        val input = byKey[key] ?: return "user_input_not_found"
        if (input["isUserUpdatable"]?.asBoolean == false) return "user_input_not_updatable"
        val rule = input["validationRegex"]?.asString.orEmpty()
        if (value.isEmpty() && input["isRequired"].asBoolean) return "user_input_required"
        if (value.isNotEmpty() && rule.isNotEmpty() && !Regex(rule).matches(value)) return "user_input_invalid"
    }
    synchronized(user) { values.forEach { (key, value) -> user.addProperty(key, value) } }
    return null
}

/** The consents the user still gives: those chosen at sign-up, or else every service's terms. */
private fun consents(user: JsonObject): JsonArray = synchronized(user) {
    user.getAsJsonArray("serviceProviderIds") ?: JsonArray().apply {
        Seed.get("auth_flows").asJsonObject.getAsJsonArray("terms")
            .map { it.asJsonObject["serviceProviderId"].asInt }.distinct().forEach { add(it) }
        user.add("serviceProviderIds", this)
    }
}

private fun versionParts(version: String?): List<Int> = version.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }

private fun older(version: String?, than: String): Boolean {
    val a = versionParts(version)
    val b = versionParts(than)
    for (i in 0 until maxOf(a.size, b.size)) {
        val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
        if (d != 0) return d < 0
    }
    return false
}

private fun JsonElement?.text(): String? = this?.takeIf { it.isJsonPrimitive }?.asString

private fun routes(r: Router) {
    // the profile inputs and their values
    r.get("/v5/userinput") { call ->
        val user = signedIn(call) ?: return@get unauthorized(call)
        result(inputs().map { input -> input.deepCopy().apply { addProperty("value", valueOf(user, input["nameKey"].asString)) } })
    }

    r.post("/v5/userinput") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val byId = inputs().associateBy { it["id"].asInt }
        val values = (call.json().getAsJsonArray("Values") ?: JsonArray()).associate { item ->
            val o = item.asJsonObject
            (byId[o["userInputId"].asInt]?.get("nameKey")?.asString ?: return@post refusal("user_input_not_found")) to
                (o["value"].text() ?: "")
        }
        update(user, values)?.let { refusal(it) } ?: result()
    }

    // an OAuth profile edit: its security data names the same inputs
    r.post("/v5/oauth/editProfile") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val data = call.json().getAsJsonObject("securityData") ?: return@post refusal("security_data_missing")
        val fields = mapOf(
            "firstName" to "first_name", "lastName" to "last_name", "mobilePhone" to "phone_number",
            "dateOfBirth" to "birthdate", "address1" to "address_line_1", "address2" to "address_line_2",
            "city" to "city", "state" to "state", "postal" to "postal_code"
        )
        val values = fields.mapNotNull { (field, key) -> data[field].text()?.let { key to it } }.toMap()
        update(user, values)?.let { refusal(it) } ?: result()
    }

    // an e-mail change confirmed by a code sent to the new address
    r.post("/userinput/changeemail") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val email = call.json()["email"].text()?.trim().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return@post refusal("email_invalid")
        val code = newCode()
        pendingEmails[accountOf(user)] = email to code
        smsOutbox.getOrPut(email.lowercase()) { mutableListOf() } += code
        result()
    }

    r.post("/userinput/changeemail/verification") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val body = call.json()
        val pending = pendingEmails[accountOf(user)]
        if (pending == null || pending.first != body["email"].text() || pending.second != body["code"].text()) {
            return@post refusal("invalid_verification_code")
        }
        pendingEmails.remove(accountOf(user))
        synchronized(user) { user.addProperty("email", pending.first) }
        result()
    }

    // an e-mail change confirmed by the token of an SMS code
    r.put("/userinput/change-email") { call ->
        val user = signedIn(call) ?: return@put unauthorized(call)
        val email = call.json()["email"].text()?.trim().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return@put refusal("email_invalid")
        if (!EpTokens.spend(accountOf(user), call.header("x-p97-eptoken"))) return@put refusal("invalid_ep_token")
        synchronized(user) { user.addProperty("email", email) }
        result()
    }

    // the SMS code that buys a one-time token
    r.post("/v6/identity/sms") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        smsOutbox.getOrPut(accountOf(user)) { mutableListOf() } += newCode()
        result()
    }

    r.post("/v6/identity/sms/{code}") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val sent = smsOutbox[accountOf(user)]?.lastOrNull()
        if (sent == null || sent != call.param("code")) return@post refusal("error_v6idp_invalid_verification_code")
        smsOutbox.remove(accountOf(user))
        result(mapOf("epToken" to EpTokens.issue(accountOf(user))))
    }

    r.get("/stub/sms/{account}") { call -> ok(smsOutbox[call.param("account").lowercase()] ?: emptyList<String>()) }

    // privacy: a copy of the user's data, the account's deletion and the consents
    r.get("/v5/user/data") { call ->
        val user = signedIn(call) ?: return@get unauthorized(call)
        synchronized(user) { user.addProperty("dataRequests", (user["dataRequests"]?.asInt ?: 0) + 1) }
        result()
    }

    r.delete("/v5/user/data") { call ->
        val user = signedIn(call) ?: return@delete unauthorized(call)
        if (!EpTokens.spend(accountOf(user), call.header("x-p97-eptoken"))) return@delete refusal("invalid_ep_token")
        synchronized(user) { user.addProperty("deleted", true) }
        result()
    }

    r.get("/v5/TermsAndConditions/status") { call ->
        val user = signedIn(call) ?: return@get unauthorized(call)
        val statuses = consents(user).map {
            mapOf("serviceProviderId" to it.asInt, "serviceType" to "Terms", "isAccepted" to true)
        }
        result(mapOf("statuses" to statuses))
    }

    r.delete("/v5/TermsAndConditions/consent/{serviceProviderId}") { call ->
        val user = signedIn(call) ?: return@delete unauthorized(call)
        val id = call.param("serviceProviderId").toIntOrNull() ?: return@delete refusal("consent_not_found")
        val given = consents(user)
        synchronized(user) {
            val item = given.firstOrNull { it.asInt == id } ?: return@delete refusal("consent_not_found")
            given.remove(item)
        }
        result()
    }

    // refer a friend: the signed-in user's code and progress
    r.post("/offer/referAFriendProgress") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val seed = Seed.get("profile_referrals").asJsonObject
        val mine = seed.getAsJsonObject("accounts")[accountOf(user)]?.asJsonObject ?: return@post refusal("referral_not_found")
        result(JsonObject().apply {
            seed.entrySet().filter { it.key != "accounts" }.forEach { (k, v) -> add(k, v) }
            mine.entrySet().forEach { (k, v) -> add(k, v) }
        })
    }

    r.post("/offer/shareCode") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        val mine = Seed.get("profile_referrals").asJsonObject.getAsJsonObject("accounts")[accountOf(user)]?.asJsonObject
            ?: return@post refusal("referral_not_found")
        result(mapOf("shareCode" to "Save on fuel with my code ${mine["referralCode"].asString}"))
    }

    r.post("/offer/referAFriendState") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        result(mapOf("isEnabled" to Seed.get("profile_referrals").asJsonObject.getAsJsonObject("accounts").has(accountOf(user))))
    }

    r.post("/qr-scan/{siteId}") { call ->
        val user = signedIn(call) ?: return@post unauthorized(call)
        qrScans.getOrPut(accountOf(user)) { mutableListOf() } += call.param("siteId")
        result()
    }

    // surveys
    r.post("/v1/mobile/survey") { call ->
        val body = call.json()
        val type = body["surveyType"].text()
        val store = body["storeId"].text()
        val surveys = Seed.get("profile_surveys").asJsonObject.getAsJsonArray("surveys").map { it.asJsonObject }
            .filter { it["surveyType"].asString == type && (store == null || it["storeId"].text() == store) }
        result(surveys)
    }

    r.get("/v1/mobile/survey/activestatus") {
        val surveys = Seed.get("profile_surveys").asJsonObject.getAsJsonArray("surveys").map { it.asJsonObject["surveyType"].asString }
        val types = listOf("AppSurvey" to 1, "SiteSurvey" to 2, "CustomFeedback" to 3)
        result(mapOf(
            "tenantId" to "YOUR_TENANT_ID",
            "byType" to types.map { (name, id) -> mapOf("surveyTypeId" to id, "surveyTypeName" to name, "isActive" to (name in surveys)) },
            "generatedAtUtc" to java.time.Instant.now().toString()
        ))
    }

    r.post("/v1/mobile/survey/response") { call ->
        val body = call.json()
        val survey = Seed.get("profile_surveys").asJsonObject.getAsJsonArray("surveys").map { it.asJsonObject }
            .firstOrNull { it["surveyId"].asInt == body["surveyId"]?.asInt } ?: return@post refusal("survey_not_found")
        val answers = (body.getAsJsonArray("surveyResult") ?: JsonArray()).map { it.asJsonObject }
        val questions = survey.getAsJsonArray("surveyQuestions").map { it.asJsonObject }
        for (answer in answers) {
            val question = questions.firstOrNull { it["surveyQuestionId"].asInt == answer["questionId"].asInt }
                ?: return@post result(mapOf("isSuccess" to false, "message" to "Unknown question ${answer["questionId"]}"))
            val answerId = answer["answerId"]?.takeIf { !it.isJsonNull }?.asInt ?: continue
            if ((question.getAsJsonArray("surveyAnswers") ?: JsonArray()).none { it.asJsonObject["surveyAnswerId"].asInt == answerId }) {
                return@post result(mapOf("isSuccess" to false, "message" to "Unknown answer $answerId"))
            }
        }
        if (body["isCompleted"]?.asBoolean != false) {
            val unanswered = questions.filter { it["isRequired"].asBoolean }.filter { q ->
                answers.none { it["questionId"].asInt == q["surveyQuestionId"].asInt && it["isAnswered"]?.asBoolean == true }
            }
            if (unanswered.isNotEmpty()) {
                return@post result(mapOf("isSuccess" to false, "message" to "Please answer: ${unanswered.joinToString { it["questionContent"].asString }}"))
            }
        }
        synchronized(surveyResponses) { surveyResponses += body }
        result(mapOf("isSuccess" to true))
    }

    // whether this version of the app must be updated
    r.get("/v5/app/update") { call ->
        val minimum = Seed.get("profile_app").asJsonObject["minimumAppVersion"].asString
        result(mapOf("isNeedAppUpdate" to older(call.query["appVersion"], minimum)))
    }
}
