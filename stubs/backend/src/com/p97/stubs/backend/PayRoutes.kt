/*
 * Stand-in for the servers of the pay screens: the loyalty reward prompts offered during a payment
 * and the answers to them (stubs/backend/data/pay_reward_prompts.json, by loyalty program; a request
 * that names no program gets those of the programs of the user's linked loyalty cards), and the
 * promo codes a member redeems on their loyalty card (pay_promo_codes.json), a fleet card host's
 * prompts and the store's food orders (below). What a user redeemed, selected, answered or ordered
 * is kept in memory, by Authorization header.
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

/**
 * The program's reward prompts, or with no program named those of the programs of the user's linked
 * cards; car wash rewards only when a car wash is chosen.
 */
private fun rewardPrompts(call: Call): Reply {
    val body = call.json()
    val named = body.text("loyaltyProgramId").orEmpty()
    val programs = if (named.isEmpty()) linkedPrograms(call) else listOf(named)
    val carWash = !body.text("carwashSelection").isNullOrBlank()
    val prompts = programs.flatMap { program -> Seed.get("pay_reward_prompts").asJsonObject[program]?.asJsonArray?.map { it.asJsonObject }.orEmpty() }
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

/*
 * The fleet card host of a "fiscal" card (Fiscal API): the precheck asks the host's prompts of
 * pay_fiscal_prompts.json that the answers leave empty or wrong (a Numeric one takes digits only),
 * the answers submitted to them approve the transaction, and pay-outside authorizes the pump as
 * /v5/pay/outside/store does, for the card's limit.
 */
private class FiscalTransaction(val request: JsonObject, val answers: MutableMap<String, String>, var approved: Boolean = false)

private val fiscalTransactions = HashMap<String, FiscalTransaction>()

private fun fiscalAnswers(body: JsonObject): Map<String, String> =
    body.getAsJsonObject("promptAnswerList")?.entrySet()?.associate { (text, answer) -> text to (answer.asJsonObject.text("answer") ?: "") }.orEmpty()

private fun fiscalReply(id: String, transaction: FiscalTransaction): Reply {
    val asked = Seed.get("pay_fiscal_prompts").asJsonArray.map { it.asJsonObject }.filter { prompt ->
        val answer = transaction.answers[prompt.text("promptText")].orEmpty()
        (prompt["isRequired"].asBoolean && answer.isBlank()) || (prompt.text("promptType") == "Numeric" && !answer.all(Char::isDigit))
    }
    transaction.approved = asked.isEmpty()
    return payResult(JsonObject().apply {
        addProperty("p97TransactionId", id)
        addProperty("status", if (asked.isEmpty()) "approved" else "actionRequired")
        if (asked.isNotEmpty()) add("hostRequestedPrompts", gson.toJsonTree(asked))
    })
}

private fun fiscalRoutes(r: Router) {
    r.post("/v5/wallet/fiscalapi/precheck-authorize") { call ->
        val body = call.json()
        val walletId = body.getAsJsonArray("walletRequests")?.firstOrNull()?.asJsonObject?.getAsJsonObject("fundingPayload")?.get("userPaymentSourceId")?.asInt
        if (walletId == null || userWallet(call, walletId) == null) return@post payFailure("wallet_not_found", "No such card.")
        val id = UUID.randomUUID().toString()
        val transaction = FiscalTransaction(body, fiscalAnswers(body).toMutableMap())
        synchronized(fiscalTransactions) { fiscalTransactions[id] = transaction }
        fiscalReply(id, transaction)
    }
    r.post("/v5/wallet/fiscalapi/submit-prompts") { call ->
        val body = call.json()
        val id = body.text("p97TransactionId").orEmpty()
        val transaction = synchronized(fiscalTransactions) { fiscalTransactions[id] } ?: return@post payFailure("transaction_not_found", "No such transaction.")
        transaction.answers += fiscalAnswers(body)
        fiscalReply(id, transaction)
    }
    r.post("/v5/wallet/fiscalapi/pay-outside") { call ->
        val id = call.json().text("p97TransactionId").orEmpty()
        val transaction = synchronized(fiscalTransactions) { fiscalTransactions[id] }?.takeIf { it.approved }
            ?: return@post payResult(JsonObject().apply { addProperty("status", "UserNotFunded") })
        val request = transaction.request
        val walletId = request.getAsJsonArray("walletRequests")[0].asJsonObject.getAsJsonObject("fundingPayload")["userPaymentSourceId"].asInt
        val limit = Seed.get("wallets_fundings").asJsonArray.map { it.asJsonObject }.first { it.text("fundingProviderName") == "fiscal" }["authLimit"]
        request.add("amount", limit)
        request.text("pumpNumber")?.toIntOrNull()?.let { request.addProperty("pumpNumber", it) }
        val transactionId = authorize(call, request["pumpNumber"])
        registerPayment(call, transactionId, request, userWallet(call, walletId)!!, inside = false)
        payResult(JsonObject().apply {
            addProperty("status", "Success")
            addProperty("transaction_id", transactionId)
            addProperty("pumpAuthCode", transactionId.take(6).uppercase())
        })
    }
}

private fun routes(r: Router) {
    fiscalRoutes(r)
    r.post("/v5/loyalty/redeempromocode") { redeemPromoCode(it) }
    r.post("/v5/loyalty/prompt") { rewardPrompts(it) }
    r.post("/v5/loyalty/prompt/select") { selectPrompts(it) }
    // what the user answered to the prompts, by loyalty transaction (read by the tests)
    r.get("/stub/prompts/selections") { call -> payUser(call).let { user -> synchronized(user) { ok(user.selections.toMap()) } } }
    qsrRoutes(r)
}

/*
 * The store's food ordering server (QSRApiServices, host qsr.fuelhost.example): the menus of the
 * stores in pay_qsr_menus.json, and each user's orders: submitted when placed, complete once the
 * user takes them away, or cancelled.
 */
private val qsrOrders = HashMap<String, MutableList<JsonObject>>()

private fun orders(call: Call): MutableList<JsonObject> =
    synchronized(qsrOrders) { qsrOrders.getOrPut(call.header("Authorization") ?: "guest") { mutableListOf() } }

private fun qsrMenus() = Seed.get("pay_qsr_menus").asJsonObject

private fun qsrStore(storeId: String): Boolean = qsrMenus().getAsJsonArray("stores").any { it.asString == storeId }

private fun qsrOption(id: String): Pair<JsonObject, JsonObject>? =
    qsrMenus().getAsJsonArray("menus").flatMap { it.asJsonObject.getAsJsonArray("products").map { p -> p.asJsonObject } }
        .firstNotNullOfOrNull { product ->
            product.getAsJsonArray("options").map { it.asJsonObject }.firstOrNull { it.text("p97standardId") == id }?.let { product to it }
        }

private fun placeOrder(call: Call): Reply {
    val storeId = call.param("storeId")
    if (!qsrStore(storeId)) return payFailure("store_not_found", "This store takes no orders.")
    val body = call.json()
    val wallet = body["userPaymentSourceId"]?.asInt?.let { userWallet(call, it) } ?: return payFailure("wallet_not_found", "Choose a payment method.")
    val items = body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty().filter { (it["quantity"]?.asInt ?: 0) > 0 }
    if (items.isEmpty()) return payFailure("empty_order", "Your cart is empty.")
    val saleItems = items.map { item ->
        val (product, option) = qsrOption(item.text("p97standardId").orEmpty()) ?: return payFailure("product_not_found", "A product is no longer sold.")
        val quantity = item["quantity"].asInt
        JsonObject().apply {
            addProperty("p97standardId", option.text("p97standardId"))
            addProperty("itemName", product.text("itemName"))
            addProperty("quantity", quantity)
            add("adjustedAmount", JsonObject().apply {
                addProperty("unitPrice", option["unitPrice"].asDouble)
                addProperty("amount", Math.round(option["unitPrice"].asDouble * quantity * 100) / 100.0)
            })
        }
    }
    val subTotal = Math.round(saleItems.sumOf { it.getAsJsonObject("adjustedAmount")["amount"].asDouble } * 100) / 100.0
    val tax = Math.round(subTotal * qsrMenus()["taxRate"].asDouble * 100) / 100.0
    val order = JsonObject().apply {
        addProperty("orderId", UUID.randomUUID().toString())
        addProperty("transactionId", UUID.randomUUID().toString())
        addProperty("createdOn", System.currentTimeMillis())
        addProperty("currencyCode", "USD")
        addProperty("customerName", body.text("customerName"))
        addProperty("customerNote", body.text("customerNote"))
        addProperty("orderStatus", "submitted")
        addProperty("pickUpDateTime", body["pickUpDateTime"]?.asLong ?: System.currentTimeMillis())
        add("saleItems", gson.toJsonTree(saleItems))
        addProperty("storeId", storeId)
        // the store it is picked up at, from the stations' seed
        store(storeId)?.let { store ->
            val address = store.getAsJsonObject("address")
            add("storeInfo", JsonObject().apply {
                addProperty("name", store.text("storeName"))
                addProperty("address", "${address.text("streetAddress")}, ${address.text("city")}, ${address.text("stateCode")} ${address.text("postalCode")}")
                addProperty("fuelBrand", store.text("fuelBrand"))
            })
        }
        addProperty("subTotal", subTotal)
        addProperty("estimatedTax", tax)
        addProperty("totalAmount", Math.round((subTotal + tax) * 100) / 100.0)
        addProperty("userArrived", false)
        addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asString)
        add("walletInfo", JsonObject().apply {
            addProperty("cardType", wallet.text("brandName"))
            addProperty("lastFour", wallet.text("lastFour"))
            addProperty("paymentSourceId", wallet["userPaymentSourceId"].asInt)
            addProperty("walletType", wallet.text("fundingProviderName"))
        })
    }
    val list = orders(call)
    synchronized(list) { list.add(0, order) }
    return payResult(JsonObject().apply { add("order", order) })
}

