/*
 * The FIS loyalty account endpoints of the backend stand-in (FisApiServices): accounts signed up
 * here can sign in, and recover their user id or password through their security question. An
 * account's card (the one its sign-up names, else a new one) joins the rewards cards of the app user
 * who signs up or in with it, through the loyalty stand-in's own route. What
 * a real service would e-mail (the user id, a temporary password) is written to the backend log as
 * a "mail" line.
 */
package com.p97.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

private class FisAccount(
    val username: String,
    var password: String,
    val email: String,
    val profileId: Int,
    var securityQuestionId: String,
    var securityAnswer: String,
    val cardNumber: String,
    var tempPassword: String? = null,
)

private val fisAccounts = HashMap<String, FisAccount>()
private val nextProfileId = AtomicInteger(5000)

private fun fisOk(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun fisFailure(key: String): Reply =
    ok(JsonObject().apply {
        addProperty("success", false)
        add("error", JsonObject().apply { addProperty("key", key) })
    })

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun account(username: String?): FisAccount? = synchronized(fisAccounts) { fisAccounts[username?.lowercase()] }

fun fisRoutes(r: Router) {
    fun linkCard(call: Call, account: FisAccount) =
        r.handle(Call("POST", "/v5/loyalty/card", emptyMap(), call.headers, gson.toJson(mapOf("loyaltyCardId" to account.cardNumber))))
    r.get("/v5/loyalty/fis/security-questions") { fisOk(Seed.get("wallets_fis")) }
    r.post("/v5/loyalty/fis/register") { call ->
        val body = call.json()
        val data = body["securityData"]?.asJsonObject ?: return@post fisFailure("fis_invalid_request")
        val username = data.text("username")?.takeIf { it.isNotBlank() } ?: return@post fisFailure("fis_invalid_request")
        val password = data.text("password")?.takeIf { it.isNotBlank() } ?: return@post fisFailure("fis_invalid_request")
        val profileId = nextProfileId.incrementAndGet()
        val account = FisAccount(
            username, password, data.text("email").orEmpty(), profileId,
            data.text("securityQuestionId").orEmpty(), data.text("securityAnswer").orEmpty(),
            body.text("cardNumber") ?: ("7007" + profileId.toString().padStart(12, '0'))
        )
        synchronized(fisAccounts) {
            if (fisAccounts.containsKey(username.lowercase())) return@post fisFailure("fis_username_taken")
            fisAccounts[username.lowercase()] = account
        }
        linkCard(call, account)
        fisOk()
    }
    r.post("/v5/loyalty/fis/login") { call ->
        val data = call.json()["securityData"]?.asJsonObject ?: return@post fisFailure("fis_invalid_credentials")
        val account = account(data.text("username"))
        if (account == null || account.password != data.text("password")) fisFailure("fis_invalid_credentials") else fisOk().also { linkCard(call, account) }
    }
    r.post("/v5/loyalty/fis/forgot-password/security-question") { call ->
        val account = account(call.json()["securityData"]?.asJsonObject?.text("username")) ?: return@post fisFailure("fis_user_not_found")
        val question = Seed.get("wallets_fis").asJsonObject["securityQuestions"].asJsonArray
            .map { it.asJsonObject }.firstOrNull { it.text("securityQuestionId") == account.securityQuestionId }
            ?: return@post fisFailure("fis_user_not_found")
        fisOk(JsonObject().apply { addProperty("profileId", account.profileId); add("securityQuestion", question) })
    }
    r.post("/v5/loyalty/fis/forgot-password/security-answer") { call ->
        val data = call.json()["securityData"]?.asJsonObject ?: return@post fisFailure("fis_invalid_request")
        val account = account(data.text("username")) ?: return@post fisFailure("fis_user_not_found")
        if (!account.securityAnswer.equals(data.text("securityAnswer")?.trim(), ignoreCase = true)) return@post fisFailure("fis_wrong_answer")
        val temp = UUID.randomUUID().toString().replace("-", "").take(10)
        account.tempPassword = temp
        mailLog("mail to ${account.email}: temporary password $temp")
        fisOk()
    }
    r.post("/v5/loyalty/fis/security-question") { call ->
        val data = call.json()["securityData"]?.asJsonObject ?: return@post fisFailure("fis_invalid_request")
        val account = account(data.text("username")) ?: return@post fisFailure("fis_user_not_found")
        val password = data.text("password")
        if (password == null || (password != account.tempPassword && password != account.password)) return@post fisFailure("fis_invalid_credentials")
        account.securityQuestionId = data.text("securityQuestionId").orEmpty()
        account.securityAnswer = data.text("securityAnswer").orEmpty()
        fisOk()
    }
    r.post("/v5/loyalty/fis/password") { call ->
        val data = call.json()["securityData"]?.asJsonObject ?: return@post fisFailure("fis_invalid_request")
        val account = account(data.text("fisUsername")) ?: return@post fisFailure("fis_user_not_found")
        val previous = data.text("previousPassword")
        if (previous == null || (previous != account.tempPassword && previous != account.password)) return@post fisFailure("fis_invalid_credentials")
        account.password = data.text("requestedNewPassword") ?: return@post fisFailure("fis_invalid_request")
        account.tempPassword = null
        fisOk()
    }
    r.post("/v5/loyalty/fis/forgot-userid") { call ->
        val email = call.json()["fisForgotUserIsSecurityData"]?.asJsonObject?.text("email")
        val account = synchronized(fisAccounts) { fisAccounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) } }
            ?: return@post fisFailure("fis_email_not_found")
        mailLog("mail to ${account.email}: your user id is ${account.username}")
        fisOk()
    }
}
