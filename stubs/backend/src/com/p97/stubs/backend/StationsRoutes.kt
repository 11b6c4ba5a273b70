/*
 * Stand-in for the stations servers: the station search around a point (filtered by fuel brand and
 * services, nearest first), the filter list, a station's details and the user's favorites. Seed
 * stations come from data/stations_stores.json, the filters from data/stations_filters.json;
 * favorites are kept in memory for each signed-in user (told apart by the Authorization header).
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private val favorites = HashMap<String, MutableSet<String>>()

private fun stores(): List<JsonObject> = Seed.get("stations_stores").asJsonArray.map { it.asJsonObject }

private fun success(response: Any?): Reply = ok(mapOf("success" to true, "response" to response))

/** The signed-in user's favorite store ids. */
private fun favoritesOf(call: Call): MutableSet<String> =
    synchronized(favorites) { favorites.getOrPut(call.header("Authorization") ?: "") { mutableSetOf() } }

/** A copy of the station as this caller sees it: for a user (not a guest), its isFavorite flag set. */
private fun forCaller(store: JsonObject, call: Call, user: Boolean): JsonObject = store.deepCopy().apply {
    addProperty("isFavorite", user && synchronized(favorites) { store["storeId"].asString in favoritesOf(call) })
}

/** Great-circle distance in miles. */
private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(a))
}

private fun strings(array: Any?): List<String>? = (array as? JsonArray)?.map { it.asString }

private fun search(call: Call, user: Boolean): Reply {
    val body = call.json()
    val lat = body["latitude"].asDouble
    val lon = body["longitude"].asDouble
    val radius = body["radius"]?.asDouble ?: 0.0
    val brands = strings(body["fuelBrands"])
    val services = strings(body["services"]).orEmpty()
    val max = body["maxResults"]?.asInt ?: Int.MAX_VALUE
    val found = stores().map { store ->
        val geo = store["geoLocation"].asJsonObject
        store to miles(lat, lon, geo["latitude"].asDouble, geo["longitude"].asDouble)
    }.filter { (store, distance) ->
        val storeServices = strings(store["services"]).orEmpty().map { it.lowercase() }
        distance <= radius &&
            (brands == null || store["fuelBrand"]?.asString in brands) &&
            services.all { it.lowercase() in storeServices }
    }.sortedBy { it.second }.take(max).map { forCaller(it.first, call, user) }
    return success(mapOf("data" to found))
}

private fun details(call: Call, user: Boolean): Reply {
    val store = stores().firstOrNull { it["storeId"].asString == call.param("storeId") }
        ?: return error(404, "no station ${call.param("storeId")}")
    return success(forCaller(store, call, user))
}

private fun routes(r: Router) {
    r.post("/v5/public/stores/search") { search(it, false) }
    r.post("/v5/stores/search") { search(it, true) }
    r.get("/v5/stores/filters") { success(Seed.get("stations_filters")) }
    r.get("/v5/public/stores/{storeId}") { details(it, false) }
    r.get("/v5/stores/{storeId}") { details(it, true) }
    r.post("/v5/stores/favorite") { call ->
        val body = call.json()
        val storeId = body["storeId"]?.takeUnless { it.isJsonNull }?.asString
        if (stores().none { it["storeId"].asString == storeId }) return@post error(404, "no station $storeId")
        val mine = favoritesOf(call)
        synchronized(favorites) {
            if (body["isFavorite"].asBoolean) mine.add(storeId!!) else mine.remove(storeId)
            success(mine.toList())
        }
    }
}
