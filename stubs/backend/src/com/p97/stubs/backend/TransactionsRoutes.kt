/*
 * Stand-in for the transactions service (TransactionsApiServices): the paged purchase history, one
 * receipt, its status and "e-mail me the receipt". Each user's history starts from
 * stubs/backend/data/transactions_history.json (each entry dated "daysAgo" days before the start, so
 * the history stays recent) and holds every transaction that the pay flows add through addTransaction.
 */
package com.p97.stubs.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** The seed history, each entry dated "daysAgo" days before the stand-in started. */
private val seedHistory: List<JsonObject> by lazy {
    Seed.get("transactions_history").asJsonArray.map { entry ->
        entry.asJsonObject.deepCopy().also { record ->
            record.remove("daysAgo")?.let { stamp(record, Instant.now().minus(it.asLong, ChronoUnit.DAYS)) }
        }
    }
}

/** Each user's history (by Authorization header), starting as a copy of the seed. */
private val histories = HashMap<String, MutableList<JsonObject>>()

private fun history(user: String): MutableList<JsonObject> =
    histories.getOrPut(user) { seedHistory.mapTo(mutableListOf()) { it.deepCopy() } }

private fun user(call: Call) = call.header("Authorization") ?: "guest"

private fun stamp(record: JsonObject, time: Instant) {
    val utc = time.truncatedTo(ChronoUnit.SECONDS)
    record.addProperty("posDateTimeUtc", utc.toString())
    record.addProperty("posDateTimeLocal", utc.atOffset(ZoneOffset.UTC).toString())
}

/**
 * Adds a finished purchase to a user's history (user: the Authorization header of the pay flow's
 * calls); the pay flows call this. The record holds the fields of a history row and of its receipt
 * (see transactions_history.json); a missing date is now, a missing invoiceId the next number.
 */
fun addTransaction(user: String, record: JsonObject) = synchronized(histories) {
    if (!record.has("posDateTimeUtc")) stamp(record, Instant.now())
    val history = history(user)
    if (!record.has("invoiceId")) record.addProperty("invoiceId", 5000L + history.size + 1)
    history.add(record)
}

private fun find(call: Call): JsonObject? = synchronized(histories) {
    history(user(call)).firstOrNull { it.get("transactionId").asString == call.param("transactionId") }
}

private fun result(response: Any) = ok(mapOf("success" to true, "response" to response))

private fun routes(r: Router) {
    // The history, newest first, filtered by origin (a terminal type) and by a date range, then cut
    // to the page that offset and limit ask for. It answers after a phone's round trip (150 ms), as a
    // server does: the history's paged list first reads the rows it holds, and Room's paging drops
    // the change of rows written before that first read counts as done (an empty list then).
    r.get("/v5/transactions") { call ->
        Thread.sleep(150)
        val origin = call.query["origin"]
        val from = call.query["startDate"]?.let(Instant::parse)
        val to = call.query["endDate"]?.let(Instant::parse)
        val matching = synchronized(histories) { history(user(call)).toList() }
            .filter { origin == null || it.get("terminalType")?.asString.equals(origin, true) }
            .filter {
                val time = Instant.parse(it.get("posDateTimeUtc").asString)
                (from == null || !time.isBefore(from)) && (to == null || !time.isAfter(to))
            }
            .sortedByDescending { Instant.parse(it.get("posDateTimeUtc").asString) }
        val offset = call.query["offset"]?.toInt() ?: 0
        val limit = call.query["limit"]?.toInt() ?: matching.size
        result(mapOf("transactionSummaries" to matching.drop(offset).take(limit), "transactionTotal" to matching.size))
    }
    r.get("/v5/transactions/status/{transactionId}") { call ->
        find(call)?.let {
            result(mapOf("transactionId" to call.param("transactionId"), "status" to (it.get("status")?.asString ?: "Finished")))
        } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
    r.get("/v5/transactions/{transactionId}") { call ->
        find(call)?.let { result(it) } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
    // Sending the receipt is recorded on the transaction.
    r.post("/v5/transactions/{transactionId}/receipt") { call ->
        find(call)?.let {
            synchronized(histories) { it.addProperty("receiptsSent", (it.get("receiptsSent")?.asInt ?: 0) + 1) }
            result(JsonObject())
        } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
}
