/*
 * Drives the whole sign-up in Robolectric by tapping, typing and calling the screens' view models
 * in the running app. startSignUp must come first in each test, because it launches MainActivity
 * and assigns the shared app field that every helper reads. Each step then follows one pattern.
 * arrivedAt waits for the navigation destination and hands back the server's SessionStep from that
 * entry's arguments. app.screen then finds the visible fragment so the test can act on its binding
 * or view model. The first test ends by signing out and in again, which proves that the account
 * exists on the server.
 */
package com.p97.authui

import com.p97.testing.screen
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.bio.BiometricsFragment
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment
import com.p97.authui.p97identity.terms.ConfirmTermsFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.MainActivity
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.type
import com.p97.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J04: create an account from the tutorial's "Sign up". The server leads the sign-up through its
 * steps: the user's name, the terms, a password and the marketing choices; the account then exists
 * on the server and signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJ04Test {
    /**
     * Assigned only in startSignUp; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: MainActivity

    /**
     * Polls until the current destination has the given id, then returns the "sessionStep"
     * argument of the top back-stack entry, or null when that entry carries none.
     */
    private fun arrivedAt(destination: Int): SessionStep? {
        waitUntil { app.nav.currentDestination?.id == destination }
        // getParcelable(String) without a class argument is deprecated on newer Android levels,
        // but it still returns the parcelable stored under the key.
        @Suppress("DEPRECATION")
        return app.nav.currentBackStackEntry?.arguments?.getParcelable("sessionStep")
    }

    private fun startSignUp(): EnterEmailViewModel {
        app = launchApp()
        app.click("Sign up")
        // Waiting here makes sure the screen lookup below finds EnterEmailFragment rather than the
        // tutorial.
        arrivedAt(com.p97.mfp.R.id.enterEmailFragment)
        return app.screen(EnterEmailFragment::class.java).viewModel
    }

    /** Types the e-mail into the sign-up's two e-mail fields and taps Next. */
    private fun typeEmail(email: String) {
        app.type("E-mail", email)
        app.type("Confirm e-mail", email)
        app.screen(EnterEmailFragment::class.java).viewBinding.buttonNext.performClick()
    }

    /** Types the password and its confirmation into the password step's fields and taps Next. */
    private fun typePassword(password: String, confirmation: String) {
        app.type("Password", password)
        app.type("Confirm password", confirmation)
        app.screen(PasswordFragment::class.java).viewBinding.buttonNext.performClick()
    }

    @Test
    fun createAnAccountThroughTheServersSteps() {
        val enterEmail = startSignUp()
        // The error LiveData carries a string resource id rather than text, so the list is typed
        // Any?.
        val emailErrors = mutableListOf<Any?>()
        enterEmail.emailInputError.observeForever { emailErrors += it }
        // An address with no "@domain" part must be refused with the invalid-input resource as the
        // latest error.
        typeEmail("riley.new")
        assertEquals(R.string.pzv5_email_invalid_input, emailErrors.last())

        typeEmail("riley.new@example.com")
        // The name step must arrive with a SessionStep, so !! fails the test if the server sent
        // none.
        val nameStep = arrivedAt(com.p97.mfp.R.id.collectUserDataFragment)!!
        val collect = app.screen(CollectUserDataFragment::class.java).viewModel
        // Takes the first-name key from the keys the server requires; first throws if the step
        // lists no "first_name".
        val firstName = nameStep.requiredKeyNames!!.first { it.name == "first_name" }
        assertFalse("an empty first name is refused on the screen", collect.isValid("", firstName).first)
        collect.submit(app.nav, mapOf("first_name" to "Riley", "last_name" to "Newman"))

        // the terms screen loads the terms that the step names; the user accepts them
        arrivedAt(com.p97.mfp.R.id.confirmTermsFragment)
        val termsScreen = app.screen(ConfirmTermsFragment::class.java)
        waitUntil { termsScreen.viewModel.termsUrl != null }
        assertTrue(termsScreen.viewModel.termsUrl!!.endsWith("/legal/terms.html"))
        val accept = termsScreen.viewBinding.switchEnableTerms
        // Setting the switch to true when it is already checked fires no change listener, so each
        // poll turns it off and on again until the view model enables Next.
        waitUntil { accept.isChecked = false; accept.isChecked = true; termsScreen.viewModel.nextButtonEnabledEvent.value == true }
        termsScreen.viewBinding.buttonNext.performClick()

        // A switch that is hidden here is what shows that the password step, during sign-up,
        // leaves the biometrics choice to its own screen.
        arrivedAt(com.p97.mfp.R.id.passwordFragment)
        assertFalse("sign-up offers no biometrics switch here",
            app.screen(PasswordFragment::class.java).viewBinding.switchEnableBiometrics.isShown)
        val password = app.screen(PasswordFragment::class.java).viewModel
        val passwordErrors = mutableListOf<String?>()
        password.error.observeForever { passwordErrors += it }
        typePassword("short", "short")
        // Exactly one error is expected after the short password, and a second after the mismatch
        // ("go" against "og"), hence the waits on sizes 1 and 2.
        waitUntil { passwordErrors.isNotEmpty() }
        assertEquals("a password against the step's rules is refused",
            getLocalizedString("pzv5_update_password_invalid_input"), passwordErrors.last())
        typePassword("Riley2024go", "Riley2024og")
        waitUntil { passwordErrors.size == 2 }
        assertEquals(getLocalizedString(R.string.pzv5_signup_passwordmatchfail), passwordErrors.last())
        // A mismatch must keep the user on the password step.
        assertEquals(com.p97.mfp.R.id.passwordFragment, app.nav.currentDestination?.id)
        typePassword("Riley2024go", "Riley2024go")

        // the device offers biometrics, so the password waits on the biometrics screen; the user
        // leaves its switch off and goes on
        arrivedAt(com.p97.mfp.R.id.biometricsFragment)
        // The chosen password travels to the biometrics screen as the "password" navigation
        // argument.
        assertEquals("Riley2024go", app.nav.currentBackStackEntry?.arguments?.getString("password"))
        val biometrics = app.screen(BiometricsFragment::class.java)
        biometrics.viewBinding.switchEnableBiometrics.isChecked = false
        biometrics.viewBinding.buttonNext.performClick()

        arrivedAt(com.p97.mfp.R.id.optInFragment)
        app.screen(SMSMessagesPromotionFragment::class.java).viewModel.nextStep(app.nav, true, false, true)

        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        // Both conditions are needed: the session alone may be authorized before navigation
        // reaches home.
        waitUntil { identity.isAuthorized() && app.nav.currentDestination?.id == com.p97.mfp.R.id.homeFragment }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("just_registered", false))

        // the new account exists on the server: its password signs it in again
        identity.logout()
        waitUntil { !identity.isAuthorized() }
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, app.nav)
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        app.screen(LoginFragment::class.java).viewModel.submitEmail(app.nav, "riley.new@example.com", "Riley2024go", false)
        waitUntil { identity.isAuthorized() }
        assertNotNull(identity.getP97IdCredentials())
    }

    @Test
    fun anExistingAccountCannotSignUpAgain() {
        // Uses an address the server already has, so the e-mail step answers with an error and
        // stays put.
        val enterEmail = startSignUp()
        val errors = mutableListOf<String?>()
        enterEmail.error.observeForever { errors += it }
        typeEmail("dana.driver@example.com")
        waitUntil { errors.isNotEmpty() }
        assertEquals(com.p97.mfp.R.id.enterEmailFragment, app.nav.currentDestination?.id)
    }
}
