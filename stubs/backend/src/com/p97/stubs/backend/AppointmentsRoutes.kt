/*
 * The service appointment (service event) and invoice endpoints of the backend stand-in
 * (AppointmentsApi). Each user (by Authorization header) starts with the seeded service events and
 * invoices (appointments_events.json, appointments_invoices.json) and keeps what they do to them: a
 * confirmation adds the Confirmed status and the driver's coordinates, a rejection the Rejected
 * status, and an event that was rejected or closed can no longer be confirmed. An invoice is paid
 * with one of the user's own wallets (WalletsRoutes): the payment becomes the invoice's paid
 * transaction and its service event's status becomes Invoice Paid.
 */
package com.p97.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/** One user's service events and invoices, by id. */
private class UserAppointments {
    val events = LinkedHashMap<Long, JsonObject>()
    val invoices = LinkedHashMap<Long, JsonObject>()
}

private val appointmentUsers = HashMap<String, UserAppointments>()

private fun appointments(call: Call): UserAppointments = synchronized(appointmentUsers) {
    appointmentUsers.getOrPut(call.header("Authorization") ?: "guest") {
        UserAppointments().apply {
            Seed.get("appointments_events").asJsonArray.forEach { events[it.asJsonObject["serviceEventId"].asLong] = it.asJsonObject.deepCopy() }
            Seed.get("appointments_invoices").asJsonArray.forEach { invoices[it.asJsonObject["invoiceId"].asLong] = it.asJsonObject.deepCopy() }
        }
    }
}

private fun lmsSuccess(response: Any): Reply =
    ok(JsonObject().apply { addProperty("success", true); add("response", gson.toJsonTree(response)) })

private fun lmsFailure(key: String): Reply =
    ok(JsonObject().apply {
        addProperty("success", false)
        add("error", JsonObject().apply { addProperty("key", key) })
    })

private fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

private fun JsonObject.statuses(): JsonArray = getAsJsonArray("serviceEventStatus")

private fun JsonObject.hasStatus(vararg names: String): Boolean = statuses().any { it.asString in names }

private fun JsonObject.addStatus(name: String) {
    if (!hasStatus(name)) statuses().add(name)
    addProperty("updatedOn", now())
}

private fun eventReply(event: JsonObject): Reply = lmsSuccess(JsonObject().apply { add("serviceEvent", event) })

/** The invoice as the app reads it: with its service event as it stands now. */
private fun invoiceView(user: UserAppointments, invoice: JsonObject): JsonObject = invoice.deepCopy().apply {
    user.events.values.firstOrNull { it["invoiceId"]?.takeIf { id -> !id.isJsonNull }?.asLong == invoice["invoiceId"].asLong }
        ?.let { add("serviceEvent", it) }
}

private fun routes(r: Router) {
    // The user's latest service event (the last one updated), within the service dates asked for.
    r.get("/v6/lms/service-events/latest") { call ->
        val user = appointments(call)
        val from = call.query["startDateRange"]
        val to = call.query["endDateRange"]
        val latest = synchronized(user) {
            user.events.values.filter { event ->
                val day = event["serviceDate"].asString
                (from == null || day >= from) && (to == null || day <= to)
            }.maxByOrNull { it["updatedOn"].asString }
        } ?: return@get lmsFailure("service_event_not_found")
        eventReply(latest)
    }

    r.get("/v6/lms/service-events/{id}") { call ->
        val user = appointments(call)
        val event = synchronized(user) { user.events[call.param("id").toLong()] } ?: return@get lmsFailure("service_event_not_found")
        eventReply(event)
    }

    r.post("/v6/lms/service-events/{serviceEventId}/confirm") { call ->
        val user = appointments(call)
        val body = call.json()
        synchronized(user) {
            val event = user.events[call.param("serviceEventId").toLong()] ?: return@post lmsFailure("service_event_not_found")
            if (event.hasStatus("Rejected", "Forced Close")) return@post lmsFailure("service_event_not_confirmed")
            event.add("endLat", body["endLat"])
            event.add("endLong", body["endLong"])
            event.addStatus("Confirmed")
            eventReply(event)
        }
    }

    r.get("/v6/lms/service-events/{serviceEventId}/reject") { call ->
        val user = appointments(call)
        synchronized(user) {
            val event = user.events[call.param("serviceEventId").toLong()] ?: return@get lmsFailure("service_event_not_found")
            event.addStatus("Rejected")
            eventReply(event)
        }
    }

    r.get("/v6/lms/invoices/{invoiceId}") { call ->
        val user = appointments(call)
        synchronized(user) {
            val invoice = user.invoices[call.param("invoiceId").toLong()] ?: return@get lmsFailure("invoice_not_found")
            lmsSuccess(JsonObject().apply { add("invoice", invoiceView(user, invoice)) })
        }
    }

    // Pays the whole invoice with one of the caller's wallets.
    r.post("/v7/lms/invoices/{invoiceId}/pay") { call ->
        val user = appointments(call)
        val walletRequest = call.json()["walletRequest"]?.takeIf { it.isJsonObject }?.asJsonObject
            ?: return@post lmsFailure("wallet_not_initialized")
        val sourceId = walletRequest["FundingPayload"]?.asJsonObject?.get("userPaymentSourceId")?.takeIf { !it.isJsonNull }?.asInt
            ?: return@post lmsFailure("wallet_not_initialized")
        val wallet = userWallet(call, sourceId) ?: return@post lmsFailure("wallet_not_found")
        synchronized(user) {
            val invoice = user.invoices[call.param("invoiceId").toLong()] ?: return@post lmsFailure("invoice_not_found")
            if (invoice.has("paidTransaction")) return@post lmsFailure("invoice_already_paid")
            val event = user.events.values.firstOrNull { it["invoiceId"]?.takeIf { id -> !id.isJsonNull }?.asLong == invoice["invoiceId"].asLong }
            if (event?.hasStatus("Rejected", "Forced Close") == true) return@post lmsFailure(INVOICE_CANCELLED)
            val transactionId = UUID.randomUUID().toString()
            invoice.add("paidTransaction", JsonObject().apply {
                add("amount", invoice["totalAmount"])
                add("currencyCode", invoice["currencyCode"])
                addProperty("partnerTransactionId", "PT-" + transactionId.take(8).uppercase())
                addProperty("id", transactionId)
                addProperty("serviceId", event?.get("serviceEventId")?.asLong ?: 0L)
                add("paymentInfo", JsonObject().apply {
                    addProperty("cardType", wallet["brandName"]?.asString ?: wallet["fundingProviderName"].asString)
                    add("lastFour", wallet["lastFour"])
                })
            })
            invoice.addProperty("transactionId", transactionId)
            invoice.getAsJsonArray("invoiceStatuses").add("Paid")
            invoice.addProperty("updatedOn", now())
            event?.addStatus("Invoice Paid")
            lmsSuccess(JsonObject().apply {
                add("invoice", invoiceView(user, invoice))
                add("paymentResponse", JsonObject().apply {
                    addProperty("messageId", UUID.randomUUID().toString())
                    addProperty("amount", Math.round(invoice["totalAmount"].asDouble * 100))
                    addProperty("p97TransactionId", transactionId)
                })
            })
        }
    }
}

/** The error key the app shows as "invoice cancelled" (BaseRepository.INVOICE_CANCELLED). */
private const val INVOICE_CANCELLED = "invoice_cancelled"
