package com.p97.ui.loyalty

import com.p97.testing.waitUntil
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragmentArgs
import com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragmentArgs
import com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel
import com.p97.ui.loyalty.pdi.signIn.PDISignInViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

    @Before
    fun setUp() {
        startLoyaltyKoin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `J39 reset a PDI password with the mailed code, then sign in with the new one`() {
        val enter = koin<PDIEnterEmailViewModel>().withArgs()
        val errors = enter.error.record()
        val sent = enter.onEmailSuccessEvent.record()
        enter.verifyEmail("forgetful")
        enter.emailInputError.awaitText()
        enter.verifyEmail("nobody@example.com")
        waitUntil { errors.isNotEmpty() }
        enter.verifyEmail(email)
        waitUntil { sent.isNotEmpty() }
        val code = mailTo(email)
        assertNotNull(code)

        val verify = koin<PDIPhoneVerificationViewModel>().withArgs(PDIPhoneVerificationFragmentArgs(email).toBundle())
        val next = verify.openNextStepEvent.record()
        verify.next("")
        verify.phoneCodeInputError.awaitText()
        verify.next(code!!)
        assertEquals(email to code, next.awaitSingle())

        val wrongCode = koin<ChangePasswordViewModel>().withArgs(ChangePasswordFragmentArgs(email, "000000").toBundle())
        val refused = wrongCode.error.record()
        wrongCode.changePassword("New#Pass1", "New#Pass1")
        waitUntil { refused.isNotEmpty() }

        val change = koin<ChangePasswordViewModel>().withArgs(ChangePasswordFragmentArgs(email, code).toBundle())
        val changed = change.onSuccessEvent.record()
        change.changePassword("New#Pass1", "New#Pass2")
        change.passwordInputError.awaitText()
        change.changePassword("New#Pass1", "New#Pass1")
        waitUntil { changed.isNotEmpty() }

        val signIn = koin<PDISignInViewModel>().withArgs()
        val signInErrors = signIn.error.record()
        val success = signIn.onSignInSuccessEvent.record()
        signIn.signIn(program, email, "Old#Pass1")
        waitUntil { signInErrors.isNotEmpty() }
        signIn.signIn(program, email, "New#Pass1")
        waitUntil { success.isNotEmpty() }
        assertTrue(signInErrors.size == 1)
    }
}
