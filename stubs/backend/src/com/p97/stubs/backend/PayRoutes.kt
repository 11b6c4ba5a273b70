/*
 * Stand-in for the servers of the pay screens: the loyalty reward prompts offered during a payment
 * and the answers to them (stubs/backend/data/pay_reward_prompts.json, by loyalty program), and the
 * promo codes a member redeems on their loyalty card (pay_promo_codes.json). What a user redeemed
 * or selected is kept in memory, by Authorization header.
 */
package com.p97.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID

/** Per user: the promo codes redeemed, and the reward prompts offered by loyalty transaction id. */
private class PayUser {
    val redeemed = mutableSetOf<String>()
    val offered = HashMap<String, List<String>>()
    val selections = HashMap<String, Map<String, String>>()
}

private val payUsers = HashMap<String, PayUser>()

private fun payUser(call: Call): PayUser = synchronized(payUsers) { payUsers.getOrPut(call.header("Authorization") ?: "guest") { PayUser() } }

private fun payResult(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun payFailure(key: String, message: String): Reply = ok(JsonObject().apply {
    addProperty("success", false)
    add("error", JsonObject().apply { addProperty("key", key); addProperty("message", message) })
})

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

/** A code of the seed is redeemed once per user, on a card of the program it belongs to. */
private fun redeemPromoCode(call: Call): Reply {
    val body = call.json()
    val code = body.text("promoCode")?.trim().orEmpty()
    val promo = Seed.get("pay_promo_codes").asJsonArray.map { it.asJsonObject }
        .firstOrNull { it.text("code").equals(code, ignoreCase = true) }
        ?: return payFailure("invalid_promo_code", "This promo code is not valid.")
    if (body.text("loyaltyCardId").isNullOrEmpty()) return payFailure("loyalty_card_not_found", "Add a rewards card first.")
    if (promo.text("loyaltyProgramId") != body.text("loyaltyProgramId"))
        return payFailure("promotion_qualifications_error", "This promotion is not for your rewards program.")
    val user = payUser(call)
    synchronized(user) {
        if (!user.redeemed.add(promo.text("code")!!)) return payFailure("promo_code_already_redeemed", "You already redeemed this promo code.")
    }
    return payResult(JsonObject().apply {
        addProperty("pin", UUID.randomUUID().toString().take(8).uppercase())
        addProperty("promotionName", promo.text("promotionName"))
        addProperty("value", promo["value"].asDouble)
        addProperty("Message", "${promo.text("promotionName")} was added to your card.")
    })
}

/** The program's reward prompts; car wash rewards only when a car wash is chosen. */
private fun rewardPrompts(call: Call): Reply {
    val body = call.json()
    val program = body.text("loyaltyProgramId").orEmpty()
    val carWash = !body.text("carwashSelection").isNullOrBlank()
    val prompts = Seed.get("pay_reward_prompts").asJsonObject[program]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        .filter { carWash || it["isCarwashReward"]?.asBoolean != true }
    val transactionId = UUID.randomUUID().toString()
    val user = payUser(call)
    synchronized(user) { user.offered[transactionId] = prompts.map { it.text("rewardId")!! } }
    return payResult(JsonObject().apply {
        addProperty("loyaltyTransactionId", transactionId)
        add("rewardPrompts", gson.toJsonTree(prompts))
    })
}

private fun selectPrompts(call: Call): Reply {
    val body = call.json()
    val user = payUser(call)
    val transactionId = body.text("loyaltyTransactionId").orEmpty()
    val offered = synchronized(user) { user.offered[transactionId] } ?: return payFailure("loyalty_transaction_not_found", "No such loyalty transaction.")
    val answers = body.getAsJsonArray("rewardResponses")?.map { it.asJsonObject }.orEmpty()
    if (answers.any { it.text("rewardId") !in offered }) return payFailure("reward_not_offered", "This reward was not offered.")
    synchronized(user) { user.selections[transactionId] = answers.associate { it.text("rewardId")!! to it.text("isApplyReward").orEmpty() } }
    return payResult()
}

private fun routes(r: Router) {
    r.post("/v5/loyalty/redeempromocode") { redeemPromoCode(it) }
    r.post("/v5/loyalty/prompt") { rewardPrompts(it) }
    r.post("/v5/loyalty/prompt/select") { selectPrompts(it) }
}
