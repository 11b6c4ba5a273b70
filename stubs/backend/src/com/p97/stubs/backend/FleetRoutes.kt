/*
 * The fleet expense docket endpoints of the backend stand-in (FleetApiServices). The fleet program
 * (prompts, allowed products and services, spend limits, features) comes from the seed data and
 * holds for every fleet card. Each user (by Authorization header) has the dockets whose approval
 * they asked for: a request is checked against the program (allowed product, required prompt
 * answers, hard spend limits) and is approved or refused. Photos arrive as multipart uploads tagged
 * with the docket's transaction id; receipts complete a docket, odometer and plate readings become
 * its prompts, and every photo can be fetched back by its id.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

private class FleetImage(val id: String, val type: String, val meta: JsonObject, val bytes: ByteArray, val contentType: String)

/** One user's dockets and the photos sent for their transactions. */
private class FleetUser {
    val dockets = mutableListOf<JsonObject>()
    val images = HashMap<String, MutableList<FleetImage>>()
}

private val fleetUsers = HashMap<String, FleetUser>()
private val fleetImages = HashMap<String, FleetImage>()
private val nextDocketId = AtomicInteger(5000)

private fun fleetUser(call: Call): FleetUser =
    synchronized(fleetUsers) { fleetUsers.getOrPut(call.header("Authorization") ?: "guest") { FleetUser() } }

