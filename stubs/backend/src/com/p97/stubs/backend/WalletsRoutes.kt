/*
 * The wallet and payment endpoints of the backend stand-in (WalletModuleApiServices,
 * PaymentsModuleApiServices). Each user (by Authorization header) has a wallet of the cards they
 * registered; card data arrives RSA-encrypted with the key this server hands out, and is decrypted
 * here to learn the card's brand and last digits. Payments are authorised against the user's own
 * wallets and polled by transaction id. The Synchrony security code that the bank would text goes to
 * the backend log as a "text to" line.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import kotlin.random.Random

private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
private val v5PublicKey = Base64.getEncoder().encodeToString(keys.public.encoded)
private val pemPublicKey = Base64.getEncoder().encodeToString(
    ("-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.public.encoded) + "\n-----END PUBLIC KEY-----").toByteArray()
)
private val nextId = AtomicInteger(1000)

/** One user's wallet: the cards they added, their preferred one, pending Synchrony sign-ups and payments. */
private class UserWallets {
    val wallets = mutableListOf<JsonObject>()
    var preferred: JsonObject? = null
    val synchrony = HashMap<String, JsonObject>()
    val transactions = HashMap<String, JsonObject>()
}

private val users = HashMap<String, UserWallets>()

private fun user(call: Call): UserWallets = synchronized(users) { users.getOrPut(call.header("Authorization") ?: "guest") { UserWallets() } }

