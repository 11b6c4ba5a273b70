/*
 * Runs password recovery for a PDI account through the app and checks that only the new password
 * then signs in. The test goes from the card screen's destination through sign-in to the e-mail
 * screen and reads the code with mailTo. It opens the code screen at its destination with the
 * e-mail as argument, then sets a new password on the change-password screen, which returns to
 * sign-in. The second test builds the change-password view model from Koin with the code 000000
 * and expects an error event.
 */
package com.p97.ui.loyalty

import com.p97.mfp.R
import com.p97.testing.click
import com.p97.testing.memberApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.waitUntil
import com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment
import com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistFragment
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragmentArgs
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailFragment
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragmentArgs
import com.p97.ui.loyalty.pdi.signIn.PDISignInFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J39: a PDI member who forgot the password enters the account's e-mail, gets a code, enters it
 * and chooses a new password, which then signs in (and the old one no longer does).
 */
@RunWith(RobolectricTestRunner::class)
class J39PdiPasswordRecoveryTest {
    private val program = "YOUR_CLIENT_ID"
    private val email = "forgetful.member@example.com"

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J39 reset a PDI password with the mailed code, then sign in with the new one`() {
        val app = memberApp()
        // The PDI card screen (its destination, as J38) leads to the sign-in and its forgotten password.
        app.openLoyalty(R.id.PDICardDetailsFragment)
        app.screen<PDICardDetailsFragment>()
        app.click("Sign in")
        app.screen<CheckPDICardExistFragment>()
        app.click("Sign in")
        // recoverAccount is called on the sign-in view model directly instead of through the
        // screen's link.
        app.screen<PDISignInFragment>().viewModel.recoverAccount()

        val enter = app.screen<PDIEnterEmailFragment>().viewModel
        val errors = enter.error.record()
        // forgetful is refused locally and an unknown address with an error event. Only the
        // account's own address goes on to the message that a code was sent.
        enter.verifyEmail("forgetful")
        enter.emailInputError.awaitText()
        enter.verifyEmail("nobody@example.com")
        waitUntil { errors.isNotEmpty() }
        enter.verifyEmail(email)
        app.click("Continue") // the message that a code is on its way
        app.screen<PDISignInFragment>()
        // mailTo returns the code sent to this address, or null. The assertion fails before the !!
        // below could.
        val code = mailTo(email)
        assertNotNull(code)

        // The code comes by mail, and nothing in the app opens its screen: its destination.
        app.nav.navigate(R.id.PDIPhoneVerificationFragment, PDIPhoneVerificationFragmentArgs(email).toBundle())
        val verify = app.screen<PDIPhoneVerificationFragment>().viewModel
        // An empty code is refused locally. The mailed code opens the change-password screen.
        verify.next("")
        verify.phoneCodeInputError.awaitText()
        verify.next(code!!)

        val change = app.screen<ChangePasswordFragment>().viewModel
        // New#Pass2 as the confirmation differs and is refused. The success event is recorded only
        // for the matching pair.
        change.changePassword("New#Pass1", "New#Pass2")
        change.passwordInputError.awaitText()
        val changed = change.onSuccessEvent.record()
        change.changePassword("New#Pass1", "New#Pass1")
        waitUntil { changed.isNotEmpty() }
        app.click("Continue")

        val signIn = app.screen<PDISignInFragment>().viewModel
        val signInErrors = signIn.error.record()
        signIn.signIn(program, email, "Old#Pass1")
        waitUntil { signInErrors.isNotEmpty() }
        val success = signIn.onSignInSuccessEvent.record()
        signIn.signIn(program, email, "New#Pass1")
        waitUntil { success.isNotEmpty() }
        app.click("Continue")
        app.screen<PDICardDetailsFragment>()
        // Only one error in all, the old password's refusal: the new password's sign-in added
        // none.
        assertEquals(1, signInErrors.size)
    }

    @Test
    fun `a wrong code changes no password`() {
        startLoyaltyKoin()
        // The arguments carry the e-mail and the code. 000000 is not the mailed code, so
        // changePassword must end in an error event.
        val wrongCode = koin<ChangePasswordViewModel>().withArgs(ChangePasswordFragmentArgs(email, "000000").toBundle())
        val refused = wrongCode.error.record()
        wrongCode.changePassword("New#Pass1", "New#Pass1")
        waitUntil { refused.isNotEmpty() }
    }
}
