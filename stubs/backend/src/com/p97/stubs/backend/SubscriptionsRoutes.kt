/*
 * Stand-in for the subscriptions server (SubscriptionsApi, https://subscriptions.fuelhost.example/):
 * the subscriptions a tenant offers and their tiers (stubs/backend/data/subscriptions_plans.json),
 * the cancellation reasons (subscriptions_cancellation_reasons.json), and each user's subscribers:
 * bought on a tier with a wallet's payment source, their payment source changed, cancelled (they stay
 * usable until the period's end) or re-enrolled, and their consumptions (a code asked for at a site
 * uses one of the period's allowance).
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

private const val PREFIX = "/api/subscription/v1"

private object Subscriptions {
    val subscribers = mutableListOf<JsonObject>()
    val consumptions = mutableListOf<JsonObject>()
    var counter = 0

    fun plans(): List<JsonObject> = Seed.get("subscriptions_plans").asJsonArray.map { it.asJsonObject }
    fun tiers(): List<JsonObject> = plans().flatMap { plan -> plan["tiers"].asJsonArray.map { it.asJsonObject } }
    fun plan(id: Int): JsonObject? = plans().firstOrNull { it["id"].asInt == id }
    fun tier(id: Int): JsonObject? = tiers().firstOrNull { it["id"].asInt == id }
    fun subscriber(id: String): JsonObject? = subscribers.firstOrNull { it["subscriberId"].asString == id }
}

private fun result(data: JsonElement? = null): Reply = ok(JsonObject().apply {
    addProperty("success", true)
    add("response", data ?: JsonNull.INSTANCE)
})

private fun failure(status: Int, key: String, message: String): Reply = Reply(status, gson.toJson(mapOf(
    "success" to false, "error" to mapOf("key" to key, "message" to message), "message" to message
)))

/** One page of [items] as offset and limit ask for it. */
private fun page(call: Call, items: List<JsonElement>): Reply {
    val offset = call.query["Offset"]?.toInt() ?: 0
    val limit = call.query["Limit"]?.toInt() ?: items.size
    return result(JsonObject().apply {
        addProperty("offset", offset)
        addProperty("limit", limit)
        addProperty("total", items.size)
        add("data", JsonArray().apply { items.drop(offset).take(limit).forEach(::add) })
    })
}

private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)

/** The end of one period of [tier] that starts at [start]. */
private fun periodEnd(tier: JsonObject, start: OffsetDateTime): OffsetDateTime {
    val n = tier["durationUnitNumber"]?.takeUnless { it.isJsonNull }?.asLong ?: 1
    return when (tier["durationUnit"].asString) {
        "hourly" -> start.plusHours(n)
        "daily" -> start.plusDays(n)
        "weekly" -> start.plusWeeks(n)
        "yearly" -> start.plusYears(n)
        else -> start.plusMonths(n)
    }
}

/** A subscription as the plans list shows it (without its tiers, terms and settings). */
private fun offer(plan: JsonObject) = JsonObject().apply {
    for (name in listOf("id", "headline", "description", "imageUrl", "status", "taxMethod")) add(name, plan[name])
}

/** A tier as the tiers list shows it, with what a subscriber [of] it has left. */
private fun tierView(tier: JsonObject, of: JsonObject? = null) = tier.deepCopy().apply {
    of?.let { add("consumptionsLeft", it["consumptionsLeft"]) }
}

private fun userSubscription(subscriber: JsonObject): JsonObject {
    val tier = Subscriptions.tier(subscriber["tierId"].asInt)!!
    val plan = Subscriptions.plan(tier["subscriptionId"].asInt)!!
    return JsonObject().apply {
        add("headline", plan["headline"])
        add("imageUrl", plan["imageUrl"])
        add("taxMethod", plan["taxMethod"])
        add("subscriptionType", plan["subscriptionType"])
        for (name in listOf("subscriberId", "status", "activationDate", "expiryDate")) add(name, subscriber[name])
        add("tier", JsonObject().apply {
            add("price", tier["details"].asJsonObject["price"])
            for (name in listOf("generalConsumptionLimit", "durationUnit", "durationUnitNumber", "subscriptionId")) add(name, tier[name])
            add("consumptionsLeft", subscriber["consumptionsLeft"])
        })
    }
}

private fun details(subscriber: JsonObject): JsonObject {
    val tier = Subscriptions.tier(subscriber["tierId"].asInt)!!
    val plan = Subscriptions.plan(tier["subscriptionId"].asInt)!!
    val tierDetails = tier["details"].asJsonObject
    return JsonObject().apply {
        for (name in listOf("subscriberId", "status", "expiryDate", "userPaymentSourceId")) add(name, subscriber[name])
        add("subscriptionType", plan["subscriptionType"])
        add("tierDurationUnit", tier["durationUnit"])
        add("tierDurationUnitNumber", tier["durationUnitNumber"])
        add("tierGeneralConsumptionLimit", tier["generalConsumptionLimit"])
        add("tierConsumptionsLeft", subscriber["consumptionsLeft"])
        add("tierSubscriptionId", tier["subscriptionId"])
        add("tierBenefits", tier["benefits"])
        add("tierDetailsHeadline", tierDetails["headline"])
        add("tierDetailsPrice", tierDetails["price"])
        add("tierDetailsDescription", tierDetails["description"])
        add("tierDetailsFaqUrl", tierDetails["faqUrl"])
        add("tierDetailsTosUrl", tierDetails["tosUrl"])
        add("enableCancellationReason", plan["enableCancellationReason"])
        add("taxMethod", plan["taxMethod"])
    }
}

