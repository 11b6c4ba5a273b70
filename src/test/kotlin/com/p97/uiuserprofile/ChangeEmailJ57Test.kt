package com.p97.uiuserprofile

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.p97.auth.common.AuthSessionManager
import com.p97.testing.confirm
import com.p97.testing.nav
import com.p97.mfp.ui.more.MoreFragment
import com.p97.testing.launchApp
import com.p97.testing.screen
import com.p97.testing.tab
import com.p97.testing.click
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J57, changing the e-mail address: the new address is checked on the screen (Next waits for one),
 * an SMS code is sent to the user for the change, and that code on the SMS verification screen
 * makes the new address the profile's, after which the user is signed out to the login; a wrong
 * code changes nothing. Reached from More, the profile's e-mail row, by a new account of the test's
 * own, as the stand-in keeps the change.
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
        main.click(email) // the profile's e-mail row
        main.screen<ChangeEmailFragment>()
        val next = main.findViewById<View>(com.p97.mfp.R.id.buttonNext)
        fun enter(address: String) {
            main.findViewById<EditText>(com.p97.mfp.R.id.edittext_email).setText(address)
            main.findViewById<EditText>(com.p97.mfp.R.id.edittext_email_confirm).setText(address)
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter("casey.at.example.com")
        assertFalse(next.isEnabled) // not an address

        val newEmail = "new.$email"
        enter(newEmail)
        waitUntil { next.isEnabled }
        next.performClick()
        // the SMS verification screen, opened for the e-mail
        val verify = main.screen<SmsVerificationFragment>().viewModelOf<SmsVerificationViewModel>()
        val code = lastSmsTo(email)
        val entered = main.findViewById<EditText>(com.p97.mfp.R.id.inputVerificationCode)
        entered.setText(if (code == "123456") "654321" else "123456")
        main.click(main.getString(R.string.pzv5_continue))
        waitUntil { verify.error.value != null }
        assertEquals(email, profile().getValue("email"))

        entered.setText(code)
        main.click(main.getString(R.string.pzv5_continue))
        waitUntil { profile().getValue("email") == newEmail }
        confirm() // the address is changed: Continue signs out, to sign in again with it
        waitUntil { main.nav.currentDestination?.id == com.p97.mfp.R.id.loginFragment }
        waitUntil { !get<AuthSessionManager>(AuthSessionManager::class.java).isAuthorized() } // signing out runs beside the navigation
    }
}
