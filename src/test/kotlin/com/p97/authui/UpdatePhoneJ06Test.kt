package com.p97.authui

import android.net.Uri
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.authui.updatephone.UpdatePhoneFragment
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment
import com.p97.authui.updatephone.verifyphone.VerifyPhoneFragment
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel
import com.p97.mfp.R
import com.p97.testing.launchApp
import com.p97.testing.type
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J06: complete a pending phone update after sign-in, on the screen that the splash opens for it
 * (p97://UpdatePhoneFragment; the P97 identity sign-in restores no such state at the start, so the
 * app is started signed in and the link opened). The new number waits for the code texted to it;
 * the right code verifies it and writes it to the user's profile inputs. (The P97 identity manager
 * reports a signed-in user as authorized, so the verify screen offers the passcode setup of a
 * wallet that has none as soon as it opens.)
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneJ06Test {

    @Test
    fun verifyTheNewPhoneNumberWithTheTextedCode() {
        signIn(authNavController(), "sam.phone@example.com", "Dialtone42ok")
        val app = launchApp()
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        app.nav.navigate(Uri.parse("p97://UpdatePhoneFragment"))

        val update = app.screen<UpdatePhoneFragment>()
        app.type("Mobile number", "+1 555")
        update.binding.btnNext.performClick()
        // the refusals read on their fields
        waitUntil { update.binding.inputLayoutPhoneNumber.error?.toString() == "Enter a valid phone number" }
        update.binding.inputPhoneNumber.setText("+1 650 253 0000")
        update.binding.btnNext.performClick()

        // the verify screen opens and, the user being signed in, offers the passcode setup at once;
        // Back returns to the code
        waitUntil { app.nav.currentBackStack.value.any { it.destination.id == R.id.verifyPhoneFragment } }
        // the screen opts in to both promotions as it opens, and its switches show them on
        val promotion = app.screen<SMSMessagesPromotionFragment>().viewBinding
        assertTrue(promotion.emailPromotionsNotificationsSwitch.isChecked && promotion.smsPromotionsNotificationsSwitch.isChecked)
        app.onBackPressedDispatcher.onBackPressed()
        val verify = app.screen<VerifyPhoneFragment>()
        verify.binding.buttonNext.performClick()
        waitUntil { verify.binding.inputLayoutVerificationCode.error?.toString() == "Enter the code you received" }
        app.type("Verification code", "000000")
        verify.binding.buttonNext.performClick()
        waitUntil { verify.binding.inputLayoutVerificationCode.error?.toString() == "Phone validation fail" }
        assertEquals("", phoneOnServer())

        verify.binding.inputVerificationCode.setText(lastCodeSentTo("sam.phone@example.com"))
        verify.binding.buttonNext.performClick()
        waitUntil { phoneOnServer() == "16502530000" }
        // the wallet has no passcode yet, so its setup comes next again
        app.screen<SMSMessagesPromotionFragment>()
    }

    @Test
    fun theVerifyScreenShowsLoadingUntilThePasscodeStatusAnswers() {
        signIn(authNavController(), "sam.phone@example.com", "Dialtone42ok")
        val verify = get<VerifyPhoneViewModel>(VerifyPhoneViewModel::class.java)
        var loadingWhenAnswered: Boolean? = null
        verify.openPasscodeScreenEvent.observeForever { loadingWhenAnswered = verify.loading.value }
        waitUntil { loadingWhenAnswered != null }
        assertEquals(true, loadingWhenAnswered)
        waitUntil { verify.loading.value == false }
    }

    private fun phoneOnServer(): String? = runBlocking {
        get<P97IdentityAuthService>(P97IdentityAuthService::class.java).getUserAllEntries()
    }.response?.first { it.nameKey == "phone_number" }?.value
}
