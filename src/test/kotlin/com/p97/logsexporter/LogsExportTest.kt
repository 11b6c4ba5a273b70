/*
 * Checks that each HTTP call made through LogsExporterInterceptor ends up as a row in the logs
 * database, and that LogsExporterManager turns those rows into a Logs.html report in the cache
 * directory and starts an ACTION_SEND share for it. setUp swaps the app's Koin for a test graph,
 * so every get call resolves from these modules, and tearDown stops it again. Rows are written off
 * the calling thread, so each test polls the DAO with waitUntil before it asserts. The crash test
 * needs the CRASHLOG row to be stored before the default handler runs.
 */
package com.p97.logsexporter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.logsexporter.data.LogsDatabase
import com.p97.logsexporter.interceptor.LogsExporterInterceptor
import com.p97.testing.coreTestModule
import com.p97.testing.waitUntil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's call log (J61, export app logs): each server call that passes the logs interceptor is
 * kept, and the export writes them into a report that is handed to a share screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogsExportTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // a device has an id, which the report names; Robolectric's has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // startKoin refuses to run while another Koin is started, so the running one has to be
        // stopped first.
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(app)
            // The LogsDatabase and LogsExporterManager looked up below come from this graph.
            modules(coreTestModule(app), i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_")), logsExporterModule)
        }
    }

    /**
     * Without this, the next test's stopKoin would have to clear state left over from this one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loggedCallsAreExportedAsAReport() {
        // This client has no answering interceptor, so the call goes out for real and its status
        // is expected to show in the report.
        val client = OkHttpClient.Builder().addInterceptor(LogsExporterInterceptor()).build()
        // close() releases the response body. The interceptor's log write is what matters here.
        client.newCall(Request.Builder().url("https://pin.fuelhost.example/v5/user/preferences").build()).execute().close()
        val dao = get<LogsDatabase>(LogsDatabase::class.java).logsDAO()
        // getAll runs on Dispatchers.IO inside runBlocking, so each poll blocks until the query
        // returns.
        waitUntil { runBlocking(Dispatchers.IO) { dao.getAll() }.isNotEmpty() }

        // The report and the share start finish later, which is why the next line polls.
        get<LogsExporterManager>(LogsExporterManager::class.java).loadLogs(app)

        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity takes it off
        // the queue.
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The report is shared as a content URI under this provider authority, not as a file path.
        assertEquals("com.p97.mfp.provider", uri.authority)
        val report = File(app.cacheDir, "Logs.html").readText()
        // The report is passed as the failure message, so a failing run prints the whole HTML.
        assertTrue(report, report.contains("GET https://pin.fuelhost.example/v5/user/preferences") && report.contains("200"))
    }

    @Test
    fun aCrashIsKeptBeforeTheAppCloses() {
        val dao = get<LogsDatabase>(LogsDatabase::class.java).logsDAO()
        var keptWhenClosing: List<String>? = null
        // Restored in the finally block so that later tests in the same JVM keep the usual
        // handler.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // the default handler closes the app: what is not stored by then is lost
        Thread.setDefaultUncaughtExceptionHandler { _, _ ->
            keptWhenClosing = runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.method }
        }
        try {
            // Calls the interceptor directly as an uncaught-exception handler. It is expected to
            // store the crash and then hand off to the recorder above, which reads the DAO right
            // away.
            LogsExporterInterceptor().uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Comparing against a one-element list also fails if the row is missing or written twice.
        assertEquals(listOf("CRASHLOG"), keptWhenClosing)
    }

    @Test
    fun callsInTheSameMillisecondAreAllKept() {
        // The second interceptor answers every call with 200 and "{}" without any network, so the
        // calls run back to back, quickly enough to share timestamps.
        val client = OkHttpClient.Builder().addInterceptor(LogsExporterInterceptor()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        repeat(20) { client.newCall(Request.Builder().url("https://pin.fuelhost.example/v5/user/preferences").build()).execute().close() }
        val dao = get<LogsDatabase>(LogsDatabase::class.java).logsDAO()
        // The count must reach exactly 20, so calls logged in the same millisecond each need their
        // own row. Five seconds leaves room for twenty asynchronous writes.
        waitUntil(timeoutMs = 5_000) { runBlocking(Dispatchers.IO) { dao.getAll() }.size == 20 }
    }
}