/** The wallet a subscriber pays with: {type, userPaymentSourceId}. */
private fun payWith(subscriber: JsonObject, wallet: JsonObject?): Reply? {
    val source = wallet?.str("userPaymentSourceId")?.takeIf { it.toIntOrNull() != null }
        ?: return failure(400, "subscription_card_required", "a wallet with a payment source is required")
    subscriber.addProperty("walletType", wallet["type"].asInt)
    subscriber.addProperty("userPaymentSourceId", source)
    return null
}

private fun html(title: String, text: String) = Reply(
    200, "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>", "text/html"
)

private fun routes(r: Router) {
    // The active subscriptions of the tenant.
    r.get("$PREFIX/subscriptions") { call ->
        page(call, Subscriptions.plans()
            .filter { it["tenantId"].asString == call.query["TenantId"] && it["status"].asString == "active" }
            .map(::offer))
    }
    r.get("$PREFIX/subscriptions/cancellation-reasons") {
        result(Seed.get("subscriptions_cancellation_reasons"))
    }
    r.get("$PREFIX/tiers") { call ->
        val plan = call.query["SubscriptionId"]?.toIntOrNull()?.let(Subscriptions::plan)
            ?.takeIf { it["tenantId"].asString == call.query["TenantId"] }
            ?: return@get failure(404, "subscription_not_found", "no subscription ${call.query["SubscriptionId"]}")
        page(call, plan["tiers"].asJsonArray.map { tierView(it.asJsonObject) })
    }
    r.get("$PREFIX/tiers/{tierId}/terms") { call ->
        val plan = call.param("tierId").toIntOrNull()?.let(Subscriptions::tier)?.let { Subscriptions.plan(it["subscriptionId"].asInt) }
            ?: return@get error(404, "no tier ${call.param("tierId")}")
        html("Terms and conditions", plan["terms"].asString)
    }
    r.get("$PREFIX/tiers/{tierId}/faq") { call ->
        val plan = call.param("tierId").toIntOrNull()?.let(Subscriptions::tier)?.let { Subscriptions.plan(it["subscriptionId"].asInt) }
            ?: return@get error(404, "no tier ${call.param("tierId")}")
        html("FAQ", plan["faq"].asString)
    }
    // The user's subscribers, newest first.
    r.get("$PREFIX/subscribers/{userId}/subscriptions") { call ->
        val mine = synchronized(Subscriptions) {
            Subscriptions.subscribers.filter { it["userId"].asString == call.param("userId") }.reversed().map(::userSubscription)
        }
        page(call, mine)
    }
    // Buys a tier: the user becomes its subscriber for one period, paid with the wallet's source.
    r.post("$PREFIX/subscribers/create") { call ->
        val body = call.json()
        val userId = body.str("userId")?.takeIf { it.isNotBlank() }
            ?: return@post failure(400, "subscription_member_unknown", "userId is required")
        val tier = Subscriptions.tiers().firstOrNull { it["details"].asJsonObject["id"].asString == body.str("tierDetailsId") }
            ?: return@post failure(404, "subscription_not_found", "no tier ${body.str("tierDetailsId")}")
        synchronized(Subscriptions) {
            val held = Subscriptions.subscribers.any {
                it["userId"].asString == userId && it["subscriptionId"].asInt == tier["subscriptionId"].asInt &&
                    it["status"].asString != "canceled"
            }
            if (held) return@post failure(409, "subscription_held", "the user holds this subscription already")
            val start = now()
            val subscriber = JsonObject().apply {
                addProperty("subscriberId", "sub-" + (++Subscriptions.counter))
                addProperty("userId", userId)
                add("tierId", tier["id"])
                add("subscriptionId", tier["subscriptionId"])
                addProperty("status", "active")
                addProperty("activationDate", start.toString())
                addProperty("expiryDate", periodEnd(tier, start).toString())
                addProperty("consumptionsLeft", tier["generalConsumptionLimit"].asDouble)
            }
            payWith(subscriber, body["wallet"]?.takeIf { it.isJsonObject }?.asJsonObject)?.let { return@post it }
            Subscriptions.subscribers += subscriber
        }
        result()
    }
    r.get("$PREFIX/subscribers/{subscriberId}/subscriptionDetails") { call ->
        synchronized(Subscriptions) { Subscriptions.subscriber(call.param("subscriberId"))?.let(::details) }
            ?.let(::result) ?: failure(404, "subscription_not_found", "no subscriber ${call.param("subscriberId")}")
    }
    r.patch("$PREFIX/subscribers/update-payment-method") { call ->
        val body = call.json()
        synchronized(Subscriptions) {
            val subscriber = Subscriptions.subscriber(body.str("subscriberId").orEmpty())
                ?: return@patch failure(404, "subscription_not_found", "no subscriber ${body.str("subscriberId")}")
            payWith(subscriber, body["wallet"]?.takeIf { it.isJsonObject }?.asJsonObject)
        } ?: result()
    }
    // Cancels the renewal: the subscriber keeps the period already paid.
    r.patch("$PREFIX/subscribers/{subscriberId}/subscription-cancellation") { call ->
        val body = call.json()
        val reason = body.str("reason")
        if (Seed.get("subscriptions_cancellation_reasons").asJsonArray.none { it.asJsonObject["value"].asString == reason }) {
            return@patch failure(400, "subscription_reason_unknown", "unknown reason $reason")
        }
        synchronized(Subscriptions) {
            val subscriber = Subscriptions.subscriber(call.param("subscriberId"))
                ?: return@patch failure(404, "subscription_not_found", "no subscriber ${call.param("subscriberId")}")
            if (subscriber["status"].asString !in listOf("active", "retry", "newCardRequired")) {
                return@patch failure(409, "subscription_not_active", "the subscription is not active")
            }
            subscriber.addProperty("status", "pendingCancellation")
            subscriber.addProperty("cancellationReason", reason)
            subscriber.add("customReason", body["customReason"])
        }
        result()
    }
    // Takes a cancellation back; a subscription whose period has ended starts a new one.
    r.post("$PREFIX/subscribers/{subscriberId}/re-enroll") { call ->
        synchronized(Subscriptions) {
            val subscriber = Subscriptions.subscriber(call.param("subscriberId"))
                ?: return@post failure(404, "subscription_not_found", "no subscriber ${call.param("subscriberId")}")
            when (subscriber["status"].asString) {
                "pendingCancellation" -> Unit
                "canceled" -> {
                    val tier = Subscriptions.tier(subscriber["tierId"].asInt)!!
                    val start = now()
                    subscriber.addProperty("activationDate", start.toString())
                    subscriber.addProperty("expiryDate", periodEnd(tier, start).toString())
                    subscriber.addProperty("consumptionsLeft", tier["generalConsumptionLimit"].asDouble)
                }
                else -> return@post failure(409, "subscription_not_cancelled", "the subscription is not cancelled")
            }
            subscriber.addProperty("status", "active")
            subscriber.remove("cancellationReason")
            subscriber.remove("customReason")
        }
        result()
    }
    // A code for one use of the subscription at a site.
    r.post("$PREFIX/consumptions/code") { call ->
        val body = call.json()
        val site = body.str("siteId")?.takeIf { it.isNotBlank() }
            ?: return@post failure(400, "subscription_site_required", "siteId is required")
        val code = synchronized(Subscriptions) {
            val subscriber = Subscriptions.subscriber(body.str("subscriberId").orEmpty())
                ?: return@post failure(404, "subscription_not_found", "no subscriber ${body.str("subscriberId")}")
            if (subscriber["status"].asString !in listOf("active", "pendingCancellation")) {
                return@post failure(409, "subscription_not_active", "the subscription is not active")
            }
            val left = subscriber["consumptionsLeft"].asDouble
            if (left < 1) return@post failure(409, "subscription_nothing_left", "nothing left to use in this period")
            subscriber.addProperty("consumptionsLeft", left - 1)
            val number = (100000 + ++Subscriptions.counter).toString()
            Subscriptions.consumptions += JsonObject().apply {
                addProperty("id", "c-" + Subscriptions.counter)
                add("subscriberId", subscriber["subscriberId"])
                add("userId", subscriber["userId"])
                add("tierId", subscriber["tierId"])
                addProperty("createdOn", now().toString())
                addProperty("action", "received")
                addProperty("codeNumber", number)
                addProperty("siteAddress", "Site $site")
            }
            number
        }
        result(JsonObject().apply { addProperty("codeNumber", code) })
    }
    // The user's consumptions, newest first, of single purchases or of subscriptions.
    r.get("$PREFIX/consumptions") { call ->
        val single = call.query["IsSinglePurchase"].toBoolean()
        val mine = synchronized(Subscriptions) {
            Subscriptions.consumptions.filter { it["userId"].asString == call.query["UserId"] }.reversed().mapNotNull { consumption ->
                val tier = Subscriptions.tier(consumption["tierId"].asInt)!!
                if (tier["isSinglePurchase"].asBoolean != single) return@mapNotNull null
                JsonObject().apply {
                    for (name in listOf("id", "subscriberId", "createdOn", "action", "codeNumber", "siteAddress")) add(name, consumption[name])
                    add("tierDetails", tier["details"])
                }
            }
        }
        page(call, mine)
    }
}
