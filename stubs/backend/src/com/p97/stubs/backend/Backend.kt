/*
 * Stand-in for the app's servers (the base URLs in Application.kt and BuildConfig.java), which can't be
 * had here. A small HTTPS server on this machine: the build maps the servers' host names to it
 * (stubs/backend/hosts) and makes the JVM trust its certificate. It starts from the seed data in
 * stubs/backend/data and keeps in memory what the app sends, so that it comes back on the next read.
 * Each part of the app adds the endpoints of its jobs in a file <Part>Routes.kt with a function
 * `private fun routes(Router)` (private, so that the parts' functions of one package don't clash).
 */
package com.p97.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.io.PrintStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

val gson: Gson = Gson()

/** What the servers would e-mail (codes, temporary passwords) goes to the backend log as "mail" lines. */
var mailLog: (String) -> Unit = { println(it) }

/** One request: its method, path, query, headers and body; `params` holds the path's {placeholders}. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    var params: Map<String, String> = emptyMap(),
    /** The body's bytes as they came, for bodies that are not text (multipart uploads). */
    val raw: ByteArray = body.toByteArray()
) {
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
    fun param(name: String): String = params.getValue(name)
    /** The header's value, whatever the case of its name. */
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
}

class Reply(val status: Int, val body: String, val contentType: String = "application/json", val bytes: ByteArray = body.toByteArray())

fun ok(body: Any? = JsonObject()): Reply = Reply(200, if (body is String) body else gson.toJson(body))
fun error(status: Int, message: String): Reply =
    Reply(status, gson.toJson(mapOf("error" to mapOf("key" to "error", "message" to message))))

class Router {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Reply)
    private val routes = mutableListOf<Route>()

    /** Adds a handler for a method and a path such as "/api/v1/users/{id}". */
    fun on(method: String, path: String, handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(path.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?")
        routes += Route(method, pattern, names, handler)
    }

    fun get(path: String, handler: (Call) -> Reply) = on("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = on("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = on("PUT", path, handler)
    fun patch(path: String, handler: (Call) -> Reply) = on("PATCH", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = on("DELETE", path, handler)

    fun handle(call: Call): Reply? {
        for (route in routes) {
            if (route.method != call.method) continue
            val match = route.pattern.matchEntire(call.path) ?: continue
            call.params = route.names.zip(match.groupValues.drop(1)).toMap()
            return route.handler(call)
        }
        return null
    }
}

/** The seed data: stubs/backend/data/<name>.json, read once and then kept and changed in memory. */
object Seed {
    lateinit var dir: File
    private val loaded = HashMap<String, JsonElement>()
    @Synchronized
    fun get(name: String): JsonElement =
        loaded.getOrPut(name) { JsonParser.parseString(File(dir, "$name.json").readText()) }
}

private val parts = listOf(
    "Core", "Auth", "Wallets", "Walletui", "Loyalty", "Stations", "Pay", "Offers",
    "Transactions", "Profile", "Subscriptions", "Appointments", "Fleet", "App"
)

/** usage: Backend <ip> <keystore.p12> <data dir> [log file] */
fun main(args: Array<String>) {
    Seed.dir = File(args[2])
    val log = if (args.size > 3) PrintStream(File(args[3])) else System.out
    mailLog = { synchronized(log) { log.println(it); log.flush() } }
    val router = Router()
    for (part in parts) {
        val routes = runCatching { Class.forName("com.p97.stubs.backend.${part}RoutesKt") }.getOrNull() ?: continue
        routes.getDeclaredMethod("routes", Router::class.java).apply { isAccessible = true }.invoke(null, router)
    }
    val keys = KeyStore.getInstance("PKCS12").apply { FileInputStream(args[1]).use { load(it, "changeit".toCharArray()) } }
    val ssl = SSLContext.getInstance("TLS").apply {
        init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, "changeit".toCharArray()) }.keyManagers, null, null)
    }
    val server = HttpsServer.create(InetSocketAddress(args[0], 443), 0)
    server.httpsConfigurator = HttpsConfigurator(ssl)
    server.executor = Executors.newFixedThreadPool(8)
    server.createContext("/") { exchange -> serve(exchange, router, log) }
    server.start()
    log.println("backend: listening on ${args[0]}:443")
    log.flush()
}

private fun serve(exchange: HttpExchange, router: Router, log: PrintStream) {
    val uri = exchange.requestURI
    val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
    val headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") }
    val raw = exchange.requestBody.readBytes()
    val call = Call(exchange.requestMethod, uri.path, query, headers, raw.toString(Charsets.UTF_8), raw = raw)
    val reply = try {
        router.handle(call) ?: error(404, "no stand-in for ${call.method} ${call.path}")
    } catch (e: Exception) {
        error(500, e.toString())
    }
    synchronized(log) {
        log.println("${call.method} ${uri} -> ${reply.status}")
        log.flush()
    }
    val bytes = reply.bytes
    exchange.responseHeaders.add("Content-Type", reply.contentType)
    exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
