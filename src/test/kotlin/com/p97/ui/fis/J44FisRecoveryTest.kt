/*
 * Drives the two FIS recovery flows under Robolectric, each starting from an account created for a
 * random user name. The password test goes through the five forgot-password fragments in order and
 * reads the temporary password back from the last mail logged for the account's address. It then
 * signs in with the new password. The user-id test checks the empty-address and unknown-address
 * errors before the mail with the user id goes out. Each click that leads to a result is followed
 * by waitUntil, because the screens and errors appear only after the click returns.
 */
package com.p97.ui.fis

import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.testing.backendLog
import com.p97.testing.click
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.testing.textView
import com.p97.testing.waitUntil
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep1Fragment
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2Fragment
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3Fragment
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4Fragment
import com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5Fragment
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdCompleteFragment
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdFragment
import com.p97.ui.fis.account.signin.FisSignInFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J44: from the FIS sign-in, a member who forgot the password answers the security question,
 * enters the temporary password the service e-mails, picks a new question and a new password and
 * signs in with it; one who forgot the user id has it e-mailed.
 */
@RunWith(RobolectricTestRunner::class)
class J44FisRecoveryTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own name, such as
     * "cy" plus the first six characters of a UUID ("cy3f9a1c"). It also gets its own address, so
     * lastMail matches only mail sent during that test.
     */
    private val user = "cy" + UUID.randomUUID().toString().take(6)
    private val email = "$user@example.com"

    /** The last mail the service sent to this member: the backend stand-in writes it to its log. */
    private fun lastMail(): String = backendLog().last { it.startsWith("mail to $email:") }

    /**
     * The account is created before the app starts, so the recovery screens can find it by name
     * and by address.
     */
    private fun openSignIn(): MainActivity {
        fisAccount(user, email)
        return startAtFisCheck().apply { click("I have an account") }
    }

    /**
     * A wrong answer and a mismatched confirmation are each refused before the right values are
     * accepted.
     */
    @Test
    fun `reset a forgotten password in five steps, after a wrong answer and a mismatched confirmation`() {
        val app = openSignIn()
        app.click("Forgot password?")
        with(app.screen<FisForgotPasswordStep1Fragment>().viewBinding) { inputUserName.setText(user); btnNext.performClick() }

        val step2 = app.screen<FisForgotPasswordStep2Fragment>()
        // Step 2 loads the question after it opens, so the answer is typed only once the question
        // text has appeared.
        waitUntil { step2.requireView().textView("In what city were you born?") != null } // the seed account's question
        // Recording starts before the wrong answer is sent, so errors.last() holds the message
        // that answer produced.
        val errors = step2.viewModel.error.record()
        step2.viewBinding.inputAnswer.setText("Paris")
        step2.viewBinding.btnNext.performClick()
        waitUntil { errors.isNotEmpty() }
        assertEquals("The answer to the security question is not correct.", errors.last())
        // The error dialog has to be dismissed before the retry, or the second click would land
        // under it.
        app.click("OK")
        // The lowercase "oslo" is accepted where "Paris" was refused, since the flow moves on to
        // step 3.
        step2.viewBinding.inputAnswer.setText("oslo")
        step2.viewBinding.btnNext.performClick()

        val step3 = app.screen<FisForgotPasswordStep3Fragment>().viewBinding
        // The temporary password is the text after "temporary password " in the last mail. If no
        // mail was logged for the address, last() throws and the test fails here.
        step3.inputPassword.setText(lastMail().substringAfter("temporary password "))
        step3.btnNext.performClick()
        with(app.screen<FisForgotPasswordStep4Fragment>().viewBinding) {
            inputQuestion.setText("What was the name of your first pet?"); inputAnswer.setText("Rex"); btnNext.performClick()
        }

        val step5 = app.screen<FisForgotPasswordStep5Fragment>()
        step5.viewBinding.inputPassword.setText("NewSecret9")
        step5.viewBinding.inputConfirmPassword.setText("NewSecret8")
        step5.viewBinding.btnNext.performClick()
        // "NewSecret9" against "NewSecret8" fills confirmPasswordError. The password field stays
        // as it is, and only the confirmation is retyped.
        waitUntil { step5.viewModel.confirmPasswordError.value.isNotEmpty() }
        step5.viewBinding.inputConfirmPassword.setText("NewSecret9")
        step5.viewBinding.btnNext.performClick()
        app.click("Done")

        // After Done the flow returns to the FIS login, where the new password must work.
        waitUntil { app.nav.currentDestination?.id == R.id.fisLoginFragment }
        with(app.screen<FisSignInFragment>().viewBinding) { inputUserName.setText(user); inputPassword.setText("NewSecret9"); btnLogin.performClick() }
        // A successful sign-in is seen as navigation to the account existence check.
        waitUntil { app.nav.currentDestination?.id == R.id.checkFisAccountExistenceFragment }
    }

    @Test
    fun `the user id is mailed to the account's address, after an empty and an unknown one`() {
        val app = openSignIn()
        app.click("Forgot user ID?")
        val forgot = app.screen<FisForgotUserIdFragment>()
        val errors = forgot.viewModel.error.record()
        // Next with an empty address only sets the field error. The dialog error is checked on the
        // next try.
        forgot.viewBinding.btnNext.performClick()
        waitUntil { forgot.viewModel.emailError.value.isNotEmpty() }
        forgot.viewBinding.inputEmail.setText("nobody@example.com")
        forgot.viewBinding.btnNext.performClick()
        waitUntil { errors.isNotEmpty() }
        // A well-formed address that matches no account gives this dialog error instead.
        assertEquals("No account was found with this e-mail.", errors.last())
        app.click("OK")
        forgot.viewBinding.inputEmail.setText(email)
        forgot.viewBinding.btnNext.performClick()
        app.screen<FisForgotUserIdCompleteFragment>()
        app.click("Done")
        waitUntil { app.nav.currentDestination?.id == R.id.fisLoginFragment }
        // The whole mail line is compared, so both the address and the user id must match.
        assertEquals("mail to $email: your user id is $user", lastMail())
    }
}
