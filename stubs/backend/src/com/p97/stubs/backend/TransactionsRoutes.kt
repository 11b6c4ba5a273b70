/*
 * Stand-in for the transactions service (TransactionsApiServices): the paged purchase history, one
 * receipt, its status and "e-mail me the receipt". It starts from stubs/backend/data/transactions_history.json
 * (each entry dated "daysAgo" days before the start, so the history stays recent) and holds every
 * transaction that the pay flows add through addTransaction.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

private val transactions: JsonArray by lazy {
    Seed.get("transactions_history").asJsonArray.onEach { entry ->
        val record = entry.asJsonObject
        record.remove("daysAgo")?.let { stamp(record, Instant.now().minus(it.asLong, ChronoUnit.DAYS)) }
    }
}

private fun stamp(record: JsonObject, time: Instant) {
    val utc = time.truncatedTo(ChronoUnit.SECONDS)
    record.addProperty("posDateTimeUtc", utc.toString())
    record.addProperty("posDateTimeLocal", utc.atOffset(ZoneOffset.UTC).toString())
}

/**
 * Adds a finished purchase to the history, newest first; the pay flows call this. The record holds
 * the fields of a history row and of its receipt (see transactions_history.json); a missing date is
 * now, a missing invoiceId the next number.
 */
fun addTransaction(record: JsonObject) = synchronized(transactions) {
    if (!record.has("posDateTimeUtc")) stamp(record, Instant.now())
    if (!record.has("invoiceId")) record.addProperty("invoiceId", transactions.size() + 1000L)
    transactions.add(record)
}

private fun find(id: String): JsonObject? = synchronized(transactions) {
    transactions.map { it.asJsonObject }.firstOrNull { it.get("transactionId").asString == id }
}

private fun result(response: Any) = ok(mapOf("success" to true, "response" to response))

private fun routes(r: Router) {
    // The history, newest first, filtered by origin (a terminal type) and by a date range, then cut
    // to the page that offset and limit ask for.
    r.get("/v5/transactions") { call ->
        val origin = call.query["origin"]
        val from = call.query["startDate"]?.let(Instant::parse)
        val to = call.query["endDate"]?.let(Instant::parse)
        val matching = synchronized(transactions) { transactions.map { it.asJsonObject } }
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
        find(call.param("transactionId"))?.let {
            result(mapOf("transactionId" to call.param("transactionId"), "status" to (it.get("status")?.asString ?: "Finished")))
        } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
    r.get("/v5/transactions/{transactionId}") { call ->
        find(call.param("transactionId"))?.let { result(it) } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
    // Sending the receipt is recorded on the transaction.
    r.post("/v5/transactions/{transactionId}/receipt") { call ->
        find(call.param("transactionId"))?.let {
            synchronized(transactions) { it.addProperty("receiptsSent", (it.get("receiptsSent")?.asInt ?: 0) + 1) }
            result(JsonObject())
        } ?: error(404, "no transaction ${call.param("transactionId")}")
    }
}