private fun fleetSuccess(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun fleetRefused(key: String): Reply =
    ok(JsonObject().apply {
        addProperty("success", false)
        add("error", JsonObject().apply { addProperty("key", key) })
    })

private fun program(): JsonObject = Seed.get("fleet_prepayment").asJsonObject

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

/** The docket as the app reads it: its photos and readings are gathered from what was uploaded. */
private fun view(user: FleetUser, docket: JsonObject): JsonObject = docket.deepCopy().apply {
    val images = user.images[docket.text("appTransactionId")].orEmpty()
    add("receiptImageIds", JsonArray().apply { images.filter { it.type == "receipt" }.forEach { add(it.id) } })
    add("otherImageIds", JsonArray().apply { images.filter { it.type == "other" }.forEach { add(it.id) } })
    val prompts = JsonArray()
    for (image in images) {
        val title = when (image.type) { "odometer" -> "Odometer"; "licensePlate" -> "Registration plate"; else -> continue }
        val value = image.meta.text("manualValue") ?: image.meta.text("ocrValue") ?: continue
        prompts.add(JsonObject().apply {
            addProperty("promptType", if (image.type == "odometer") "Odometer" else "LicensePlate")
            addProperty("promptText", title)
            addProperty("promptAnswer", value)
        })
    }
    get("prompts").asJsonArray.forEach { prompts.add(it) }
    add("prompts", prompts)
    if (images.any { it.type == "receipt" }) addProperty("status", "Completed")
}

/**
 * The key of the reason a request is refused, or null when the program allows it. A card that the
 * user's wallet holds as another kind than a fleet card can't pay for dockets.
 */
private fun refusal(call: Call, user: FleetUser, request: JsonObject): String? {
    val card = request["userPaymentSourceId"]?.asInt ?: 0
    if (card <= 0 || userWallet(call, card)?.text("fundingProviderName").let { it != null && it != "p97Fleet" }) return "fleet_docket_card_unknown"
    program()["fuelProductRestrictions"].asJsonArray.map { it.asJsonObject }
        .firstOrNull { it.text("productCode") == request.text("selectedFuelProductCode") }
        ?: return "fleet_docket_product_not_allowed"
    val answers = request["prompts"]?.asJsonArray.orEmpty().associate { it.asJsonObject.text("promptId") to it.asJsonObject.text("promptAnswer") }
    val missing = program()["prompts"].asJsonArray.map { it.asJsonObject }.any {
        it["isRequired"].asBoolean && it.text("promptType") != "Odometer" && answers[it.text("promptId")].isNullOrBlank()
    }
    if (missing) return "fleet_docket_prompt_missing"
    val details = request["paymentValidationDetails"].asJsonObject
    val amount = details["amount"].asDouble
    if (amount <= 0.0) return "fleet_docket_amount_invalid"
    val day = details.text("dateTimeLocal").orEmpty().take(10)
    val spentToday = synchronized(user) {
        user.dockets.filter { it.text("dateTimeLocal").orEmpty().take(10) == day }.sumOf { it["authLimit"].asDouble }
    }
    for (usage in program()["usages"].asJsonArray.map { it.asJsonObject }) {
        if (usage.text("limitType") != "Hard") continue
        val limit = usage["limit"].asDouble
        when (usage.text("usageType")) {
            "SpendLimitTransaction" -> if (amount > limit) return "fleet_docket_transaction_limit"
            "SpendLimitDaily" -> if (spentToday + amount > limit) return "fleet_docket_daily_limit"
        }
    }
    return null
}

/** The parts of a multipart/form-data body by their names: each part's headers and bytes. */
private fun multipart(call: Call): Map<String, Pair<String, ByteArray>> {
    val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
    val body = String(call.raw, Charsets.ISO_8859_1)
    return body.split("--$boundary").mapNotNull { part ->
        val split = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val headers = part.substring(0, split)
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
        name to (headers to part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

private fun uploadImage(call: Call): Reply {
    val parts = multipart(call)
    val meta = parts["metaData"]?.let { JsonParser.parseString(String(it.second, Charsets.UTF_8)).asJsonObject }
        ?: return error(400, "metaData is missing")
    val image = parts["image"] ?: return error(400, "image is missing")
    val type = meta.text("imageType")?.takeIf { it.isNotBlank() } ?: return error(400, "imageType is missing")
    val transactionId = meta.text("imageCaptureEventId") ?: return error(400, "imageCaptureEventId is missing")
    val contentType = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(image.first)?.groupValues?.get(1)
        ?: "application/octet-stream"
    val stored = FleetImage(UUID.randomUUID().toString(), type, meta, image.second, contentType)
    synchronized(fleetImages) { fleetImages[stored.id] = stored }
    val user = fleetUser(call)
    synchronized(user) { user.images.getOrPut(transactionId.uppercase(Locale.ROOT)) { mutableListOf() } += stored }
    return fleetSuccess()
}

private fun image(call: Call): Reply {
    val image = synchronized(fleetImages) { fleetImages[call.param("id")] } ?: return error(404, "no such image")
    return Reply(200, "", image.contentType, image.bytes)
}

private fun JsonElement?.orEmpty(): JsonArray = this?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

private fun routes(r: Router) {
    r.get("/v5/app/culture/fleet") { fleetSuccess(Seed.get("fleet_culture")) }

    r.post("/v5/prepayment/fleet") { call ->
        call.json()["userPaymentSourceId"] ?: return@post error(400, "userPaymentSourceId is missing")
        fleetSuccess(program())
    }

    r.post("/v5/fleet/get-prompts") { call ->
        call.json()["userPaymentSourceId"] ?: return@post error(400, "userPaymentSourceId is missing")
        fleetSuccess(JsonObject().apply { add("prompts", program()["prompts"]) })
    }

    r.post("/v5/docket/fleet") { call ->
        val request = call.json()
        val user = fleetUser(call)
        val transactionId = request.text("appTransactionId")?.uppercase(Locale.ROOT)
            ?: return@post error(400, "appTransactionId is missing")
        synchronized(user) {
            if (user.dockets.any { it.text("appTransactionId") == transactionId }) return@post fleetSuccess()
        }
        refusal(call, user, request)?.let { return@post fleetRefused(it) }
        val product = program()["fuelProductRestrictions"].asJsonArray.map { it.asJsonObject }
            .first { it.text("productCode") == request.text("selectedFuelProductCode") }
        val docket = JsonObject().apply {
            addProperty("docketId", nextDocketId.incrementAndGet().toString())
            addProperty("appTransactionId", transactionId)
            addProperty("status", "Approved")
            addProperty("dateTimeLocal", request["paymentValidationDetails"].asJsonObject.text("dateTimeLocal"))
            addProperty("userPaymentSourceId", request["userPaymentSourceId"].asString)
            addProperty("authLimit", request["paymentValidationDetails"].asJsonObject["amount"].asDouble)
            addProperty("paymentFlow", product.text("paymentFlow"))
            addProperty("productCode", product.text("productCode"))
            addProperty("productName", product.text("productName"))
            add("prompts", JsonArray().apply {
                request["prompts"].orEmpty().forEach { p ->
                    val prompt = p.asJsonObject
                    if (!prompt.text("promptAnswer").isNullOrBlank()) add(JsonObject().apply {
                        addProperty("promptType", prompt.text("promptType"))
                        addProperty("promptText", prompt.text("promptText"))
                        addProperty("promptAnswer", prompt.text("promptAnswer"))
                    })
                }
            })
        }
        synchronized(user) { user.dockets += docket }
        fleetSuccess()
    }

    r.get("/v5/dockets/fleet") { call ->
        val from = call.query["fromDate"] ?: return@get error(400, "fromDate is missing")
        val to = call.query["toDate"] ?: return@get error(400, "toDate is missing")
        val user = fleetUser(call)
        val list = synchronized(user) {
            user.dockets.filter { it.text("dateTimeLocal").orEmpty().take(10).let { day -> day >= from && day < to } }
                .sortedByDescending { it.text("dateTimeLocal") }
                .map { view(user, it) }
        }
        fleetSuccess(list)
    }

    r.post("/v5/transaction/fleet/imagedata") { call -> uploadImage(call) }

    r.get("/v5/image/fleet/{id}") { call -> image(call) }
}
