package com.p97.uiuserprofile

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.testing.waitUntil
import com.p97.uigdpr.GdprCompleteViewModel
import com.p97.uigdpr.Mode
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
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J59, managing privacy: on the GDPR complete screen a user asks for a copy of the data, withdraws
 * the consents given at sign-up and deletes the account with the token that the SMS code of the
 * input-code screen buys (a wrong code buys none); the account's end signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyJ59Test {
    private lateinit var app: Application
    private val email = "pat.${UUID.randomUUID().toString().take(8)}@example.com"

    @Before
    fun setUp() {
        app = startProfileKoin()
        signUp(email, "Pat", "Private")
    }

    @After
    fun tearDown() = stopKoin()

    /** The request's outcome, as the screen observes it after its loading state. */
    private fun LiveData<Resource<EmptyRequestResult>>.outcome(): Status {
        var last: Resource<EmptyRequestResult>? = null
        observeForever { last = it }
        waitUntil { last != null && last!!.status != Status.LOADING }
        return last!!.status
    }

    @Test
    fun `data export, consents withdrawn and the account deleted with an SMS code`() {
        val complete = get<GdprCompleteViewModel>(GdprCompleteViewModel::class.java)
        assertEquals(Status.SUCCESS, complete.onConfirmEvent(Mode.REQUEST).outcome())

        assertEquals(Status.SUCCESS, complete.onConfirmEvent(Mode.WITHDRAW_CONSENT).outcome())
        // nothing is left to withdraw
        assertEquals(Status.ERROR, complete.onConfirmEvent(Mode.WITHDRAW_CONSENT).outcome())

        val code = InputCodeViewModel(app)
        waitUntil { code.loading.value == false }
        val sent = lastSmsTo(email)
        code.verifySmsCode(if (sent == "123456") "654321" else "123456")
        waitUntil { code.error.value != null }
        code.verifySmsCode(sent)
        waitUntil { code.obtainEpTokenEvent.value != null }

        assertEquals(Status.SUCCESS, complete.deleteUserAuth(code.obtainEpTokenEvent.value!!).outcome())
        assertEquals(Status.ERROR, runBlocking { profileRepository().getProfile() }.status)
        complete.logout()
        waitUntil { complete.logoutEvent.value != null }
        waitUntil { !get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized() }
    }
}