private fun success(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun failure(key: String): Reply =
    ok(JsonObject().apply {
        addProperty("success", false)
        add("error", JsonObject().apply { addProperty("key", key) })
    })

private fun cards(): JsonObject = Seed.get("wallets_cards").asJsonObject

private fun decrypt(block: String): JsonObject {
    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
    return JsonParser.parseString(String(cipher.doFinal(Base64.getMimeDecoder().decode(block)))).asJsonObject
}

/**
 * Only the leading digits decide the brand here: a number in Mastercard's 2221–2720 range comes
 * out as "Card", and every number starting with 6 counts as Discover, though the card networks
 * give several 6 ranges to other brands.
 */
private fun brandOf(pan: String): String = when {
    pan.startsWith("4") -> "Visa"
    pan.startsWith("34") || pan.startsWith("37") -> "American Express"
    pan.startsWith("5") -> "Mastercard"
    pan.startsWith("6") -> "Discover"
    else -> "Card"
}

/** "MMYY" or "MMYYYY" to the end of that month, as the server writes dates. */
internal fun expiry(expDate: String?): String? {
    val digits = expDate?.filter { it.isDigit() } ?: return null
    if (digits.length < 4) return null
    val month = digits.take(2)
    val year = digits.drop(2).let { if (it.length == 2) "20$it" else it }
    // The date written is the first of the expiry month at 00:00 UTC, e.g. "12/27" keeps the
    // digits 1227 and gives 2027-12-01T00:00:00Z, whereas a card stays valid through the last day
    // of that month.
    return "$year-$month-01T00:00:00Z"
}

private fun addWallet(call: Call, provider: String, pan: String?, extra: JsonObject.() -> Unit = {}): JsonObject {
    val u = user(call)
    val id = nextId.incrementAndGet()
    val wallet = JsonObject().apply {
        addProperty("userPaymentSourceId", id)
        addProperty("fundingProviderName", provider)
        if (pan != null) {
            addProperty("firstSix", pan.take(6))
            addProperty("lastFour", pan.takeLast(4))
            addProperty("brandName", brandOf(pan))
            addProperty("mainDisplayText", "${brandOf(pan)} ${pan.takeLast(4)}")
        }
        extra()
    }
    synchronized(u) { u.wallets += wallet }
    return wallet
}

private fun fundings(call: Call, fleet: Boolean): JsonObject {
    val u = user(call)
    val list = JsonArray()
    for (f in Seed.get("wallets_fundings").asJsonArray) {
        val funding = f.asJsonObject.deepCopy()
        val name = funding["fundingProviderName"].asString
        if (fleet && name != "p97Fleet") continue
        funding.add("wallets", JsonArray().apply {
            // each card is authorised up to its funding's limit
            synchronized(u) { u.wallets.filter { it["fundingProviderName"].asString == name }.forEach { add(it.deepCopy().apply { if (!has("authLimit")) funding["authLimit"]?.let { l -> add("authLimit", l) } }) } }
        })
        list.add(funding)
    }
    return JsonObject().apply {
        add("wallets", list)
        add("walletGrouping", JsonArray())
    }
}

private fun findWallet(call: Call, id: Int): JsonObject? =
    user(call).let { u -> synchronized(u) { u.wallets.firstOrNull { it["userPaymentSourceId"].asInt == id } } }

private fun removeWallet(call: Call, id: Int): Boolean {
    val u = user(call)
    return synchronized(u) {
        if (u.preferred?.get("userPaymentSourceId")?.asInt == id) u.preferred = null
        u.wallets.removeIf { it["userPaymentSourceId"].asInt == id }
    }
}

private fun str(o: JsonObject, name: String): String? = o[name]?.takeIf { !it.isJsonNull }?.asString

/** A v5 registration: the body tells a fleet card, a Synchrony step, a digital wallet or a card apart. */
private fun register(call: Call): Reply {
    val body = call.json()
    val u = user(call)
    body["data"]?.asJsonObject?.let { data ->
        val session = synchronized(u) { u.synchrony[str(body, "sessionId")] } ?: return failure("synchrony_session_not_found")
        if (data.has("contact")) {
            // the bank sends a new code to the contact the holder chose
            val code = Random.nextInt(100000, 1000000).toString()
            session.addProperty("code", code)
            mailLog("text to ${str(data, "contact")}: Synchrony security code $code")
            return success(JsonObject().apply { addProperty("result", true) })
        }
        if (str(data, "codeReference") != str(session, "code")) return failure("synchrony_invalid_security_code")
        val wallet = addWallet(call, "synchrony", str(session, "pan"))
        return success(JsonObject().apply {
            addProperty("result", true)
            addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asString)
        })
    }
    str(body, "walletType")?.let { type ->
        val wallet = addWallet(call, type.lowercase(), null) { addProperty("brandName", type); addProperty("mainDisplayText", type) }
        return success(JsonObject().apply { addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asInt) })
    }
    val block = (body["encryptedCardData"] ?: body["encryptionBlock"])?.asJsonObject?.let { str(it, "encCardData") }
        ?: return failure("invalid_card_data")
    val card = runCatching { decrypt(block) }.getOrNull() ?: return failure("invalid_card_data")
    val pan = str(card, "pan").orEmpty()
    if (pan.length < 12) return failure("invalid_card_number")
    if (str(body, "fundingProviderName") == "p97Fleet") {
        // A Capstone card asks its prompts first; the registration with the same reference then
        // carries an answer for each (numeric where the prompt says so)
        val prompts = cards()["capstoneFleetPrompts"]?.asJsonObject?.entrySet()?.firstOrNull { pan.startsWith(it.key) }?.value?.asJsonArray
        if (prompts != null) {
            val answers = body["providerSpecificData"]?.asJsonObject?.getAsJsonObject("promptAnswerList")
            val answered = answers != null && prompts.all { p ->
                val answer = answers[p.asJsonObject["promptText"].asString]?.asJsonObject?.let { str(it, "answer") }.orEmpty()
                answer.isNotBlank() && (str(p.asJsonObject, "dataType") != "Numeric" || answer.all { it.isDigit() })
            }
            if (!answered || str(body, "referenceNumber") == null) return success(JsonObject().apply {
                addProperty("result", true)
                addProperty("referenceNumber", str(body, "referenceNumber") ?: UUID.randomUUID().toString())
                add("stepWiseResponsePayload", JsonObject().apply { add("prompts", prompts) })
            })
        }
        val wallet = addWallet(call, "p97Fleet", pan) { expiry(str(card, "expDate"))?.let { addProperty("expDate", it) } }
        return success(JsonObject().apply {
            addProperty("result", true)
            addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asInt)
            str(body, "referenceNumber")?.let { addProperty("referenceNumber", it) }
        })
    }
    val synchronyBin = cards()["synchronyBinRanges"].asJsonArray.any { pan.startsWith(it.asJsonObject["binRange"].asString) }
    if (synchronyBin) {
        val reference = UUID.randomUUID().toString()
        synchronized(u) { u.synchrony[reference] = JsonObject().apply { addProperty("pan", pan) } }
        return success(JsonObject().apply {
            addProperty("result", true)
            addProperty("referenceNumber", reference)
            add("stepWiseResponsePayload", JsonObject().apply { add("contacts", gson.toJsonTree(cards()["synchronyContacts"])) })
        })
    }
    val gift = str(body, "cardType") == "GIFT"
    val giftCard = cards()["giftCards"].asJsonArray.map { it.asJsonObject }.firstOrNull { str(it, "cardNumber") == pan }
    if (gift && (giftCard == null || str(giftCard, "pin") != str(card, "cvv"))) return failure("invalid_gift_card")
    val wallet = addWallet(call, if (gift) "prepaid_closed_loop" else "p97token", pan) {
        expiry(str(card, "expDate"))?.let { addProperty("expDate", it) }
        if (gift) {
            addProperty("brandName", "Gift Card")
            addProperty("mainDisplayText", "Gift Card ${pan.takeLast(4)}")
            addProperty("balance", giftCard!!["balance"].asDouble)
        }
    }
    return success(JsonObject().apply { addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asInt) })
}

