/*
 * Stand-in for the offers servers: the offers around the user's station (v5, for the offers list;
 * v6, in categories, filtered by offer type), the coupons a user clips, the clicks on offers' links
 * and the links the servers make for partners' pages; and the interstitial promotions: the app's
 * zones, the zoned offers around the user's stations, and the reports of what was seen and clicked.
 * Seed data: data/offers_offers.json (v5), data/offers_v6_categories.json, data/offers_interstitials.json.
 * Clipped coupons are kept for each account; an interstitial that a viewer (an account, else an
 * install) closed or clicked is not offered to that viewer again. GET /stub/offers/clicks reads the
 * clicked link ids, GET /stub/interstitials/reports the reports, as the servers' logs would.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val clipped = HashMap<String, MutableSet<String>>()
private val clicks = mutableListOf<Long>()
private val reports = mutableListOf<JsonObject>()
private val dismissed = HashMap<String, MutableSet<String>>()

private fun success(response: Any?): Reply = ok(JsonObject().apply {
    addProperty("success", true)
    add("response", gson.toJsonTree(response))
})

private fun account(call: Call): String? = authAccount(call)?.get("accountName")?.asString

/** Who sees an interstitial: the signed-in account, else the install (its global id). */
private fun viewer(call: Call): String = account(call) ?: "install:${call.header("x-p97-globalid")}"

private fun strings(element: Any?): List<String>? = (element as? JsonArray)?.map { it.asString }

/** The v5 offers for a store (those limited to other stores left out), each coupon as this account clipped it. */
private fun offers(call: Call, account: String?): Reply {
    val storeId = call.json()["storeId"]?.takeUnless { it.isJsonNull }?.asString
    val mine = synchronized(clipped) { account?.let { clipped[it]?.toSet() }.orEmpty() }
    val found = Seed.get("offers_offers").asJsonArray.map { it.asJsonObject }
        .filter { offer -> strings(offer["storeIds"])?.contains(storeId) ?: true }
        .map { offer ->
            offer.deepCopy().apply {
                remove("storeIds")
                addProperty("isCouponRedeemed", offer["offerId"].asString in mine)
            }
        }
    return success(found)
}

/** The v6 categories, each holding only the offers of the asked types ("promotions", "coupons"...; none: all). */
private fun categories(call: Call): Reply {
    val types = strings(call.json()["OfferTypes"]).orEmpty().map { it.lowercase() }
    val found = Seed.get("offers_v6_categories").asJsonArray.map { category ->
        category.asJsonObject.deepCopy().apply {
            val offers = getAsJsonArray("offers").filter { offer ->
                types.isEmpty() || (offer.asJsonObject["offerType"]?.asString.orEmpty().lowercase() + "s") in types
            }
            add("offers", JsonArray().apply { offers.forEach { add(it) } })
        }
    }
    return success(found)
}

/** The interstitial offers shown at the asked stations (or at all), less those this viewer closed or clicked. */
private fun zonedOffers(call: Call): Reply {
    val stationIds = strings(call.json()["stationIds"]).orEmpty()
    val gone = synchronized(dismissed) { dismissed[viewer(call)]?.toSet().orEmpty() }
    val seed = Seed.get("offers_interstitials").asJsonObject
    val offers = seed.getAsJsonArray("offers").map { it.asJsonObject }
        .filter { offer -> strings(offer["stationIds"])?.any { it in stationIds } ?: true }
        .map { offer ->
            JsonObject().apply {
                add("interstitialZoneContents", JsonArray().apply {
                    offer.getAsJsonArray("interstitialZoneContents")
                        .filter { it.asJsonObject["ID"].asString !in gone }
                        .forEach { add(it) }
                })
            }
        }
        .filter { it.getAsJsonArray("interstitialZoneContents").size() > 0 }
    val zoneIds = offers.flatMap { offer -> offer.getAsJsonArray("interstitialZoneContents").map { it.asJsonObject["ZoneInfoId"].asString } }
    val zones = seed.getAsJsonArray("zones").filter { it.asJsonObject["zoneId"].asString in zoneIds }
    return success(mapOf("intersticeZones" to zones, "offers" to offers))
}

private fun routes(r: Router) {
    r.post("/v5/offers") { call ->
        val account = account(call) ?: return@post error(401, "not signed in")
        offers(call, account)
    }
    r.post("/v5/public/offers") { offers(it, null) }

    // Clipping (or unclipping) a coupon of the offers
    r.post("/v5/offers/coupon") { call ->
        val account = account(call) ?: return@post error(401, "not signed in")
        val body = call.json()
        val offerId = body["offerId"]?.takeUnless { it.isJsonNull }?.asString
        val offer = Seed.get("offers_offers").asJsonArray.map { it.asJsonObject }.firstOrNull { it["offerId"].asString == offerId }
            ?: return@post error(404, "no offer $offerId")
        if (offer["offerDisplayType"]?.asString != "coupon") return@post error(400, "offer $offerId is not a coupon")
        synchronized(clipped) {
            val mine = clipped.getOrPut(account) { mutableSetOf() }
            if (body["isRedeemed"].asBoolean) mine.add(offerId!!) else mine.remove(offerId)
        }
        success(JsonObject())
    }

    r.post("/v5/ocm/ctaclick/{linkId}") { call ->
        synchronized(clicks) { clicks.add(call.param("linkId").toLong()) }
        success(JsonObject())
    }
    r.get("/stub/offers/clicks") { synchronized(clicks) { ok(clicks.toList()) } }

    // A partner's page for this account: the link's own URL with the link and the account
    r.post("/offer/generate/ctalink") { call ->
        val account = account(call) ?: return@post error(401, "not signed in")
        val body = call.json()
        val url = body["baseUrl"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (url.isBlank()) return@post error(400, "no baseUrl")
        val separator = if ('?' in url) '&' else '?'
        success(mapOf("ctaUrl" to "$url${separator}cta=${body["ctaType"].asString}&linkId=${body["linkId"].asString}&member=$account"))
    }

    r.post("/api/v6/offers/geofence") { call ->
        if (account(call) == null) return@post error(401, "not signed in")
        categories(call)
    }
    r.post("/api/v6/public/offers/geofence") { categories(it) }

    r.get("/v5/interstitials/zones") { success(Seed.get("offers_interstitials").asJsonObject["zones"]) }
    r.get("/v5/public/interstitials/zones") { success(Seed.get("offers_interstitials").asJsonObject["zones"]) }
    r.post("/v5/interstitials/offers") { zonedOffers(it) }
    r.post("/v5/public/interstitials/offers") { zonedOffers(it) }
    r.post("/v5/public/interstitials/userdata") { call ->
        val report = call.json()
        val id = report["interstitialId"]?.takeUnless { it.isJsonNull }?.asString ?: return@post error(400, "no interstitialId")
        if (report["interactionType"]?.takeUnless { it.isJsonNull } != null) {
            synchronized(dismissed) { dismissed.getOrPut(viewer(call)) { mutableSetOf() }.add(id) }
        }
        synchronized(reports) { reports.add(report) }
        success(JsonObject())
    }
    r.get("/stub/interstitials/reports") { synchronized(reports) { ok(reports.toList()) } }
}
