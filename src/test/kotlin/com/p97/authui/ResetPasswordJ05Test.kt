package com.p97.authui

import android.app.Application
import androidx.navigation.NavHostController
import androidx.preference.PreferenceManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.phone.VerifyCodeViewModel
import com.p97.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J05: reset a forgotten password. The login screen's "forgot password" starts the reset: the
 * server e-mails a code, the code opens the new-password step, and the new password then signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJ05Test {
    private lateinit var app: Application
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        app = startAuthKoin()
        nav = authNavController()
    }

    @After
    fun tearDown() = stopKoin()

    private fun arrivedAt(destination: Int): SessionStep? {
        waitUntil { nav.currentDestination?.id == destination }
        @Suppress("DEPRECATION")
        return nav.currentBackStackEntry?.arguments?.getParcelable("sessionStep")
    }

    @Test
    fun resetTheForgottenPasswordWithTheEmailedCode() {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        get<LoginViewModel>(LoginViewModel::class.java).resetPassword(nav)
        get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
        arrivedAt(com.p97.mfp.R.id.enterEmailFragment)
        get<EnterEmailViewModel>(EnterEmailViewModel::class.java).submitEmail(nav, "jordan.reset@example.com")

        arrivedAt(com.p97.mfp.R.id.verifyCodeFragment)
        val code = get<VerifyCodeViewModel>(VerifyCodeViewModel::class.java)
        val inputErrors = mutableListOf<Any?>()
        code.verificationCodeInputError.observeForever { inputErrors += it }
        val errors = mutableListOf<String?>()
        code.error.observeForever { errors += it }
        code.submitCode(nav, "")
        assertEquals(listOf<Any?>(R.string.pzv5_code_invalid_input), inputErrors)
        code.submitCode(nav, "000000")
        waitUntil { errors.isNotEmpty() }
        assertEquals("error_v6idp_invalid_verification_code", errors.last())
        code.submitCode(nav, lastCodeSentTo("jordan.reset@example.com"))

        val passwordStep = arrivedAt(com.p97.mfp.R.id.passwordFragment)!!
        get<PasswordViewModel>(PasswordViewModel::class.java).submitPassword(nav, passwordStep, "Refuel2025now", "Refuel2025now")
        waitUntil { nav.currentDestination == null }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("password_changed", false))

        // the old password no longer opens the account, the new one does
        val identity = get<P97IdentityManager>(P97IdentityManager::class.java)
        identity.logout()
        waitUntil { !identity.isAuthorized() }
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        get<LoadingViewModel>(LoadingViewModel::class.java).checkUserType(nav)
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        val login = get<LoginViewModel>(LoginViewModel::class.java)
        val loginErrors = mutableListOf<String?>()
        login.error.observeForever { loginErrors += it }
        login.submitEmail(nav, "jordan.reset@example.com", "Forgot2024me", false)
        waitUntil { loginErrors.isNotEmpty() }
        assertFalse(identity.isAuthorized())
        login.submitEmail(nav, "jordan.reset@example.com", "Refuel2025now", false)
        waitUntil { identity.isAuthorized() }
    }
}
