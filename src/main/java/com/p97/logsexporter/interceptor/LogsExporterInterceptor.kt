/*
 * Records each HTTP exchange on an OkHttp chain, plus uncaught crashes, as Log rows in a
 * Koin-provided Room database. intercept first lets the call proceed and times it. It then renders
 * the request headers and both bodies as text, pretty-printing JSON and omitting binary, encoded
 * or unreadable bodies, and queues the insert on a background scope. uncaughtException writes its
 * crash row synchronously and then forwards to the earlier default handler. Both paths draw ids
 * from nextLogId, which is shared by every instance.
 */
package com.p97.logsexporter.interceptor

import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsDAO
import com.p97.logsexporter.data.LogsDatabase
import java.io.EOFException
import java.io.IOException
import java.lang.Thread.UncaughtExceptionHandler
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogsExporterInterceptor : Interceptor, KoinComponent, UncaughtExceptionHandler {

    private val database: LogsDatabase by inject()
    /**
     * Resolving this at construction forces the injected database, so Koin must already provide
     * LogsDatabase when the class is instantiated.
     */
    private val dao: LogsDAO = database.logsDAO()
    /**
     * SupervisorJob keeps one failed insert from cancelling the scope for later inserts.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Captured at construction; if this instance is then made the default handler, crashes still
     * reach the handler it replaced.
     */
    val defaultUEH: UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Fresh formatters on each call, because SimpleDateFormat is not thread-safe and calls run
        // concurrently.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val timeFormat = SimpleDateFormat("HH:mm:ss.SSS")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        val startTime = System.nanoTime()
        val startDate = dateFormat.format(Date())
        val startTimeFormatted = timeFormat.format(Date())
        val response = chain.proceed(request)
        val endTime = System.nanoTime()
        val endTimeFormatted = timeFormat.format(Date())
        val timestamp = nextLogId()
        val url = response.request.url.toString()
        // Nanoseconds shown as milliseconds to one decimal; for example, 12,345,678 ns gives
        // 12.3ms.
        val duration = String.format("%.1fms", (endTime - startTime) / 1e6)
        val method = request.method
        // Only request headers are logged, and converting the name/value pairs to a map keeps just
        // the last value of a repeated name.
        val headers = request.headers.toMap().toFormattedString()
        val responseCode = response.code.toString()
        val requestBody = if (shouldRedactRequestBody(request)) {
            "[binary body omitted]"
        } else {
            getRequestBody(request.body, request.headers)
        }
        val responseBody = if (shouldRedactResponseBody(response)) {
            "[binary body omitted]"
        } else {
            getResponseBody(response)
        }
        val log = Log(
            logId = timestamp,
            url = url,
            date = startDate,
            method = method,
            headers = headers,
            code = responseCode,
            requestBody = requestBody,
            responseBody = responseBody,
            duration = duration,
            startDate = startTimeFormatted,
            endDate = endTimeFormatted
        )

        // Not awaited: the response returns before the row is written, and an insert failure does
        // not reach the caller.
        coroutineScope.launch {
            dao.insert(log)
        }
        return response
    }

    private fun getResponseBody(response: Response): String {
        if (response.body == null)
            return "null"

        val responseBody = response.body!!
        val headers: Headers = response.headers
        val contentLength = responseBody.contentLength()
        // promisesBody() is false for HEAD, 204 and 304, so nothing is read in those cases.
        return if (response.promisesBody()) {
            if (bodyHasUnknownEncoding(response.headers)) {
                "encoded body omitted"
            } else {
                val source = responseBody.source()
                // Loads the whole body into the source's buffer without consuming it, so the
                // caller can still read it; only clones are read below.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer
                var gzippedLength: Long? = null
                if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                    gzippedLength = buffer.size
                    // Keeps the compressed size and inflates a clone, so the shared buffer stays
                    // gzipped for the caller.
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }
                val contentType = responseBody.contentType()
                val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
                when {
                    // An unknown length (-1) also takes this branch; only a declared length of 0
                    // yields the size summary.
                    contentLength != 0L -> getJsonString(buffer.clone().readString(charset))
                    gzippedLength != null -> "End request - ${buffer.size}:byte, $gzippedLength-gzipped-byte body"
                    else -> "End request - ${buffer.size}:byte body"
                }
            }
        } else {
            "End request - Promises Body"
        }
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A missing header counts as readable, and any encoding other than identity or gzip is
        // treated as unknown.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) && !contentEncoding.equals(
            "gzip",
            ignoreCase = true
        )
    }

    private fun getJsonString(msg: String): String {
        return try {
            when {
                msg.startsWith("{") -> {
                    val jsonObject = JSONObject(msg)
                    // Indents with three spaces; text that starts with { or [ but is not valid
                    // JSON is caught and returned unchanged.
                    jsonObject.toString(3)
                }

                msg.startsWith("[") -> {
                    val jsonArray = JSONArray(msg)
                    jsonArray.toString(3)
                }

                else ->
                    msg
            }
        } catch (e: JSONException) {
            msg
        } catch (e: OutOfMemoryError) {
            "Output omitted because of Object size."
        }
    }

    private fun getRequestBody(requestBody: RequestBody?, headers: Headers): String {
        return try {
            // Duplex and one-shot bodies are skipped because writing them here would use up what
            // the real call must send.
            if (requestBody == null) {
                ""
            } else if (bodyHasUnknownEncoding(headers)) {
                "encoded body omitted)"
            } else if (requestBody.isDuplex()) {
                "duplex request body omitted"
            } else if (requestBody.isOneShot()) {
                "one-shot body omitted"
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val contentType = requestBody.contentType()
                val charset: Charset = contentType?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
                if (isProbablyUtf8(buffer)) {
                    getJsonString(buffer.readString(charset))
                } else {
                    "binary ${requestBody.contentLength()}-byte body omitted"
                }
            }
        } catch (e: IOException) {
            """
                {"err": "${e.message}"}
                """.trimIndent()
        }
    }

    /**
     * Decodes at most 16 code points from a copy of up to 64 bytes, and a non-whitespace control
     * character means binary; for example, {"a":1} followed by a newline passes, while a leading
     * 0x00 byte fails.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = buffer.size.coerceAtMost(64)
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * One "key value" line per entry, each ending in a newline; an empty map gives an empty
     * string.
     */
    fun <K, V> Map<K, V>.toFormattedString(): String {
        return buildString {
            this@toFormattedString.forEach { (key, value) ->
                append("$key $value\n")
            }
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stackStrace = throwable.stackTrace
        var errorReport = ""
        errorReport += "$throwable\n\n"
        errorReport += "--------- Stack trace ---------\n\n"
        for (i in stackStrace.indices) {
            errorReport += "    ${stackStrace[i]}\n"
        }
        errorReport += "-------------------------------\n\n"
        // Only the direct cause and its frames are added; deeper causes are not walked.
        var inner = ""
        val cause = throwable.cause
        inner += "--------- Cause ---------\n\n"
        if (cause != null) {
            inner += """
                $cause
                """.trimIndent()
            val causeStracke = cause.stackTrace
            for (i in causeStracke.indices) {
                inner += "    ${causeStracke[i]}\n                "
            }
        }
        inner += "-------------------------------\n\n"

        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val startDate = dateFormat.format(Date())
        val timestamp = nextLogId()
        // Marked with method CRASHLOG, with the main trace in requestBody, the cause section in
        // responseBody, and empty network fields.
        val log = Log(
            logId = timestamp,
            url = "",
            date = startDate,
            method = "CRASHLOG",
            headers = "",
            code = "",
            requestBody = errorReport,
            responseBody = inner,
            duration = ""
        )
        // Blocks until the row is written because the thread is about to end; runCatching lets the
        // previous handler run even if the insert fails.
        runCatching {
            runBlocking(Dispatchers.IO) {
                dao.insert(log)
            }
        }
        defaultUEH?.uncaughtException(thread, throwable)
    }

    private fun shouldRedactRequestBody(request: Request): Boolean {
        val body = request.body ?: return false

        // Multipart bodies are decided here alone: redacted when any part is an image,
        // octet-stream or a file upload marked by filename=.
        if (body is MultipartBody) {
            return body.parts.any { part ->
                val mediaType = part.body.contentType()
                val disposition = part.headers?.get("Content-Disposition").orEmpty()
                val subtype = mediaType?.subtype?.lowercase()

                (mediaType?.type == "image" || subtype == "octet-stream" || disposition.contains(
                    "filename=",
                    ignoreCase = true
                ))
            }
        }

        val mediaType = body.contentType()
        val type = mediaType?.type
        val subtype = mediaType?.subtype?.lowercase()
        // A body with no content type is logged.
        return type == "image" || subtype == "octet-stream"
    }

    private fun shouldRedactResponseBody(response: Response): Boolean {
        // Only a Content-Type starting with image/ is omitted, and a missing header means the body
        // is logged.
        val contentType = response.header("Content-Type") ?: return false
        return contentType.startsWith("image/", ignoreCase = true)
    }

    companion object {
        private val lastLogId = AtomicLong()

        /**
         * Takes the larger of the clock and last+1, so ids rise strictly even within one
         * millisecond; for example, last 1000 and clock 1000 give 1001, and a lost compareAndSet
         * retries with the new value.
         */
        private fun nextLogId(): Long {
            while (true) {
                val last = lastLogId.get()
                val next = maxOf(last + 1, System.currentTimeMillis())
                if (lastLogId.compareAndSet(last, next)) return next
            }
        }
    }
}