private fun findOrder(call: Call, id: String): JsonObject? = orders(call).let { list -> synchronized(list) { list.firstOrNull { it.text("orderId") == id } } }

private fun qsrRoutes(r: Router) {
    r.get("/v1/stores/{storeId}/menus") { call ->
        if (!qsrStore(call.param("storeId"))) return@get payFailure("store_not_found", "This store takes no orders.")
        payResult(JsonObject().apply {
            add("availableMenus", gson.toJsonTree(qsrMenus().getAsJsonArray("menus").map { m ->
                JsonObject().apply { addProperty("key", m.asJsonObject.text("key")); addProperty("name", m.asJsonObject.text("name")) }
            }))
        })
    }
    r.get("/v1/stores/{storeId}/menus/{menuId}") { call ->
        val menu = qsrMenus().getAsJsonArray("menus").map { it.asJsonObject }.firstOrNull { it.text("key") == call.param("menuId") }
            ?.takeIf { qsrStore(call.param("storeId")) } ?: return@get payFailure("menu_not_found", "No such menu.")
        payResult(JsonObject().apply { add("menu", menu) })
    }
    r.post("/v1/stores/{storeId}/orders") { placeOrder(it) }
    r.get("/v1/orders") { call -> orders(call).let { list -> synchronized(list) { payResult(JsonObject().apply { add("orders", gson.toJsonTree(list)) }) } } }
    r.get("/v1/orders/{orderId}") { call ->
        findOrder(call, call.param("orderId"))?.let { payResult(JsonObject().apply { add("order", it) }) } ?: payFailure("order_not_found", "No such order.")
    }
    r.post("/v1/orders/cancel") { call ->
        val order = findOrder(call, call.json().text("orderId").orEmpty()) ?: return@post payFailure("order_not_found", "No such order.")
        if (order.text("orderStatus") == "complete") return@post payFailure("order_complete", "The order is already complete.")
        order.addProperty("orderStatus", "cancelled")
        payResult(JsonObject().apply {
            addProperty("canceledOn", java.time.Instant.now().toString())
            addProperty("isCanceled", true)
            addProperty("orderId", order.text("orderId"))
            addProperty("orderStatus", "cancelled")
        })
    }
    r.post("/v1/orders/takeaway") { call ->
        val order = findOrder(call, call.json().text("orderId").orEmpty()) ?: return@post payFailure("order_not_found", "No such order.")
        if (order.text("orderStatus") == "cancelled") return@post payFailure("order_cancelled", "The order was cancelled.")
        order.addProperty("userArrived", true)
        order.addProperty("orderStatus", "complete")
        order.addProperty("paidDateTime", System.currentTimeMillis())
        payResult()
    }
}

