/*
 * Stand-in for the loyalty servers (LoyaltyApiServices): the loyalty programs, the user's linked
 * cards, the KRS card registry with its activation codes, PINs and security questions, the
 * Excentus balances and history, and the PDI, Paytronix and Galitt accounts. It starts from the
 * seed data loyalty_*.json and keeps what the app links, enrolls or changes. Mail that the
 * programs send (password reset codes) goes to an outbox that GET /loyalty-mail/{email} reads.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private object Loyalty {
    val cards = HashMap<String, MutableList<JsonObject>>()
    val outbox = HashMap<String, String>()
    var counter = 1000

    fun programs(): JsonArray = Seed.get("loyalty_programs").asJsonArray
    fun krs(): JsonArray = Seed.get("loyalty_krs_cards").asJsonArray
    fun pdi(): JsonArray = Seed.get("loyalty_pdi_accounts").asJsonArray
    fun paytronix(): JsonArray = Seed.get("loyalty_paytronix_accounts").asJsonArray
    fun galitt(): JsonArray = Seed.get("loyalty_galitt_cards").asJsonArray

    fun next(prefix: String, length: Int): String {
        counter++
        return prefix + counter.toString().padStart(length - prefix.length, '0')
    }
}

/** The cards linked to the user the request comes from. */
private fun userCards(call: Call): MutableList<JsonObject> =
    Loyalty.cards.getOrPut(call.header("Authorization") ?: "") { mutableListOf() }

/** The programs of the cards linked to the user the request comes from. */
internal fun linkedPrograms(call: Call): List<String> = userCards(call).mapNotNull { it.str("loyaltyProgramId") }.distinct()

private fun result(data: JsonElement = JsonObject()): Reply = ok(JsonObject().apply {
    addProperty("success", true)
    add("response", data)
})

private fun failure(key: String, message: String): Reply = ok(JsonObject().apply {
    addProperty("success", false)
    add("error", JsonObject().apply { addProperty("key", key); addProperty("message", message) })
    addProperty("message", message)
})

private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(pairs.filter { it.second != null }.toMap()).asJsonObject

private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.sub(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
private fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }
private fun digits(s: String?) = s.orEmpty().filter { it.isDigit() }

/** Galitt phones as the app sends them (a leading + becomes 00) and as the seed keeps them (+33...). */
private fun galittPhone(s: String?) = digits(s).removePrefix("00")

private fun link(call: Call, card: JsonObject): JsonObject {
    val cards = userCards(call)
    cards.removeAll { it.str("loyaltyCardId") == card.str("loyaltyCardId") }
    cards.add(card)
    return card
}

private fun card(id: String, programId: String, name: String, type: String) = obj(
    "loyaltyCardId" to id, "mainDisplayText" to name, "secondaryDisplayText" to id, "isActive" to true,
    "loyaltyProgramId" to programId, "barCode" to id, "loyaltyProgramName" to name, "loyaltyProgramType" to type
)

private fun krsCard(number: String) = card(number, "krs", "Irving Rewards", "IrvingKRS")

/** The program whose card number patterns (regular expressions between slashes) and lengths fit. */
private fun programOf(number: String): JsonObject? = Loyalty.programs().objects().firstOrNull { program ->
    program.getAsJsonArray("instrumentInfo").objects().any { info ->
        Regex(info.str("pattern").orEmpty().replace("/", "")).containsMatchIn(number) && number.length == info.get("length").asInt
    }
}

private fun findKrs(number: String?) = Loyalty.krs().objects().firstOrNull { it.str("cardNumber") == number }