private fun balance(call: Call): Reply {
    val body = call.json()
    val id = (body["paymentSourceId"] ?: body["userPaymentSourceId"])?.asInt ?: return failure("wallet_not_found")
    val wallet = findWallet(call, id) ?: return failure("wallet_not_found")
    return success(JsonObject().apply {
        addProperty("balanceAmount", wallet["balance"]?.asDouble ?: 0.0)
        addProperty("cardId", wallet["lastFour"]?.asString)
        addProperty("currency", cards()["currency"].asString)
        addProperty("currencyCode", cards()["currency"].asString)
        // a gift card's terms, which its details screen opens
        if (str(wallet, "fundingProviderName") == "prepaid_closed_loop")
            add("termsAndConditions", JsonObject().apply { addProperty("en", "https://pin.fuelhost.example/legal/gift-card-terms") })
    })
}

/** Authorises a payment with one of the user's wallets and keeps it for the status poll. */
private fun pay(call: Call, inside: Boolean): Reply {
    val body = call.json()
    val walletRequest = body["walletRequest"]?.asJsonObject ?: return failure("wallet_not_initialized")
    val id = walletRequest["fundingPayload"]?.asJsonObject?.get("userPaymentSourceId")?.asInt ?: return failure("wallet_not_initialized")
    val wallet = findWallet(call, id) ?: return failure("wallet_not_found")
    if (str(body, "storeId").isNullOrEmpty()) return failure("store_not_found")
    val transactionId = authorize(call, body["pumpNumber"])
    registerPayment(call, transactionId, body, wallet, inside)
    return success(JsonObject().apply {
        addProperty("transactionId", transactionId)
        if (inside) addProperty("stac", stacOf(transactionId))
        else addProperty("pumpAuthCode", transactionId.take(6).uppercase())
    })
}

/** A payment of the caller's, authorized (by pay, or by a 3-D Secure page of WalletuiRoutes): its id. */
internal fun authorize(call: Call, pumpNumber: JsonElement?): String {
    val transactionId = UUID.randomUUID().toString()
    val transaction = JsonObject().apply {
        addProperty("transactionId", transactionId)
        addProperty("status", "Authorized")
        pumpNumber?.let { add("pumpNumber", it) }
    }
    synchronized(user(call)) { user(call).transactions[transactionId] = transaction }
    return transactionId
}

internal fun stacOf(transactionId: String) = transactionId.filter { it.isDigit() }.padEnd(6, '0').take(6)

/** For the wallet screens' own endpoints (WalletuiRoutes): a wallet added to, or found in, the caller's list. */
internal fun addUserWallet(call: Call, provider: String, pan: String?, extra: JsonObject.() -> Unit = {}): JsonObject =
    addWallet(call, provider, pan, extra)

internal fun userWallet(call: Call, id: Int): JsonObject? = findWallet(call, id)

internal fun userWallets(call: Call): List<JsonObject> = user(call).let { u -> synchronized(u) { u.wallets.toList() } }

/** Card data encrypted with the key of /v5/wallet/register/publickey. */
internal fun decryptCardData(block: String): JsonObject? = runCatching { decrypt(block) }.getOrNull()

