/*
 * Stand-in for the servers of the app part: the home dashboard (the station at a point,
 * the given one or the nearest, with the signed-in user's profile, loyalty cards and wallets, each
 * read from the other parts' endpoints as they keep them) and the content service's images
 * (data/app_cms.json: each key's file URL; the files are data/app_*.png), and the user's tags that
 * Airship pushes add or remove.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Each signed-in user's tags, by account. */
private val tags = ConcurrentHashMap<String, MutableSet<String>>()

private fun success(response: Any?): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

/** What another endpoint of the stand-in answers this caller (same headers), or null. */
private fun Router.ask(call: Call, method: String, path: String, body: Any? = null): JsonElement? {
    val json = body?.let { gson.toJson(it) } ?: ""
    val reply = handle(Call(method, path, emptyMap(), call.headers, json)) ?: return null
    if (reply.status != 200) return null
    return runCatching { gson.fromJson(reply.body, JsonObject::class.java) }.getOrNull()
        ?.takeIf { it["success"]?.asBoolean == true }?.get("response")
}

/** The station that the home shows: the asked store, or else the nearest one to the point. */
private fun Router.homeStation(call: Call, user: Boolean, request: JsonObject): JsonElement? {
    val prefix = if (user) "/v5/stores" else "/v5/public/stores"
    request["storeId"]?.takeUnless { it.isJsonNull }?.asString?.let { storeId ->
        return ask(call, "GET", "$prefix/$storeId")
    }
    val search = mapOf(
        "latitude" to request["latitude"].asDouble, "longitude" to request["longitude"].asDouble,
        "radius" to 50.0, "maxResults" to 1
    )
    return ask(call, "POST", "$prefix/search", search)?.asJsonObject?.getAsJsonArray("data")?.firstOrNull()
}

private fun Router.home(call: Call, user: Boolean): Reply {
    val request = call.json()
    val response = JsonObject()
    response.add("stationDetails", homeStation(call, user, request))
    response.add("loyaltyCards", JsonArray())
    if (user) {
        val account = authAccount(call) ?: return error(401, "unauthorized")
        val name = account["accountName"].asString
        response.add("userProfile", JsonObject().apply {
            addProperty("emailAddress", account["email"]?.asString ?: name)
            addProperty("firstName", account["first_name"]?.asString)
            addProperty("lastName", account["last_name"]?.asString)
            addProperty("userId", UUID.nameUUIDFromBytes(name.toByteArray()).toString())
        })
        ask(call, "GET", "/v5/loyalty/instruments")?.asJsonObject?.get("loyaltyCards")?.let { response.add("loyaltyCards", it) }
        ask(call, "POST", "/v5/wallet/funding", JsonObject())?.asJsonObject?.get("wallets")?.let { response.add("wallets", it) }
    }
    return success(response)
}

private fun routes(r: Router) {
    r.post("/v5/home") { r.home(it, true) }
    r.post("/v5/public/home") { r.home(it, false) }
    r.post("/v5/user/tags") { call ->
        val account = authAccount(call)?.get("accountName")?.asString ?: return@post error(401, "unauthorized")
        val body = call.json()
        val tag = body["tag"]?.asString.orEmpty()
        if (tag.isBlank()) return@post error(400, "no tag")
        val mine = tags.getOrPut(account) { java.util.Collections.synchronizedSet(LinkedHashSet()) }
        when (body["operation"]?.asString) {
            "Add" -> mine.add(tag)
            "Remove" -> mine.remove(tag)
            else -> return@post error(400, "unknown operation")
        }
        success(null)
    }
    r.get("/v5/public/cms/images") { call ->
        val images = Seed.get("app_cms").asJsonObject
        val keys = call.query["key"].orEmpty().split(',').filter { it in images.keySet() }
        success(mapOf("values" to keys.associateWith { images[it].asString }))
    }
    r.get("/v5/public/cms/files/{name}") { call ->
        val file = java.io.File(Seed.dir, call.param("name")).takeIf { it.name.startsWith("app_") && it.isFile }
            ?: return@get error(404, "no file ${call.param("name")}")
        Reply(200, "", "image/png", file.readBytes())
    }
}
