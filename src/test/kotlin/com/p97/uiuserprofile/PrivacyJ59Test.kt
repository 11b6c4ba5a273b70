package com.p97.uiuserprofile

import android.app.Application
import com.p97.common.data.Status
import com.p97.gdpr.di.gdprModule
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.testing.waitUntil
import com.p97.uigdpr.inputcode.InputCodeViewModel
import com.p97.userprofile.lastSmsTo
import com.p97.userprofile.signUp
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J59, managing privacy: a user asks for a copy of the data, withdraws the consents given at sign-up
 * and deletes the account with the token that the SMS code of the input-code screen buys; a wrong
 * code buys none.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyJ59Test {
    private lateinit var app: Application
    private val email = "pat.${UUID.randomUUID().toString().take(8)}@example.com"

    @Before
    fun setUp() {
        app = startProfileKoin()
        loadKoinModules(gdprModule)
        signUp(email, "Pat", "Private")
    }

    @After
    fun tearDown() = stopKoin()

    private val gdpr get() = get<IGdprRepository>(IGdprRepository::class.java)

    @Test
    fun `data export, consents withdrawn and the account deleted with an SMS code`() = runBlocking {
        assertEquals(Status.SUCCESS, gdpr.requestUserData().status)

        assertEquals(Status.SUCCESS, gdpr.getTermsStatus().status)
        // nothing is left to withdraw
        assertEquals(Status.ERROR, gdpr.getTermsStatus().status)

        val code = InputCodeViewModel(app)
        waitUntil { code.loading.value == false }
        val sent = lastSmsTo(email)
        code.verifySmsCode(if (sent == "123456") "654321" else "123456")
        waitUntil { code.error.value != null }
        code.verifySmsCode(sent)
        waitUntil { code.obtainEpTokenEvent.value != null }

        assertEquals(Status.SUCCESS, gdpr.deleteUserData(code.obtainEpTokenEvent.value!!).status)
        assertEquals(Status.ERROR, profileRepository().getProfile().status)
    }
}
