package com.p97.uiuserprofile

import com.p97.auth.common.AuthSessionManager
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.tap
import com.p97.testing.viewModelOf
import com.p97.testing.waitUntil
import com.p97.uiuserprofile.personalinfo.ChangeEmailFragment
import com.p97.uiuserprofile.personalinfo.SmsVerificationFragment
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel
import com.p97.userprofile.data.getValue
import com.p97.userprofile.lastSmsTo
import com.p97.userprofile.signUp
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J57, changing the e-mail address: the new address is checked on the screen, an SMS code is sent
 * to the user for the change, and that code on the SMS verification screen makes the new address
 * the profile's, after which the user signs out; a wrong code changes nothing. Reached from More,
 * the profile's e-mail row, by a new account of the test's own, as the stand-in keeps the change.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailJ57Test {
    private val email = "casey.${UUID.randomUUID().toString().take(8)}@example.com"

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a new address is the profile's once the texted code is entered`() {
        signUp(email, "Casey", "Changer")
        val main = launchApp()
        main.tab(com.p97.mfp.R.id.moreFragment)
        main.screen<MoreFragment>().viewModel.openPersonalInfoEvent()
        main.screen<ProfileFragment>()
        main.tap(email) // the profile's e-mail row
        val change = main.screen<ChangeEmailFragment>().viewModel
        change.submitEmail("casey.at.example.com")
        waitUntil { change.emailInputError.value == R.string.pzv5_email_invalid_input }
        assertNull(change.openSmsVerificationScreenEvent.value)

        val newEmail = "new.$email"
        change.submitEmail(newEmail)
        waitUntil { change.openSmsVerificationScreenEvent.value == newEmail }
        val code = lastSmsTo(email)

        // the SMS verification screen, opened for the e-mail
        val verify = main.screen<SmsVerificationFragment>().viewModelOf<SmsVerificationViewModel>()
        verify.submitCode(if (code == "123456") "654321" else "123456")
        waitUntil { verify.error.value != null }
        assertEquals(email, profile().getValue("email"))

        var changed = false
        verify.emailChangedSuccessEvent.observeForever { changed = true }
        verify.submitCode(code)
        waitUntil { changed }
        assertEquals(newEmail, profile().getValue("email"))

        verify.logout()
        waitUntil { !get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized() }
    }
}