/*
 * The pumps and the stores' registers: a payment that /v5/pay/outside/store or /v5/pay/inside/store
 * authorised (WalletsRoutes) moves one state on at each status poll, at the pump Authorized,
 * BeginFueling, Finished, inside Authorized, Finished (the register has scanned the code and rung
 * up the sale of pay_store_sale.json). A finished payment becomes a purchase in the user's history
 * (addTransaction), which the receipt shows, with the car wash that the payment named; a cancelled one
 * stays cancelled.
 */
private class Payment(val user: String, val request: JsonObject, val wallet: JsonObject, val inside: Boolean)

private val payments = HashMap<String, Payment>()

internal fun registerPayment(call: Call, transactionId: String, request: JsonObject, wallet: JsonObject, inside: Boolean) =
    synchronized(payments) { payments[transactionId] = Payment(call.header("Authorization") ?: "guest", request, wallet, inside) }

internal fun advancePayment(transaction: JsonObject) {
    val id = transaction.text("transactionId") ?: return
    val payment = synchronized(payments) { payments[id] } ?: return
    val steps = if (payment.inside) listOf("Authorized", "Finished") else listOf("Authorized", "BeginFueling", "Finished")
    val at = steps.indexOf(transaction.text("status"))
    if (at < 0 || at == steps.lastIndex) return
    transaction.addProperty("status", steps[at + 1])
    if (steps[at + 1] == "Finished") addTransaction(payment.user, purchase(id, payment))
}

