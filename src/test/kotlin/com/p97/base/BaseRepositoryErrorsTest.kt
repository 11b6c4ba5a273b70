/*
 * Checks how a BaseRepository subclass maps four kinds of call result to a Resource. These are
 * success, an error with a localization key, an error carrying only a partner message, and a
 * thrown time-out. setUp swaps the app's Koin for core and i18n modules, so that error keys
 * resolve through the same string lookup that screens use.
 */
package com.p97.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.testing.coreTestModule
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * How every repository turns the servers' answers into what the screens show
 * (BaseRepository.callWithErrorHandling): the response on success, the translation of the error's
 * key, the partner's own message when there is no key, and fixed messages for a time-out.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryErrorsTest {

    /**
     * The Robolectric application; both Koin's androidContext and the repository receive it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Exists only to expose the protected callWithErrorHandling to the test.
     */
    private class Repository(app: Application) : BaseRepository(app) {
        // runBlocking lets each assertion read the finished Resource synchronously.
        fun call(block: suspend () -> BaseRequestResult<String>): Resource<String> = runBlocking { callWithErrorHandling(block) }
    }

    @Before
    fun setUp() {
        // startKoin throws when a Koin context already exists, so the one Application.onCreate
        // started is stopped first.
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin { androidContext(app); modules(coreTestModule(app), i18nModule(I18nConfig("YOUR_TENANT_ID", "pzv5_"))) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun answersBecomeDataOrTheErrorsMessage() {
        val repository = Repository(app)

        val success = repository.call { BaseRequestResult(success = true, response = "paid") }
        assertEquals(Status.SUCCESS to "paid", success.status to success.data)

        val keyed = repository.call { BaseRequestResult(success = false, error = BaseErrorResponse(key = "pzv5_language_es")) }
        assertEquals(Status.ERROR, keyed.status)
        // A key error yields the key's English text as the message, and keeps the key itself in
        // errorKey.
        assertEquals("Spanish" to "pzv5_language_es", keyed.message to keyed.errorKey)

        val partner = repository.call { BaseRequestResult(success = false, error = BaseErrorResponse(partnerApiMessage = "Card declined")) }
        assertEquals("Card declined", partner.message)

        // A SocketTimeoutException thrown from the block is caught and becomes a fixed message
        // with the key "timeout_error".
        val timeout = repository.call { throw SocketTimeoutException() }
        assertEquals("The request timed out. Please try again." to "timeout_error", timeout.message to timeout.errorKey)
    }
}
