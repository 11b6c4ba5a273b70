package com.p97.authui

import android.app.Application
import androidx.navigation.NavHostController
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J03: sign in with e-mail and password. The tutorial's "Log in" opens the loading screen, which asks
 * the identity server for the user name types and opens the e-mail login; the session's steps then
 * check the password that the account has on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJ03Test {
    private lateinit var app: Application
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        app = startAuthKoin()
        nav = authNavController()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openLogin(): LoginViewModel {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
        waitUntil { nav.currentDestination?.id == com.p97.mfp.R.id.loginFragment }
        return get(LoginViewModel::class.java)
    }

    @Test
    fun signInWithEmailAndPassword() {
        val login = openLogin()
        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        val errors = mutableListOf<String?>()
        login.error.observeForever { errors += it }
        val passwordErrors = mutableListOf<Any?>()
        login.passwordInputError.observeForever { passwordErrors += it }

        // an empty password is caught on the screen and nothing is sent
        login.submitEmail(nav, "dana.driver@example.com", "", false)
        waitUntil { passwordErrors.isNotEmpty() }
        assertFalse(identity.isAuthorized())

        // a wrong password is refused by the server, and the user stays on the login screen
        login.submitEmail(nav, "dana.driver@example.com", "NotHerPassword1", false)
        waitUntil { errors.isNotEmpty() }
        assertEquals("error_v6idp_invalid_credentials", errors.last())
        assertEquals(com.p97.mfp.R.id.loginFragment, nav.currentDestination?.id)
        assertFalse(identity.isAuthorized())

        // the right one signs her in: tokens are kept and the flow closes toward the splash screen
        login.submitEmail(nav, "dana.driver@example.com", "Fuel2024pass", false)
        waitUntil { identity.isAuthorized() }
        waitUntil { nav.currentDestination == null }
        assertNotNull(identity.getP97IdCredentials()?.accessToken)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("just_signed_in", false))
    }

    @Test
    fun unknownAccountIsRefused() {
        val login = openLogin()
        val errors = mutableListOf<String?>()
        login.error.observeForever { errors += it }
        login.submitEmail(nav, "nobody@example.com", "Whatever123", false)
        waitUntil { errors.isNotEmpty() }
        assertFalse(get<P97IdentityManager>(P97IdentityManager::class.java).isAuthorized())
    }
}
