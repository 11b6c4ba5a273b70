/*
 * The endpoints of the wallet screens' own flows that the wallet layer's stand-in (WalletsRoutes) does
 * not answer: the stored-value account (activation, gift-card redemption, activity), the bank link
 * (BIM enrollment: terms, personal data, account match, micro-deposit check), Buy Direct, Zipline,
 * Click to Pay, the proprietary card's Apply & Buy, Synchrony's apply page, the 3-D Secure pages and the premium cards. Each user (by
 * Authorization header) has a state of their own; the cards these flows add join the user's wallet
 * list through WalletsRoutes.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import kotlin.random.Random

private val bimKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

/** The bank link's key in the form the app's RSA.encrypt takes: Base64 of the PEM text. */
private val bimPublicKey = Base64.getEncoder().encodeToString(
    ("-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(bimKeys.public.encoded) + "\n-----END PUBLIC KEY-----").toByteArray()
)

private const val BIM_CONTRACT_VERSION = "1.0"

/** One user's state in these flows. */
private class WalletFlows {
    val activity = HashMap<Int, JsonArray>()
    var bimContractAccepted = false
    /** personalinfo, match, cdw, complete */
    var bimStep = "personalinfo"
    var bimDeposits: Pair<String, String>? = null
    var bimCdwFailures = 0
    var bimWalletId: Int? = null
    var buyDirectStatus: String? = null
    val ziplineFailures = HashMap<Int, Int>()
    val applyAndBuySessions = HashSet<String>()
}

private val flows = HashMap<String, WalletFlows>()

private fun flows(call: Call): WalletFlows =
    synchronized(flows) { flows.getOrPut(call.header("Authorization") ?: "guest") { WalletFlows() } }

private fun done(response: Any? = JsonObject()): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun refused(key: String): Reply =
    ok(JsonObject().apply {
        addProperty("success", false)
        add("error", JsonObject().apply { addProperty("key", key) })
    })

private fun text(o: JsonObject, name: String): String? = o[name]?.takeIf { !it.isJsonNull }?.asString

private fun bimDecrypt(block: String?): String? = runCatching {
    Cipher.getInstance("RSA/ECB/OAEPPadding").apply { init(Cipher.DECRYPT_MODE, bimKeys.private) }
        .doFinal(Base64.getMimeDecoder().decode(block)).toString(Charsets.UTF_8)
}.getOrNull()

/** A routing number with the ABA check digit: 3, 7 and 1 times its digits, in turn, add up to a multiple of ten. */
private fun abaValid(routing: String): Boolean =
    routing.length == 9 && routing.all { it.isDigit() } &&
        routing.mapIndexed { i, c -> (c - '0') * intArrayOf(3, 7, 1)[i % 3] }.sum() % 10 == 0

private fun bimStep(redirect: String, fallback: String? = null, message: String? = null, walletId: Int? = null, status: Boolean = true) =
    JsonObject().apply {
        addProperty("status", status)
        addProperty("redirect", redirect)
        fallback?.let { addProperty("fallback", it) }
        message?.let { addProperty("messages", it) }
        walletId?.let { addProperty("userPaymentSourceId", it) }
    }

private fun svaAccount(call: Call, id: Int): JsonObject? =
    userWallet(call, id)?.takeIf { it["fundingProviderName"].asString == "sva_account" }

/** Adds an amount to the stored-value account and writes it into the account's activity. */
private fun credit(call: Call, account: JsonObject, action: String, amount: Double) {
    account.addProperty("balance", (account["balance"]?.asDouble ?: 0.0) + amount)
    account.addProperty("mainDisplayText", "$" + String.format("%.2f", account["balance"].asDouble))
    val entries = synchronized(flows) { flows(call).activity.getOrPut(account["userPaymentSourceId"].asInt) { JsonArray() } }
    entries.add(JsonObject().apply {
        addProperty("activityDate", Instant.now().toString())
        addProperty("action", action)
        addProperty("amount", amount)
    })
}

private fun routes(r: Router) {
    // Stored-value account (SVA): one per user, credited with gift cards from the seed's registry
    r.post("/v5/wallet/sva/activation") { call ->
        if (userWallets(call).any { it["fundingProviderName"].asString == "sva_account" }) return@post refused("sva_account_already_active")
        val body = call.json()
        val account = addUserWallet(call, "sva_account", null) {
            addProperty("brandName", "Gift Account")
            addProperty("balance", 0.0)
            addProperty("mainDisplayText", "$0.00")
            addProperty("lastFour", "%04d".format(Random.nextInt(10000)))
            text(body, "cardNickName")?.let { addProperty("nickName", it) }
        }
        val id = account["userPaymentSourceId"].asInt
        done(JsonObject().apply { addProperty("userPaymentSourceId", id.toString()); addProperty("lsUserPaymentSourceId", id) })
    }
    r.post("/v5/wallet/sva/redemption") { call ->
        val body = call.json()
        val account = body["userPaymentSourceId"]?.asInt?.let { svaAccount(call, it) } ?: return@post refused("sva_account_not_found")
        val card = body["encBlock"]?.asJsonObject?.let { text(it, "encCardData") }?.let { decryptCardData(it) }
            ?: return@post refused("invalid_card_data")
        val gift = Seed.get("walletui_gift_codes").asJsonArray.map { it.asJsonObject }
            .firstOrNull { text(it, "cardNumber") == text(card, "pan") }
        if (gift == null || text(gift, "pin") != text(card, "cvv")) return@post refused("sva_invalid_gift_card")
        synchronized(gift) {
            if (gift["redeemed"]?.asBoolean == true) return@post refused("sva_gift_card_already_redeemed")
            gift.addProperty("redeemed", true)
        }
        credit(call, account, "Gift card redemption", gift["amount"].asDouble)
        done(JsonObject().apply { addProperty("userPaymentSourceId", account["userPaymentSourceId"].asString); add("lsUserPaymentSourceId", account["userPaymentSourceId"]) })
    }
    r.post("/v5/wallet/sva/redemption-enrolled") { call ->
        val body = call.json()
        val account = body["userPaymentSourceId"]?.asInt?.let { svaAccount(call, it) } ?: return@post refused("sva_account_not_found")
        val gift = body["giftCardUserPaymentSourceId"]?.asInt?.let { userWallet(call, it) }
            ?.takeIf { it["fundingProviderName"].asString == "prepaid_closed_loop" } ?: return@post refused("wallet_not_found")
        val amount = gift["balance"]?.asDouble ?: 0.0
        if (amount <= 0.0) return@post refused("sva_gift_card_empty")
        gift.addProperty("balance", 0.0)
        credit(call, account, "Gift card transfer", amount)
        done(JsonObject().apply { addProperty("userPaymentSourceId", account["userPaymentSourceId"].asString); add("lsUserPaymentSourceId", account["userPaymentSourceId"]) })
    }
    r.post("/v5/wallet/sva/account/activity") { call ->
        val id = call.json()["userPaymentSourceId"]?.asInt ?: return@post refused("sva_account_not_found")
        svaAccount(call, id) ?: return@post refused("sva_account_not_found")
        val entries = synchronized(flows) { flows(call).activity[id] ?: JsonArray() }
        done(JsonObject().apply { add("activityEntries", entries) })
    }

    // Bank link (BIM): terms, personal data, account match, then the two micro-deposits
    r.post("/Wallet/BIM/enroll/authenticate") { call ->
        val state = flows(call)
        done(bimStep("").apply {
            remove("redirect")
            addProperty("contractAccepted", state.bimContractAccepted)
            if (state.bimContractAccepted) {
                addProperty("publicKey", bimPublicKey)
                addProperty("operation", if (state.bimStep == "personalinfo") "register" else "status")
            } else {
                add("payload", JsonObject().apply {
                    addProperty("bimContractVersion", BIM_CONTRACT_VERSION)
                    addProperty("bimContractWebUrl", "https://pin.fuelhost.example/bim-bank/terms")
                })
            }
        })
    }
    r.post("/Wallet/bim/terms-and-conditions/{version}") { call ->
        if (call.param("version") != BIM_CONTRACT_VERSION) return@post refused("bim_contract_version_unknown")
        flows(call).bimContractAccepted = true
        done(bimStep(""))
    }
    r.post("/Wallet/BIM/enroll/start") { call ->
        val state = flows(call)
        if (!state.bimContractAccepted) return@post refused("bim_contract_not_accepted")
        val body = call.json()
        val birth = bimDecrypt(text(body, "date_of_birth")).orEmpty()
        val missing = listOf("first_name", "last_name", "mailing_address", "city", "zip_code").filter { text(body, it).isNullOrBlank() }
        when {
            missing.isNotEmpty() || birth.length != 8 || !birth.all { it.isDigit() } ->
                done(bimStep("personalinfo", message = "Personal information could not be verified", status = false).apply { addProperty("action_code", 182) })
            text(body, "zip_code")!!.length != 5 ->
                done(bimStep("personalinfo", message = "Invalid ZIP code", status = false).apply { addProperty("action_code", 183) })
            else -> {
                state.bimStep = "match"
                done(bimStep("match"))
            }
        }
    }
    r.post("/Wallet/bim/enroll/match") { call ->
        val state = flows(call)
        if (state.bimStep != "match") return@post refused("bim_enrollment_not_started")
        val body = call.json()
        val account = bimDecrypt(text(body, "account_number")).orEmpty()
        if (!abaValid(text(body, "routing_number").orEmpty()) || account.length !in 4..17 || !account.all { it.isDigit() }) {
            return@post done(bimStep("error", fallback = "match", message = "The routing or account number was not found"))
        }
        // Two small deposits go to the account; the user reads them from the bank statement
        val deposit = "0.%02d".format(Random.nextInt(1, 100))
        val withdrawal = "0.%02d".format(Random.nextInt(1, 100))
        state.bimDeposits = deposit to withdrawal
        state.bimStep = "cdw"
        // No money moves in this stub. The two amounts exist only in this user's state, in this
        // log line and in the /bim-bank/statement reply. Micro-deposit verification normally puts
        // real small credits on the bank account for the user to read from their statement.
        mailLog("bank statement ${call.header("Authorization")}: deposit $deposit, withdrawal $withdrawal")
        done(bimStep("cdw"))
    }
    r.get("/bim-bank/terms") { Reply(200, "<html><body><p>Terms of the bank link, version $BIM_CONTRACT_VERSION</p></body></html>", "text/html") }
    r.get("/bim-bank/statement") { call ->
        val deposits = flows(call).bimDeposits ?: return@get error(404, "no deposits")
        ok(JsonObject().apply { addProperty("deposit", deposits.first); addProperty("withdrawal", deposits.second) })
    }
    r.post("/Wallet/bim/enroll/cdw") { call ->
        val state = flows(call)
        val deposits = state.bimDeposits
        if (state.bimStep != "cdw" || deposits == null) return@post refused("bim_enrollment_not_started")
        val body = call.json()
        fun same(given: String?, expected: String) = given?.trim()?.toBigDecimalOrNull()?.compareTo(expected.toBigDecimal()) == 0
        if (!same(text(body, "deposit_amount"), deposits.first) || !same(text(body, "withdrawal_amount"), deposits.second)) {
            state.bimCdwFailures++
            return@post done(bimStep("error", fallback = if (state.bimCdwFailures < 2) "cdw" else "hold", message = "The amounts do not match"))
        }
        val wallet = addUserWallet(call, "bim", null) {
            addProperty("brandName", "Bank Account")
            addProperty("mainDisplayText", "Bank Account")
        }
        state.bimWalletId = wallet["userPaymentSourceId"].asInt
        state.bimStep = "complete"
        done(bimStep("complete", walletId = state.bimWalletId))
    }
    r.get("/Wallet/BIM/enroll/status") { call ->
        val state = flows(call)
        done(bimStep(state.bimStep, walletId = state.bimWalletId))
    }

    // 3-D Secure: the card issuer's page that authorizes a payment of the member whose token it is
    // given in the Authorization header (Authorize3DSFragment loads it); its links end in the app's
    // return URLs, which carry the outcome as eventCode
    r.get("/v5/wallet/{provider}/authorize/{where}") { call ->
        val back = "https://pin.fuelhost.example" + call.path
        val id = call.query["userPaymentSourceId"]?.toIntOrNull()
        // A 3-D Secure challenge authorizes only after the cardholder has authenticated. This page
        // instead calls authorize while the page is being built, so the Authorize link already
        // carries the transaction id before anything is clicked, and Cancel only sends
        // transaction_cancelled back.
        val outcome = if (id == null || userWallet(call, id) == null) "eventCode=error&key=wallet_not_found" else {
            val transactionId = authorize(call, call.query["pumpNumber"]?.toIntOrNull()?.let { gson.toJsonTree(it) })
            "eventCode=success&transactionId=$transactionId" + (if (call.param("where") == "inside") "&stac=" + stacOf(transactionId) else "")
        }
        Reply(200, "<html><body><p>Authorize the payment with card $id</p><a href=\"$back?$outcome\">Authorize</a> " +
            "<a href=\"$back?eventCode=error&key=transaction_cancelled\">Cancel</a></body></html>", "text/html")
    }

    // 3-D Secure card enrollment: the payment provider's page (Add3DSPaymentFragment loads it) takes a
    // card for the member whose token it is given in the Authorization header and adds it to their
    // wallet; its links end in the app's return URLs, which carry the outcome as eventCode, and the
    // card's userPaymentSourceId
    for ((provider, funding) in mapOf("systempay" to "system_pay", "adyen" to "adyen_checkout", "mastercardgateway" to "mastercard_gateway")) {
        val page = "https://pin.fuelhost.example/v5/wallet/$provider/enroll"
        r.get("/v5/wallet/$provider/enroll") { call ->
            Reply(200, "<html><body><form method=\"post\" action=\"$page\">" +
                "<input type=\"hidden\" name=\"token\" value=\"${call.header("Authorization").orEmpty().removePrefix("Bearer ")}\">" +
                "<input name=\"pan\"> <input name=\"expDate\"> <input name=\"cvv\"> <button>Add card</button></form>" +
                "<a href=\"$page?eventCode=error&key=transaction_cancelled\">Cancel</a></body></html>", "text/html")
        }
        r.post("/v5/wallet/$provider/enroll") { call ->
            val form = call.body.split('&').filter { '=' in it }.associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val member = Call("POST", call.path, emptyMap(), mapOf("Authorization" to "Bearer " + form["token"]), "")
            val pan = form["pan"].orEmpty().filter { it.isDigit() }
            val expDate = expiry(form["expDate"])
            // The card is accepted on three checks alone: a digit count of 12 to 19, an expiry
            // that expiry() can read and a CVV of 3 or 4 characters. A real payment provider would
            // also have the card checked with its issuer before storing it, but here any numbers
            // that pass these checks go into the wallet.
            val outcome = if (pan.length !in 12..19 || expDate == null || form["cvv"].orEmpty().length !in 3..4) {
                "eventCode=error&key=invalid_card_data"
            } else {
                "eventCode=success&userPaymentSourceId=" +
                    addUserWallet(member, funding, pan) { addProperty("expDate", expDate) }["userPaymentSourceId"].asInt
            }
            Reply(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$page?$outcome\"></head>" +
                "<body><a href=\"$page?$outcome\">Continue</a></body></html>", "text/html")
        }
    }

    // Buy Direct: the bank's enrollment page, then its events
    r.get("/wallet/bim/buydirect/enrollurl") { call ->
        done(JsonObject().apply {
            addProperty("buyDirectUrl", "https://buydirect.fuelhost.example/enroll?session=" + UUID.randomUUID())
            addProperty("firstName", "")
            addProperty("lastName", "")
        })
    }
    r.post("/wallet/bim/buydirect/enroll") { call ->
        val consumer = text(call.json(), "consumerId")
        if (consumer.isNullOrBlank()) return@post refused("buydirect_consumer_missing")
        val state = flows(call)
        if (state.bimWalletId == null) {
            state.bimWalletId = addUserWallet(call, "bim", null) {
                addProperty("brandName", "Bank Account")
                addProperty("mainDisplayText", "Bank Account")
            }["userPaymentSourceId"].asInt
        }
        state.buyDirectStatus = "Finished"
        done()
    }
    r.get("/wallet/bim/buydirect/getenrollstatus") { call ->
        done(JsonObject().apply { addProperty("enrollmentStatus", flows(call).buyDirectStatus) })
    }
    r.post("/wallet/bim/buydirect/setenrollstatus") { call ->
        val status = text(call.json(), "enrollmentStatus") ?: return@post refused("buydirect_status_missing")
        flows(call).buyDirectStatus = status
        done(JsonObject().apply { addProperty("enrollmentStatus", status) })
    }

    // Zipline: an account of the seed's registry joins the wallet; its PIN approves each payment
    r.post("/wallet/zipline/funding") { call ->
        val body = call.json()
        val account = Seed.get("walletui_zipline_accounts").asJsonArray.map { it.asJsonObject }
            .firstOrNull { text(it, "email").equals(text(body, "email"), true) }
        if (account == null || text(account, "pin") != text(body, "pin")) {
            return@post done(JsonObject().apply {
                addProperty("zipLineUserHasToken", false)
                addProperty("zipLineUserAccountLocked", false)
                addProperty("zipLineUserEnteredWrongPin", true)
                addProperty("zipLineUserTokenExpiration", "")
                addProperty("zipLineErrorCode", "zipline_invalid_credentials")
            })
        }
        addUserWallet(call, "zip_line", null) {
            addProperty("brandName", "Zipline")
            addProperty("mainDisplayText", "Zipline ${text(account, "accountLastFour")}")
            addProperty("lastFour", text(account, "accountLastFour"))
            addProperty("secondaryDisplayText", text(account, "email"))
            addProperty("ziplinePin", text(account, "pin"))
            add("payload", JsonObject().apply { addProperty("zipLineUserHasToken", true) })
        }
        done(JsonObject().apply {
            addProperty("zipLineUserHasToken", true)
            addProperty("zipLineUserAccountLocked", false)
            addProperty("zipLineUserEnteredWrongPin", false)
            addProperty("zipLineUserTokenExpiration", Instant.now().plusSeconds(3600).toString())
            addProperty("zipLineErrorCode", "Success")
        })
    }
    r.post("/wallet/zipline/authentication/token") { call ->
        val body = call.json()
        val id = body["userPaymentSourceId"]?.asInt ?: return@post refused("wallet_not_found")
        val wallet = userWallet(call, id)?.takeIf { it["fundingProviderName"].asString == "zip_line" } ?: return@post refused("wallet_not_found")
        val state = flows(call)
        val failures = state.ziplineFailures[id] ?: 0
        val locked = failures >= 3
        val right = !locked && text(wallet, "ziplinePin") == text(body, "pin")
        if (!right && !locked) state.ziplineFailures[id] = failures + 1
        if (right) state.ziplineFailures[id] = 0
        val nowLocked = locked || failures + 1 >= 3 && !right
        done(JsonObject().apply {
            addProperty("zipLineUserHasToken", right)
            addProperty("zipLineUserAccountLocked", nowLocked)
            addProperty("zipLineUserEnteredWrongPin", !right)
            addProperty("zipLineUserTokenExpiration", if (right) Instant.now().plusSeconds(900).toString() else "")
            addProperty("zipLineErrorCode", if (right) "Success" else if (nowLocked) "zipline_account_locked" else "zipline_wrong_pin")
        })
    }

    // Click to Pay: the checkout's call id becomes a wallet
    r.post("/wallet/visacheckout/register") { call ->
        val body = call.json()
        if (text(body, "callId").isNullOrBlank()) return@post refused("visa_checkout_call_missing")
        val wallet = addUserWallet(call, "visa_checkout", null) {
            addProperty("callId", text(body, "callId"))
            addProperty("brandName", text(body, "paymentMethodType") ?: "Click to Pay")
            addProperty("mainDisplayText", "Click to Pay")
        }
        done(JsonObject().apply { add("userPaymentSourceId", wallet["userPaymentSourceId"]) })
    }

    // Proprietary card: the application page's session, then the card it issued
    r.get("/v5/wallet/valero/ApplyAndBuyURL") { call ->
        val session = UUID.randomUUID().toString()
        flows(call).applyAndBuySessions += session
        done(JsonObject().apply {
            addProperty("applyAndBuyURL", "https://applyandbuy.fuelhost.example/apply?session=$session")
            addProperty("sessionToken", session)
        })
    }
    r.post("/v5/wallet/valero/GetEncryptedCardDetails") { call ->
        val session = text(call.json(), "sessionToken")
        if (session == null || !flows(call).applyAndBuySessions.remove(session)) return@post refused("apply_and_buy_session_not_found")
        // The twelve digits after the prefix are random, and no check digit is computed. Unlike a
        // card number built to ISO/IEC 7812, the last digit therefore need not pass the Luhn
        // check.
        val pan = "7714" + (1..12).joinToString("") { Random.nextInt(10).toString() }
        val wallet = addUserWallet(call, "valero_prop_card", pan) {
            addProperty("brandName", "Proprietary Card")
            addProperty("mainDisplayText", "Proprietary Card ${pan.takeLast(4)}")
        }
        done(JsonObject().apply { addProperty("userPaymentSourceId", wallet["userPaymentSourceId"].asString) })
    }

    // Premium cards: the member's cards by the phone number of their profile, topped up from a wallet
    r.post("/v5/loyalty/paymentcards") { call ->
        val phone = call.json()["securityData"]?.asJsonObject?.let { text(it, "phone") }
        val holder = Seed.get("walletui_premium_cards").asJsonArray.map { it.asJsonObject }.firstOrNull { text(it, "phone") == phone }
        done(JsonObject().apply { add("consumerCards", holder?.getAsJsonArray("cards") ?: JsonArray()) })
    }
    r.post("/v5/loyalty/updatepremiumcardbalance") { call ->
        val body = call.json()
        val number = body["securityData"]?.asJsonObject?.let { text(it, "cardNumber") }
        val card = Seed.get("walletui_premium_cards").asJsonArray.flatMap { it.asJsonObject.getAsJsonArray("cards") }
            .map { it.asJsonObject }.firstOrNull { text(it, "cardNumber") == number } ?: return@post refused("premium_card_not_found")
        val source = body["paymentData"]?.asJsonObject?.getAsJsonObject("payload")?.get("userPaymentSourceId")?.asInt
        if (source == null || userWallet(call, source) == null) return@post refused("try_different_card")
        val amount = body["amount"]?.asDouble ?: 0.0
        if (amount <= 0.0) return@post refused("unsuccessful_reload")
        synchronized(card) { card.addProperty("cmsAmountBalance", card["cmsAmountBalance"].asDouble + amount) }
        done()
    }

    // Synchrony: the bank's apply and pre-qualify pages
    r.get("/v5/wallet/synchrony/applyandbuy/details") {
        done(JsonObject().apply {
            addProperty("applyAndBuyUrl", "https://synchrony.fuelhost.example/apply")
            addProperty("preQualifyUrl", "https://synchrony.fuelhost.example/prequalify")
        })
    }
}
