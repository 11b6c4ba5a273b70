/*
 * The core part's endpoints of the backend stand-in: the translations (languages and their
 * strings), the user's preferences and push token, the app store's page of an app, and Google's
 * address validation of postal codes.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val preferences = HashMap<String, JsonObject>()
private val pushTokens = HashMap<String, MutableSet<String>>()

/** The caller: its access token, or one guest for calls without one. */
private fun user(call: Call) = call.header("Authorization") ?: "guest"

private fun success(response: Any? = JsonObject()) = ok(mapOf("success" to true, "response" to response))

private fun routes(r: Router) {
    r.get("/v5/i18n/{tenantId}/languages") { success(Seed.get("core_languages")) }

    r.get("/v5/i18n/{tenantId}/strings") { call ->
        val languageId = call.query["languageId"].orEmpty()
        val strings = Seed.get("core_strings").asJsonObject.getAsJsonObject(languageId)
            ?: return@get error(404, "no strings for language $languageId")
        success(strings)
    }

    r.get("/v5/user/preferences") { call ->
        synchronized(preferences) { success(preferences.getOrPut(user(call)) { Seed.get("core_preferences").asJsonObject.deepCopy() }) }
    }

    r.post("/v5/user/preferences") { call ->
        synchronized(preferences) {
            val current = preferences.getOrPut(user(call)) { Seed.get("core_preferences").asJsonObject.deepCopy() }
            for ((key, value) in call.json().entrySet()) {
                if (!value.isJsonNull) current.add(key, value)
            }
        }
        success()
    }

    r.post("/v5/user/pushnotifications/token") { call ->
        val token = call.json().get("token")?.asString ?: return@post error(400, "token is required")
        synchronized(pushTokens) { pushTokens.getOrPut(user(call)) { mutableSetOf() } += token }
        success()
    }

    r.delete("/v5/user/pushnotifications/token") { call ->
        val token = call.json().get("token")?.asString ?: return@delete error(400, "token is required")
        val removed = synchronized(pushTokens) { pushTokens[user(call)]?.remove(token) == true }
        if (removed) success() else error(404, "unknown token")
    }

    // play.google.com: an app's page exists when the store publishes it
    r.get("/store/apps/details") { call ->
        val published = Seed.get("core_store_apps").asJsonArray.any { it.asString == call.query["id"] }
        if (published) Reply(200, "<html><body>${call.query["id"]}</body></html>", "text/html")
        else Reply(404, "<html><body>Not Found</body></html>", "text/html")
    }

    // addressvalidation.googleapis.com: a postal code is confirmed when it is a known one
    r.post("/v1:validateAddress") { call ->
        val address = call.json().getAsJsonObject("address")
        val lines = address?.getAsJsonArray("addressLines") ?: JsonArray()
        val postalCode = lines.firstOrNull()?.asString.orEmpty().trim()
        val region = address?.get("regionCode")?.asString.orEmpty()
        val known = Seed.get("core_postal_codes").asJsonObject.getAsJsonArray(region)
            ?.any { it.asString.equals(postalCode, ignoreCase = true) } == true
        val component = mapOf(
            "componentName" to mapOf("text" to postalCode),
            "componentType" to "postal_code",
            "confirmationLevel" to if (known) "CONFIRMED" else "UNCONFIRMED_AND_SUSPICIOUS"
        )
        ok(mapOf("result" to mapOf("address" to mapOf("addressComponents" to listOf(component)))))
    }
}
