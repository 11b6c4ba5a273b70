package com.p97.uiuserprofile

import android.app.Application
import androidx.core.os.bundleOf
import com.p97.i18n.ILocalizationRepository
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel
import com.p97.userprofile.data.getValue
import com.p97.userprofile.lastSmsTo
import com.p97.userprofile.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J57, changing the e-mail address: the new address is checked on the screen, an SMS code is sent
 * to the user's phone for the change, and the code e-mailed to the new address confirms it; a wrong
 * code changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailJ57Test {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startProfileKoin()
        signIn("casey.commuter@example.com", "Commute99go")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a new address is confirmed with the code sent to it`() {
        val change = ChangeEmailViewModel(app)
        change.submitEmail("casey.at.example.com")
        waitUntil { change.emailInputError.value == R.string.pzv5_email_invalid_input }
        assertNull(change.openSmsVerificationScreenEvent.value)

        change.submitEmail("casey.new@example.com")
        waitUntil { change.openSmsVerificationScreenEvent.value == "casey.new@example.com" }
        assertEquals(6, lastSmsTo("casey.commuter@example.com").length)

        val confirm = ConfirmEmailCodeViewModel(app, profileRepository(), get(ILocalizationRepository::class.java))
        confirm.init(bundleOf("email" to "casey.new@example.com"))
        confirm.resendCode()
        waitUntil { confirm.loading.value == false }
        val code = lastSmsTo("casey.new@example.com")

        confirm.submitCode(if (code == "123456") "654321" else "123456")
        waitUntil { confirm.error.value != null }
        assertNotEquals("casey.new@example.com", profile().getValue("email"))

        confirm.submitCode(code)
        waitUntil { confirm.openSuccessCodeVerification.value != null }
        assertEquals("casey.new@example.com", profile().getValue("email"))
    }
}