private fun routes(r: Router) {
    fisRoutes(r)
    r.get("/v5/wallet/register/publickey") { success(mapOf("publicKey" to v5PublicKey)) }
    r.get("/wallet/cof/publickey") { success(mapOf("publicKey" to pemPublicKey)) }
    r.post("/v5/wallet/funding") { success(fundings(it, fleet = false)) }
    r.post("/v5/wallet/funding/fleet") { success(fundings(it, fleet = true)) }
    r.post("/v5/wallet/register") { register(it) }
    r.post("/wallet/cof/register") { call ->
        val body = call.json()
        val last = str(body, "trailingDigits") ?: return@post failure("invalid_card_number")
        val pan = str(body, "leadingDigits").orEmpty() + "000000" + last
        val wallet = addWallet(call, "tns_cof", pan) { expiry(str(body, "expiryDate"))?.let { addProperty("expDate", it) } }
        success(JsonObject().apply { addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asInt) })
    }
    r.get("/wallet/cof/support") { success(mapOf("cardTypes" to cards()["cofCardTypes"])) }
    r.get("/v5/wallet/synchrony/support/cards") { success(mapOf("cardSupports" to cards()["synchronyBinRanges"])) }
    r.get("/v5/wallet/preferences") { call ->
        val preferred = user(call).preferred
        success(JsonObject().apply {
            addProperty("isPreferenceSet", preferred != null)
            preferred?.let {
                add("userPaymentSourceId", it["userPaymentSourceId"])
                add("fundingProviderName", it["fundingProviderName"])
            }
        })
    }
    r.post("/v5/wallet/preferences") { call ->
        val body = call.json()
        val wallet = findWallet(call, body["userPaymentSourceId"].asInt) ?: return@post failure("wallet_not_found")
        user(call).preferred = wallet
        success()
    }
    r.delete("/v5/wallet/preferences") { call -> user(call).preferred = null; success() }
    for (path in listOf("/wallet/funding/{id}", "/v5/wallet/funding/{id}")) {
        r.delete(path) { call -> if (removeWallet(call, call.param("id").toInt())) success() else failure("wallet_not_found") }
    }
    r.post("/wallet/v4/{id}/nickname") { call ->
        val wallet = findWallet(call, call.param("id").toInt()) ?: return@post failure("wallet_not_found")
        wallet.addProperty("nickName", str(call.json(), "nickname"))
        success()
    }
    r.delete("/v5/wallet/nickname/{id}") { call ->
        findWallet(call, call.param("id").toInt())?.remove("nickName") ?: return@delete failure("wallet_not_found")
        success()
    }
    r.post("/v5/wallet/update/cof") { call ->
        val body = call.json()
        val wallet = findWallet(call, body["userPaymentSourceId"].asInt) ?: return@post failure("wallet_not_found")
        val card = runCatching { decrypt(body["encBlock"].asJsonObject["encCardData"].asString) }.getOrNull()
            ?: return@post failure("invalid_card_data")
        expiry(str(card, "expDate"))?.let { wallet.addProperty("expDate", it) }
        success(JsonObject().apply { add("userPaymentSourceId", wallet["userPaymentSourceId"]) })
    }
    r.post("/v5/wallet/prepaid/account") { balance(it) }
    r.post("/v5/wallet/prepaid/proprietary/account") { call ->
        val id = call.json()["paymentSourceId"]?.asInt ?: return@post failure("wallet_not_found")
        findWallet(call, id) ?: return@post failure("wallet_not_found")
        success(mapOf("allowDelete" to true))
    }
    r.get("/v5/braintree/clienttoken") { success(mapOf("clientToken" to UUID.randomUUID().toString())) }
    r.post("/wallet/mock/funding") { call ->
        val body = call.json()
        addWallet(call, "mock", null) {
            addProperty("brandName", str(body, "card_type") ?: "Mock")
            addProperty("mainDisplayText", "Mock ${str(body, "last_four").orEmpty()}".trim())
            str(body, "last_four")?.let { addProperty("lastFour", it) }
            str(body, "balance")?.toDoubleOrNull()?.let { addProperty("balance", it) }
        }
        success()
    }

    // payments
    r.post("/v5/pay/outside/store") { pay(it, inside = false) }
    r.post("/v5/pay/inside/store") { pay(it, inside = true) }
    r.get("/v5/transactions/statusPoll/{id}") { call ->
        val transaction = synchronized(user(call)) { user(call).transactions[call.param("id")] }
            ?: return@get failure("transaction_not_found")
        advancePayment(transaction)
        success(transaction)
    }
    r.post("/v5/mppa/mobile-fueling-cancel") { call ->
        val id = str(call.json(), "transactionId")
        val transaction = synchronized(user(call)) { user(call).transactions[id] } ?: return@post failure("transaction_not_found")
        transaction.addProperty("status", "Cancelled")
        success(JsonObject().apply { addProperty("transactionId", id); addProperty("status", "Cancelled") })
    }
}