/** A history item of the seed data is dated daysAgo days before now. */
private fun dated(item: JsonObject): JsonObject = item.deepCopy().apply {
    val at = OffsetDateTime.now(ZoneOffset.UTC).minusDays(item.get("daysAgo")?.asLong ?: 0)
    addProperty("transactionDateTime", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")))
    addProperty("posDateTimeUtc", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))
    addProperty("posDateTimeLocal", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
    remove("daysAgo")
}

private fun page(list: List<JsonElement>, page: Int, size: Int): List<JsonElement> =
    list.drop(((page - 1) * size).coerceAtLeast(0)).take(size)

private fun routes(r: Router) {
    r.get("/v5/loyalty/programs/") { result(Loyalty.programs()) }
    r.get("/p97rewards/configuration/{tenantId}") { result(Seed.get("loyalty_configuration")) }

    r.get("/v5/loyalty/instruments") { call -> result(obj("loyaltyCards" to userCards(call))) }
    r.get("/v5/loyalty/instruments/extended") { call -> result(obj("loyaltyCards" to userCards(call))) }

    // a card of one of the programs, added by its number
    r.post("/v5/loyalty/card") { call ->
        val number = call.json().str("loyaltyCardId").orEmpty()
        val program = programOf(number) ?: return@post failure("invalid_loyalty_card", "The card number fits no loyalty program")
        if (userCards(call).any { it.str("loyaltyCardId") == number }) {
            return@post failure("loyalty_card_already_added", "The card is already added")
        }
        link(call, card(number, program.str("loyaltyProgramId")!!, program.str("displayName")!!, program.str("providerId")!!))
        result()
    }
    r.delete("/loyalty/card/{id}") { call ->
        if (userCards(call).removeAll { it.str("loyaltyCardId") == call.param("id") }) result()
        else failure("loyalty_card_not_found", "No such card")
    }
    r.delete("/v5/loyalty/instrument/{id}/{programId}") { call ->
        if (userCards(call).removeAll { it.str("loyaltyCardId") == call.param("id") }) result()
        else failure("loyalty_card_not_found", "No such card")
    }

    // PDI enrollment, Paytronix login or enrollment, Galitt enrollment or linking
    r.post("/v5/loyalty/instrument") { call ->
        val body = call.json()
        val security = body.sub("securityData")
        val programId = body.str("loyaltyProgramId").orEmpty()
        when {
            security.has("civility") || security.has("language") -> {
                val number = Loyalty.next("5000", 12)
                Loyalty.galitt().add(obj("cardNumber" to number, "firstName" to security.str("firstName"),
                    "lastName" to security.str("lastName"), "mobilePhone" to security.str("mobile"),
                    "dateOfBirth" to security.str("dateOfBirth"), "points" to 0, "history" to JsonArray()))
                link(call, card(number, programId, "Galitt", "Galitt"))
                result()
            }
            security.has("emailAddress") -> {
                val email = security.str("emailAddress")
                if (security.str("firstName") == null) {
                    val account = Loyalty.paytronix().objects().firstOrNull {
                        it.str("email").equals(email, true) && it.str("password") == security.str("password")
                    } ?: return@post failure("paytronix_invalid_credentials", "Wrong e-mail or password")
                    link(call, card(account.str("cardNumber")!!, programId, "Paytronix Rewards", "Paytronix"))
                } else {
                    if (Loyalty.paytronix().objects().any { it.str("email").equals(email, true) }) {
                        return@post failure("paytronix_account_exists", "An account with this e-mail exists")
                    }
                    val number = body.str("loyaltyCardId") ?: Loyalty.next("7000", 16)
                    Loyalty.paytronix().add(obj("email" to email, "password" to security.str("password"), "cardNumber" to number,
                        "firstName" to security.str("firstName"), "lastName" to security.str("lastName"),
                        "mobilePhone" to security.str("mobilePhone"), "balance" to 0))
                    link(call, card(number, programId, "Paytronix Rewards", "Paytronix"))
                }
                result()
            }
            security.has("mobilePhone") -> { // Galitt: the holder's names and mobile
                val number = body.str("loyaltyCardId")
                val found = Loyalty.galitt().objects().firstOrNull {
                    it.str("cardNumber") == number && it.str("lastName").equals(security.str("lastName"), true) &&
                        it.str("firstName").equals(security.str("firstName"), true) && galittPhone(it.str("mobilePhone")) == galittPhone(security.str("mobilePhone"))
                } ?: return@post failure("galitt_card_not_found", "No Galitt card with these holder details")
                link(call, card(found.str("cardNumber")!!, programId, "Galitt", "Galitt"))
                result()
            }
            else -> {
                val email = security.str("email")
                if (email == null || security.str("password") == null) return@post failure("required_field", "E-mail and password are required")
                if (Loyalty.pdi().objects().any { it.str("email").equals(email, true) }) {
                    return@post failure("loyalty_account_exists", "An account with this e-mail exists")
                }
                val number = Loyalty.next("7777", 16)
                Loyalty.pdi().add(obj("email" to email, "password" to security.str("password"), "cardNumber" to number,
                    "firstName" to security.str("firstName"), "lastName" to security.str("lastName"),
                    "zipCode" to security.str("zipCode"), "phoneNumber" to security.str("phoneNumber"),
                    "emailVerified" to true, "cpgDiscountAmount" to 0.0))
                result(obj("registrationStatus" to "Registered", "emailVerificationRequired" to false))
            }
        }
    }

    r.post("/v5/loyalty/login") { call ->
        val security = call.json().sub("security")
        val account = Loyalty.pdi().objects().firstOrNull {
            it.str("email").equals(security.str("email"), true) && it.str("password") == security.str("password")
        } ?: return@post failure("loyalty_invalid_credentials", "Wrong e-mail or password")
        if (account.get("emailVerified")?.asBoolean == false) {
            return@post failure("excentus_email_verification_required", "Please verify your e-mail first")
        }
        link(call, card(account.str("cardNumber")!!, call.json().str("id").orEmpty(), "Club CITGO", "PDI"))
        result()
    }

    r.post("/v5/loyalty/forgotpassword") { call ->
        val email = call.json().sub("securityData").str("filledInAnswer")
        Loyalty.pdi().objects().firstOrNull { it.str("email").equals(email, true) }
            ?: return@post failure("loyalty_email_not_found", "No account with this e-mail")
        val code = (100000 + (Loyalty.next("", 6).toInt() * 7919) % 900000).toString()
        Loyalty.outbox[email!!.lowercase()] = code
        result()
    }

    r.post("/v5/loyalty/changepassword") { call ->
        val body = call.json()
        if (body.has("email")) {
            // Paytronix: a reset link goes to the account's e-mail
            val email = body.str("email")!!
            Loyalty.paytronix().objects().firstOrNull { it.str("email").equals(email, true) }
                ?: return@post failure("paytronix_email_not_found", "No account with this e-mail")
            Loyalty.outbox[email.lowercase()] = "reset-link"
            return@post result()
        }
        val security = body.sub("securityData")
        val email = security.str("email").orEmpty()
        val account = Loyalty.pdi().objects().firstOrNull { it.str("email").equals(email, true) }
            ?: return@post failure("loyalty_email_not_found", "No account with this e-mail")
        if (Loyalty.outbox[email.lowercase()] != security.str("securityCode")) {
            return@post failure("loyalty_invalid_security_code", "The code is not valid")
        }
        account.addProperty("password", security.str("password"))
        Loyalty.outbox.remove(email.lowercase())
        result()
    }

    // the balance of one card
    r.post("/v5/loyalty/instrument/profile") { call ->
        val number = call.json().str("loyaltyCardId").orEmpty()
        val owned = userCards(call).firstOrNull { it.str("loyaltyCardId") == number || it.str("secondaryDisplayText") == number }
            ?: return@post failure("loyalty_card_not_found", "No such card")
        val id = owned.str("loyaltyCardId")!!
        val pdi = Loyalty.pdi().objects().firstOrNull { it.str("cardNumber") == id }
        val paytronix = Loyalty.paytronix().objects().firstOrNull { it.str("cardNumber") == id }
        val galitt = Loyalty.galitt().objects().firstOrNull { it.str("cardNumber") == id }
        val balance = paytronix?.get("balance")?.asLong ?: galitt?.get("points")?.asLong ?: 0L
        result(obj("cardNumber" to id, "loyaltyCardId" to id, "supportBalance" to true, "isSupportBalance" to true,
            "balance" to balance, "cpgDiscountAmount" to (pdi?.get("cpgDiscountAmount")?.asDouble ?: 0.0),
            "userName" to listOfNotNull(paytronix?.str("firstName"), paytronix?.str("lastName")).joinToString(" ")))
    }

    // the loyalty account of the user in a program
    r.post("/v5/loyalty/profileinfo") { call ->
        val body = call.json()
        val security = body.sub("securityData")
        val number = security.str("loyaltyCardNumber") ?: body.str("loyaltyCardId")
            ?: userCards(call).lastOrNull { it.str("loyaltyProgramId") == body.str("loyaltyProgramId") }?.str("loyaltyCardId")
        val account = (Loyalty.paytronix().objects() + Loyalty.pdi().objects() + Loyalty.krs().objects())
            .firstOrNull { it.str("cardNumber") == number } ?: return@post failure("loyalty_account_not_found", "No loyalty account")
        result(obj("cardNumber" to number, "barCode" to number, "optIn" to false,
            "contactInfo" to obj("firstName" to account.str("firstName"), "lastName" to account.str("lastName"),
                "email" to account.str("email"), "cellPhone" to (account.str("mobilePhone") ?: account.str("phone"))),
            "isSupportBalance" to account.has("balance"), "balance" to (account.get("balance")?.asLong ?: 0L),
            "permissions" to (account.get("permissions") ?: JsonObject())))
    }
    r.post("/v5/loyalty/updateprofileinfo") { call ->
        val security = call.json().sub("securityData")
        val account = findKrs(security.str("loyaltyCardNumber")) ?: return@post failure("loyalty_account_not_found", "No loyalty account")
        account.add("permissions", obj("ageVerified" to security.str("ageConsent"),
            "alcoholOffers" to security.str("alcoholOffers"), "tobaccoOffers" to security.str("tobaccoOffers")))
        result()
    }

    // card history: Galitt cards by date and page, loyalty events by page
    r.post("/v5/loyalty/rewardshistory") { call ->
        val body = call.json()
        val security = body.sub("securityData")
        val number = security.str("cardNumber")
        val history = if (number != null) {
            Loyalty.galitt().objects().firstOrNull { it.str("cardNumber") == number }?.getAsJsonArray("history")?.toList().orEmpty()
        } else {
            val owned = userCards(call).filter { it.str("loyaltyProgramId") == body.str("loyaltyProgramId") }.map { it.str("loyaltyCardId") }
            (Loyalty.galitt().objects() + Loyalty.pdi().objects()).filter { it.str("cardNumber") in owned }
                .flatMap { it.getAsJsonArray("history")?.toList().orEmpty() }
        }
        val from = (security.str("startDate") ?: body.str("startDate"))?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        val to = (security.str("endDate") ?: body.str("endDate"))?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        val inRange = history.map { dated(it.asJsonObject) }.filter { item ->
            val at = OffsetDateTime.parse(item.str("posDateTimeUtc"))
            (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to))
        }
        val size = security.get("limit")?.asInt ?: security.get("batchSize")?.asInt ?: 20
        val pageNumber = security.get("offset")?.asInt ?: security.get("batchStep")?.asInt ?: 1
        val items = page(inRange, pageNumber, size)
        result(obj(if (number != null) "transactionSummaries" to items else "rewardsEvents" to items))
    }

    r.post("/v5/loyalty/verifysenior") { call ->
        val security = call.json().sub("securityData")
        val found = Loyalty.galitt().objects().firstOrNull {
            it.str("cardNumber") == security.str("cardNumber") && it.str("lastName").equals(security.str("lastName"), true) &&
                it.str("firstName").equals(security.str("firstName"), true)
        } ?: return@post failure("galitt_card_not_found", "No Galitt card with these holder details")
        // seeded as 1950-04-02, enrolled by the app as 19500402
        val born = found.str("dateOfBirth")?.let {
            runCatching { LocalDate.parse(it) }.recoverCatching { _ -> LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
        }
        result(obj("isSeniorVerified" to (born != null && !born.plusYears(65).isAfter(LocalDate.now()))))
    }

    // KRS card registry
    r.post("/loyalty/krs/check/registered") { call ->
        val number = call.json().str("cardNumber").orEmpty()
        if (programOf(number)?.str("providerId") != "KRS") return@post failure("invalid_loyalty_card", "Not a rewards card number")
        val registered = findKrs(number)?.get("registered")?.asBoolean == true
        result(obj("isRegistered" to registered, "registrationStatus" to if (registered) 1 else 0))
    }
    r.post("/loyalty/krs/check/activationcode") { call ->
        val number = call.json().str("cardNumber").orEmpty()
        val card = findKrs(number)
        if (card?.str("activationCode") != null) return@post result(obj("hasActivationCode" to true, "status" to 1))
        val code = (100000 + (number.takeLast(6).toIntOrNull() ?: 0) * 31 % 900000).toString()
        if (card == null) Loyalty.krs().add(obj("cardNumber" to number, "newActivationCode" to code, "registered" to false))
        else card.addProperty("newActivationCode", code)
        result(obj("hasActivationCode" to false, "status" to 0, "newActivationCode" to code))
    }
    r.post("/loyalty/krs/verify/activationcode") { call ->
        val body = call.json()
        val card = findKrs(body.str("cardNumber"))
        result(obj("isVerified" to (card != null && card.str("activationCode") == body.str("code")), "status" to 0))
    }
    r.post("/loyalty/krs/verify/pincode") { call ->
        val body = call.json()
        val card = findKrs(body.str("cardNumber"))
        val verified = card != null && card.get("registered")?.asBoolean == true && card.str("pin") == body.str("pinCode") &&
            card.str("lastName").equals(body.str("lastName")?.trim(), true)
        if (verified) link(call, krsCard(card!!.str("cardNumber")!!))
        result(obj("isVerified" to verified, "status" to if (verified) 1 else 0))
    }
    r.post("/loyalty/krs/cardlookup/phone") { call ->
        val phone = digits(call.json().str("phoneNumber"))
        val card = Loyalty.krs().objects().firstOrNull { phone.isNotEmpty() && digits(it.str("phone")).endsWith(phone) }
            ?: return@post failure("krs_phone_not_found", "No rewards card is registered with this phone number")
        result(obj("isRegistered" to true, "cardNumber" to card.str("cardNumber")))
    }
    r.post("/loyalty/krs/login") { call ->
        val body = call.json()
        val card = findKrs(body.str("cardNumber"))
        if (card == null || card.str("pin") != body.str("pin") || !card.str("lastName").equals(body.str("lastName"), true)) {
            return@post failure("krs_invalid_credentials", "Wrong PIN or last name")
        }
        result(obj("authToken" to "krs-" + card.str("cardNumber") + "-" + Loyalty.next("", 6)))
    }
    r.get("/loyalty/krs/security/questions") { result(Seed.get("loyalty_krs_questions")) }
    r.post("/loyalty/krs/register") { call ->
        val fields = call.json()
        val given = fields.str("cardNumber")
        val card = findKrs(given)
        if (card != null && card.get("registered")?.asBoolean == true) return@post failure("krs_card_registered", "The card is already registered")
        if (given != null && card?.str("activationCode") != fields.str("activationCode") && card?.str("newActivationCode") != fields.str("activationCode")) {
            return@post failure("krs_invalid_activation_code", "The activation code is not valid")
        }
        val number = given ?: Loyalty.next("629850", 16)
        val record = card ?: obj("cardNumber" to number).also { Loyalty.krs().add(it) }
        listOf("firstName", "lastName", "pin", "email", "security1Id", "security1Answer", "security2Id", "security2Answer").forEach { name ->
            fields.str(name)?.let { record.addProperty(name, it) }
        }
        (fields.str("phone") ?: fields.str("phoneNumber"))?.let { record.addProperty("phone", it) }
        record.addProperty("registered", true)
        link(call, krsCard(number))
        result(obj("cardnumber" to number))
    }

    // Excentus: balance, club progress and history of a KRS card
    r.get("/v5/loyalty/excentus/cardbalance") { call ->
        val card = findKrs(call.query["cardNumber"]) ?: return@get failure("krs_card_not_found", "No such card")
        result(obj("responseCode" to "00", "rewardBalance" to obj("rewardType" to "cents",
            "redeemableRewards" to (card.get("totalRewards")?.asFloat ?: 0f), "totalRewards" to (card.get("totalRewards")?.asFloat ?: 0f))))
    }
    r.get("/v5/loyalty/excentus/rewardsprogress") { call ->
        val card = findKrs(call.query["cardNumber"]) ?: return@get failure("krs_card_not_found", "No such card")
        result(obj("offerRewardDetails" to (card.get("offers") ?: JsonArray())))
    }
    r.get("/v5/loyalty/excentus/transactionhistory") { call ->
        val card = findKrs(call.query["cardNumber"]) ?: return@get failure("krs_card_not_found", "No such card")
        val all = card.getAsJsonArray("transactions")?.toList().orEmpty()
        val pageNumber = call.query["pageNumber"]?.toIntOrNull() ?: 1
        val size = call.query["pageSize"]?.toIntOrNull() ?: 20
        result(obj("responseCode" to "00", "totalCount" to all.size, "moreRecordsAvailable" to (pageNumber * size < all.size),
            "transactions" to page(all, pageNumber, size)))
    }
    r.get("/v5/loyalty/excentus/transactiondetails") { call ->
        val card = findKrs(call.query["cardNumber"]) ?: return@get failure("krs_card_not_found", "No such card")
        val tx = card.getAsJsonArray("transactions")?.objects()?.firstOrNull { it.str("referenceId") == call.query["referenceId"] }
            ?: return@get failure("krs_transaction_not_found", "No such transaction")
        val detail = tx.deepCopy().apply { addProperty("cardNumber", card.str("cardNumber")); addProperty("postDateTime", tx.str("transactionDateTime")) }
        result(obj("responseCode" to "00", "transactionDetail" to listOf(detail)))
    }

    // the programs' outbox
    r.get("/loyalty-mail/{email}") { call ->
        Loyalty.outbox[call.param("email").lowercase()]?.let { ok(obj("message" to it)) } ?: error(404, "no mail")
    }
}
