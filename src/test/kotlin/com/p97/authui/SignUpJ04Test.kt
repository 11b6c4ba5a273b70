package com.p97.authui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.bio.BiometricsViewModel
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel
import com.p97.i18n.utils.getLocalizedString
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
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J04: create an account. The server leads the sign-up through its steps: the user's name, the
 * terms, a password and the marketing choices; the account then exists on the server and signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJ04Test {
    private lateinit var app: Application
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        app = startAuthKoin()
        nav = authNavController()
    }

    @After
    fun tearDown() = stopKoin()

    private inline fun <reified T : Any> vm(): T = get(T::class.java)

    private fun arrivedAt(destination: Int): SessionStep? {
        waitUntil { nav.currentDestination?.id == destination }
        @Suppress("DEPRECATION")
        return nav.currentBackStackEntry?.arguments?.getParcelable("sessionStep")
    }

    private fun startSignUp(): EnterEmailViewModel {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, nav)
        vm<LoadingViewModel>().checkUserType(nav)
        arrivedAt(com.p97.mfp.R.id.enterEmailFragment)
        return vm()
    }

    @Test
    fun createAnAccountThroughTheServersSteps() {
        val enterEmail = startSignUp()
        val emailErrors = mutableListOf<Any?>()
        enterEmail.emailInputError.observeForever { emailErrors += it }
        enterEmail.submitEmail(nav, "riley.new")
        assertEquals(listOf<Any?>(R.string.pzv5_email_invalid_input), emailErrors)

        enterEmail.submitEmail(nav, "riley.new@example.com")
        val nameStep = arrivedAt(com.p97.mfp.R.id.collectUserDataFragment)!!
        val collect: CollectUserDataViewModel =
            get(CollectUserDataViewModel::class.java, null) { parametersOf(SavedStateHandle(mapOf("sessionStep" to nameStep))) }
        val firstName = nameStep.requiredKeyNames!!.first { it.name == "first_name" }
        assertFalse("an empty first name is refused on the screen", collect.isValid("", firstName).first)
        collect.submit(nav, mapOf("first_name" to "Riley", "last_name" to "Newman"))

        // the terms screen reads the step's payload as ConfirmTermsFragment does
        val termsStep = arrivedAt(com.p97.mfp.R.id.confirmTermsFragment)!!
        val terms = vm<ConfirmTermsViewModel>()
        var termsLoaded = false
        terms.termsLoaded.observeForever { termsLoaded = true }
        terms.requestTerms(Gson().fromJson(termsStep.referencePayload, object : TypeToken<Map<String, Any>>() {}.type))
        waitUntil { termsLoaded }
        assertEquals("https://pin.fuelhost.example/legal/terms.html", terms.termsUrl)
        terms.onTermsAccepted(true)
        terms.submitTerms(nav)

        val passwordStep = arrivedAt(com.p97.mfp.R.id.passwordFragment)!!
        val password = vm<PasswordViewModel>()
        val passwordErrors = mutableListOf<String?>()
        password.error.observeForever { passwordErrors += it }
        password.submitPassword(nav, passwordStep, "short", "short")
        waitUntil { passwordErrors.isNotEmpty() }
        assertEquals("a password against the step's rules is refused",
            getLocalizedString("pzv5_update_password_invalid_input"), passwordErrors.last())
        password.submitPassword(nav, passwordStep, "Riley2024go", "Riley2024og")
        waitUntil { passwordErrors.size == 2 }
        assertEquals(getLocalizedString(R.string.pzv5_signup_passwordmatchfail), passwordErrors.last())
        assertEquals(com.p97.mfp.R.id.passwordFragment, nav.currentDestination?.id)
        password.submitPassword(nav, passwordStep, "Riley2024go", "Riley2024go")

        // the device offers biometrics, so the password waits on the biometrics screen; the user
        // leaves its switch off and goes on as BiometricsFragment's button does
        arrivedAt(com.p97.mfp.R.id.biometricsFragment)
        assertEquals("Riley2024go", nav.currentBackStackEntry?.arguments?.getString("password"))
        vm<BiometricManager>().isBiometricsEnabled = false
        P97IdentityFlow.sendUserPassword(nav, vm<BiometricsViewModel>(), "Riley2024go", false)

        arrivedAt(com.p97.mfp.R.id.optInFragment)
        vm<SMSMessagesPromotionViewModel>().nextStep(nav, true, false, true)

        val identity = vm<P97IdentityManager>()
        waitUntil { identity.isAuthorized() && nav.currentDestination == null }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("just_registered", false))

        // the new account exists on the server: its password signs it in again
        identity.logout()
        waitUntil { !identity.isAuthorized() }
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        vm<LoadingViewModel>().checkUserType(nav)
        arrivedAt(com.p97.mfp.R.id.loginFragment)
        vm<LoginViewModel>().submitEmail(nav, "riley.new@example.com", "Riley2024go", false)
        waitUntil { identity.isAuthorized() }
        assertNotNull(identity.getP97IdCredentials())
    }

    @Test
    fun anExistingAccountCannotSignUpAgain() {
        val enterEmail = startSignUp()
        val errors = mutableListOf<String?>()
        enterEmail.error.observeForever { errors += it }
        enterEmail.submitEmail(nav, "dana.driver@example.com")
        waitUntil { errors.isNotEmpty() }
        assertEquals(com.p97.mfp.R.id.enterEmailFragment, nav.currentDestination?.id)
    }
}
