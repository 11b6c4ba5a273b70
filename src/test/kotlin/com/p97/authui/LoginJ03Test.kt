package com.p97.authui

import com.p97.testing.screen
import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.login.LoginFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J03: sign in with e-mail and password. The tutorial's "Log in" opens the loading screen, which asks
 * the identity server for the user name types and opens the e-mail login; the session's steps then
 * check the password that the account has on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJ03Test {
    private lateinit var app: MainActivity

    private fun openLogin(): LoginFragment {
        app = launchApp()
        app.click("Log in")
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.loginFragment }
        return app.screen(LoginFragment::class.java)
    }

    /** Types the e-mail and password into the login's fields and taps Next. */
    private fun LoginFragment.enter(email: String, password: String) {
        app.type("E-mail", email)
        app.type("Password", password)
        viewBinding.buttonNext.performClick()
    }

    @Test
    fun signInWithEmailAndPassword() {
        val screen = openLogin()
        val login = screen.viewModel
        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        val errors = mutableListOf<String?>()
        login.error.observeForever { errors += it }
        val passwordErrors = mutableListOf<Any?>()
        login.passwordInputError.observeForever { passwordErrors += it }

        // an empty password is caught on the screen and nothing is sent
        screen.enter("dana.driver@example.com", "")
        waitUntil { passwordErrors.isNotEmpty() }
        assertFalse(identity.isAuthorized())

        // a wrong password is refused by the server, and the user stays on the login screen
        screen.enter("dana.driver@example.com", "NotHerPassword1")
        waitUntil { errors.isNotEmpty() }
        assertEquals("error_v6idp_invalid_credentials", errors.last())
        assertEquals("The e-mail or password is incorrect.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(com.p97.mfp.R.id.loginFragment, app.nav.currentDestination?.id)
        assertFalse(identity.isAuthorized())

        // the right one signs her in: tokens are kept, and the splash opens the home tab
        screen.enter("dana.driver@example.com", "Fuel2024pass")
        waitUntil { identity.isAuthorized() }
        waitUntil { app.nav.currentDestination?.id == com.p97.mfp.R.id.homeFragment }
        assertNotNull(identity.getP97IdCredentials()?.accessToken)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("just_signed_in", false))
    }

    @Test
    fun fingerprintRetriesBiometricSignIn() {
        // a phone with a fingerprint reader but no finger enrolled
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val fingerprint = openLogin().viewBinding.imageviewFingerprint
        // the fingerprint shows by the biometrics row, and its tap tries the biometric sign-in, which says why it can't
        assertTrue(fingerprint.isShown && fingerprint.drawable != null)
        fingerprint.performClick()
        assertEquals("No fingerprint or face is enrolled on this device.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownAccountIsRefused() {
        val screen = openLogin()
        val errors = mutableListOf<String?>()
        screen.viewModel.error.observeForever { errors += it }
        screen.enter("nobody@example.com", "Whatever123")
        waitUntil { errors.isNotEmpty() }
        assertFalse(get<P97IdentityManager>(P97IdentityManager::class.java).isAuthorized())
    }
}
