/*
 * Walks the reset through the real screens in Robolectric. The launched app is clicked through to
 * the login and e-mail steps, then each screen's view model or views are driven while arrivedAt
 * waits for the next destination. Codes are read from the server's outbox with lastCodeSentTo. The
 * test ends by signing out and checking that only the new password is accepted.
 */
package com.p97.authui

import com.p97.testing.screen
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.mfp.MainActivity
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J05: reset a forgotten password. The login screen's "forgot password" starts the reset: the
 * server e-mails a code (a new one on request), the code opens the new-password step, and the new
 * password then signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJ05Test {
    private lateinit var app: MainActivity

    /**
     * Waits until the destination is current, then returns the SessionStep passed to it as the
     * "sessionStep" argument, or null if there is none. The string-key getParcelable is
     * deprecated, hence the suppression.
     */
    private fun arrivedAt(destination: Int): SessionStep? {
        waitUntil { app.nav.currentDestination?.id == destination }
        @Suppress("DEPRECATION")
        return app.nav.currentBackStackEntry?.arguments?.getParcelable("sessionStep")
    }

    @Test
    fun resetTheForgottenPasswordWithTheEmailedCode() {
        app = launchApp()
        app.click("Log in")
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        app.click("Forgot password?")
        arrivedAt(com.p97.mfp.R.id.enterEmailFragment)
        app.screen(EnterEmailFragment::class.java).viewModel.submitEmail(app.nav, "jordan.reset@example.com")

        arrivedAt(com.p97.mfp.R.id.verifyCodeFragment)
        val code = app.screen(VerifyCodeFragment::class.java).viewModel
        val inputErrors = mutableListOf<Any?>()
        code.verificationCodeInputError.observeForever { inputErrors += it }
        val errors = mutableListOf<String?>()
        code.error.observeForever { errors += it }
        code.submitCode(app.nav, "")
        // The empty code is rejected on the screen right away, so the assertion needs no wait.
        assertTrue(R.string.pzv5_code_invalid_input in inputErrors)
        // A well-formed but wrong code reaches the server, which refuses it with the
        // invalid-verification-code key.
        code.submitCode(app.nav, "000000")
        waitUntil { errors.isNotEmpty() }
        assertEquals("error_v6idp_invalid_verification_code", errors.last())

        // a new code is sent on request, and it opens the next step
        val first = lastCodeSentTo("jordan.reset@example.com")
        // Resending leads to a new back-stack entry, and the wait compares by identity against the
        // entry seen before the tap.
        val sent = app.nav.currentBackStackEntry
        app.click("Resend code")
        waitUntil { app.nav.currentBackStackEntry !== sent }
        val resent = lastCodeSentTo("jordan.reset@example.com")
        assertNotEquals(first, resent)
        // The resent code is typed into the screen shown now, fetched again rather than the one
        // held earlier.
        app.screen(VerifyCodeFragment::class.java).viewBinding.inputVerificationCode.setText(resent)
        app.click("Next")

        val passwordStep = arrivedAt(com.p97.mfp.R.id.passwordFragment)!!
        // The new password is given twice, as the password and as its confirmation.
        app.screen(PasswordFragment::class.java).viewModel.submitPassword(app.nav, passwordStep, "Refuel2025now", "Refuel2025now")
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.homeFragment }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("password_changed", false))

        // the old password no longer opens the account, the new one does
        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        // Signs out and starts a fresh login flow on the same controller, to compare the old and
        // new passwords.
        identity.logout()
        waitUntil { !identity.isAuthorized() }
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, app.nav)
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        val login = app.screen(LoginFragment::class.java).viewModel
        val loginErrors = mutableListOf<String?>()
        login.error.observeForever { loginErrors += it }
        // The old password is refused, and the session stays signed out.
        login.submitEmail(app.nav, "jordan.reset@example.com", "Forgot2024me", false)
        waitUntil { loginErrors.isNotEmpty() }
        assertFalse(identity.isAuthorized())
        login.submitEmail(app.nav, "jordan.reset@example.com", "Refuel2025now", false)
        waitUntil { identity.isAuthorized() }
    }
}