/** The store [storeId] of the stations' seed. */
private fun store(storeId: String?): JsonObject? =
    Seed.get("stations_stores").asJsonArray.map { it.asJsonObject }.firstOrNull { it.text("storeId") == storeId }

/** The receipt of a finished payment: the store's name and address, the card, what was sold, and the loyalty rewards it carried. */
private fun purchase(id: String, payment: Payment): JsonObject {
    val storeId = payment.request.text("storeId")
    val store = store(storeId)
    val lines = if (payment.inside) Seed.get("pay_store_sale").asJsonObject.getAsJsonArray("lineItems").deepCopy()
    else {
        val product = store?.getAsJsonObject("fuelService")?.getAsJsonArray("fuelProducts")?.firstOrNull()?.asJsonObject
        val price = product?.get("creditPrice")?.asDouble ?: 4.0
        val total = payment.request["amount"]?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        com.google.gson.JsonArray().apply {
            add(JsonObject().apply {
                addProperty("itemDescription", product?.text("name") ?: "Fuel")
                addProperty("isFuelItem", true)
                addProperty("quantity", Math.round(total / price * 1000) / 1000.0)
                addProperty("unitPrice", price)
                addProperty("total", total)
            })
            // the car wash the driver added, with the code that opens it
            store?.getAsJsonObject("carWashService")?.getAsJsonArray("carWashItems")?.map { it.asJsonObject }
                ?.firstOrNull { it.text("standardProductCode") == payment.request.text("carWashProductCode") }?.let { wash ->
                    add(JsonObject().apply {
                        addProperty("itemDescription", wash.text("description"))
                        addProperty("quantity", 1)
                        addProperty("unitPrice", wash["unitPrice"].asDouble)
                        addProperty("total", wash["unitPrice"].asDouble)
                        add("carWashDetail", JsonObject().apply {
                            addProperty("carWashCode", kotlin.random.Random.nextInt(100000, 1000000).toString())
                            addProperty("carWashCodeExpirationDate", java.time.LocalDate.now().plusDays(30).toString())
                            addProperty("carWashExpires", true)
                        })
                    })
                }
        }
    }
    val total = Math.round(lines.sumOf { it.asJsonObject["total"].asDouble } * 100) / 100.0
    val address = store?.getAsJsonObject("address")
    return JsonObject().apply {
        addProperty("transactionId", id)
        addProperty("storeName", store?.text("storeName"))
        addProperty("storeNumber", storeId)
        addProperty("storeAddress", address?.text("streetAddress"))
        addProperty("city", address?.text("city"))
        addProperty("stateCode", address?.text("stateCode"))
        addProperty("postalCode", address?.text("postalCode"))
        address?.let { add("address", it) }
        addProperty("utcOffsetSeconds", 0)
        addProperty("terminalType", if (payment.inside) "inside" else "outside")
        addProperty("fuelBrand", store?.text("fuelBrand"))
        addProperty("currency", "USD")
        addProperty("currencyCode", "USD")
        addProperty("cardType", payment.wallet.text("brandName"))
        addProperty("lastFour", payment.wallet.text("lastFour"))
        addProperty("totalAmount", total)
        addProperty("printedTotalAmount", "$" + String.format(java.util.Locale.US, "%.2f", total))
        addProperty("taxAmount", 0.0)
        addProperty("totalDiscount", 0.0)
        add("lineItems", lines)
        if (!payment.inside) payment.request["pumpNumber"]?.let { add("pumpNumber", it) }
        payment.request["loyaltyPassthroughInformation"]?.let { add("loyaltyPassthroughInformation", it) }
    }
}
