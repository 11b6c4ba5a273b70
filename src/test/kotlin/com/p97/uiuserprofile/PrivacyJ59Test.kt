package com.p97.uiuserprofile

import android.app.Application
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.mfp.R
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.confirm
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.click
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.uigdpr.GdprCompleteViewModel
import com.p97.uigdpr.Mode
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
import org.robolectric.RuntimeEnvironment

/**
 * J59, managing privacy: from More, the profile's privacy screen, a new user deletes the account
 * with the SMS code of the input-code screen (a wrong code first), which signs the user out; on the
 * GDPR complete screen a user asks for a copy of the data and withdraws the consents given at
 * sign-up. Each test signs up an account of its own, as the stand-in keeps the deletion.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyJ59Test {
    private lateinit var app: Application
    private val email = "pat.${UUID.randomUUID().toString().take(8)}@example.com"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        signUp(email, "Pat", "Private")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the account is deleted from the profile with its SMS code and the user signed out`() {
        val main = launchApp()
        main.tab(R.id.moreFragment)
        main.screen<MoreFragment>().viewModel.openPersonalInfoEvent()
        main.screen<ProfileFragment>()
        waitUntil { main.window.decorView.textView(email) != null } // the profile has loaded
        main.click(app.getString(R.string.profile_privacy))
        main.click(app.getString(R.string.pzv5_delete_account))
        confirm()
        waitUntil { main.nav.currentDestination?.id == R.id.inputCodeFragment && lastSmsTo(email).isNotEmpty() }
        val sent = lastSmsTo(email)
        val code = main.findViewById<EditText>(R.id.inputVerificationCode)

        code.setText(if (sent == "123456") "654321" else "123456")
        main.click(app.getString(R.string.pzv5_continue))
        confirm()
        assertEquals(R.id.inputCodeFragment, main.nav.currentDestination?.id)

        code.setText(sent)
        main.click(app.getString(R.string.pzv5_continue))
        confirm()
        waitUntil { main.nav.currentDestination?.id == R.id.tutorialFragment }
        assertEquals(false, get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized())
        assertEquals(Status.ERROR, runBlocking { profileRepository().getProfile() }.status)
    }

    /** The request's outcome, as the screen observes it after its loading state. */
    private fun LiveData<Resource<EmptyRequestResult>>.outcome(): Status {
        var last: Resource<EmptyRequestResult>? = null
        observeForever { last = it }
        waitUntil { last != null && last!!.status != Status.LOADING }
        return last!!.status
    }

    @Test
    fun `a copy of the data is asked for and the consents are withdrawn once`() {
        val complete = get<GdprCompleteViewModel>(GdprCompleteViewModel::class.java)
        assertEquals(Status.SUCCESS, complete.onConfirmEvent(Mode.REQUEST).outcome())

        assertEquals(Status.SUCCESS, complete.onConfirmEvent(Mode.WITHDRAW_CONSENT).outcome())
        // nothing is left to withdraw
        assertEquals(Status.ERROR, complete.onConfirmEvent(Mode.WITHDRAW_CONSENT).outcome())
    }
}
