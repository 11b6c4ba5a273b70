package com.p97.ui.fis

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.p97.fis.data.network.di.fisModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.ui.fis.card.details.FisCardDetailsFragment
import com.p97.ui.fis.di.fisUIModule
import kotlinx.coroutines.runBlocking
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.testing.waitUntil
import com.p97.ui.fis.account.signin.FisSignInViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel
import com.p97.ui.fis.account.signup.FisSignUpStep2FragmentArgs
import com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel
import com.p97.wallets.startWalletsKoin
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Collects what a LiveData delivers, as a screen observing it would see it. */
fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

/**
 * J43: a member signs up for a FIS loyalty account (two steps), then signs in with it; the FIS card
 * opens from the rewards list with its points.
 */
@RunWith(RobolectricTestRunner::class)
class J43FisAccountTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startWalletsKoin(fisModule, module { single { FisUiConfig(pointBankId = "pb-1") } })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signUp(user: String, password: String, email: String) {
        val step1 = FisSignUpStep1ViewModel(app).apply { init(android.os.Bundle().apply { putString("cardNumber", null) }) }
        val requests = step1.nextStep.record()
        step1.submit("Ada", "Lovelace", "12/10/1990", "555-123-4567", email)
        waitUntil { requests.isNotEmpty() }
        val request: FisLoginRequest = requests.single()
        assertEquals("fuelrewards", request.loyaltyProgramId)

        val step2 = FisSignUpStep2ViewModel(app).apply { init(FisSignUpStep2FragmentArgs(request).toBundle()) }
        val done = step2.onRegisterSuccess.record()
        step2.getSecurityQuestions()
        waitUntil { step2.securityQuestionsField.value != null }
        val question = step2.securityQuestionsField.value!!.securityQuestions.first().question
        step2.submit(user, password, password, question, "Rex")
        waitUntil { done.isNotEmpty() }
    }

    @Test
    fun `J43 sign up, then sign in, after a wrong password and an empty user id are refused`() {
        val user = "ada" + UUID.randomUUID().toString().take(6)
        signUp(user, "Secret123", "$user@example.com")

        val signIn = FisSignInViewModel(app)
        val loggedIn = signIn.onLoginSuccess.record()
        val errors = signIn.error.record()

        signIn.submit("", "Secret123")
        waitUntil { signIn.userNameError.value.isNotEmpty() }

        signIn.submit(user, "Wrong1234")
        waitUntil { errors.isNotEmpty() }
        assertEquals("fis_invalid_credentials", errors.last())
        assertTrue(loggedIn.isEmpty())

        signIn.submit(user, "Secret123")
        waitUntil { loggedIn.isNotEmpty() }
    }

    @Test
    fun `J43 a second account with the same user id is refused, and a weak password never leaves the phone`() {
        val user = "bob" + UUID.randomUUID().toString().take(6)
        signUp(user, "Secret123", "$user@example.com")

        val step1 = FisSignUpStep1ViewModel(app).apply { init(android.os.Bundle().apply { putString("cardNumber", null) }) }
        val requests = step1.nextStep.record()
        step1.submit("Bob", "Builder", "01/02/1980", "555-000-1111", "b@example.com")
        waitUntil { requests.isNotEmpty() }
        val step2 = FisSignUpStep2ViewModel(app).apply { init(FisSignUpStep2FragmentArgs(requests.single()).toBundle()) }
        val errors = step2.error.record()
        step2.getSecurityQuestions()
        waitUntil { step2.securityQuestionsField.value != null }
        val question = step2.securityQuestionsField.value!!.securityQuestions.first().question

        step2.submit(user, "weak", "weak", question, "Rex")
        waitUntil { step2.passwordError.value.isNotEmpty() }

        step2.submit(user, "Secret123", "Secret123", question, "Rex")
        waitUntil { errors.isNotEmpty() }
        assertEquals("fis_username_taken", errors.last())
    }

    @Test
    fun `J43 the FIS card details show the chosen card of two, with its points`() {
        loadKoinModules(listOf(
            loyaltyModule(LoyaltyConfig(tenantId = "YOUR_TENANT_ID", loyaltyProgramId = "YOUR_CLIENT_ID")),
            fisUIModule(FisUiConfig(pointBankId = "pb-1"))
        ))
        runBlocking {
            for (number in listOf("7007000011112222", "7007000033334444")) {
                GlobalContext.get().get<LoyaltyRepository>().postLoyaltyCard(LoyaltyCardData(number, "fuelrewards"))
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(com.p97.mfp.R.navigation.nav_wallets)
        graph.setStartDestination(com.p97.mfp.R.id.fisCardDetailsFragment)
        host.navController.setGraph(graph, bundleOf("cardId" to "7007000033334444"))

        waitUntil { host.childFragmentManager.primaryNavigationFragment is FisCardDetailsFragment }
        val binding = (host.childFragmentManager.primaryNavigationFragment as FisCardDetailsFragment).viewBinding
        waitUntil { binding.textBalance.text.toString() == "0 PTS" }
        assertEquals("Fuel Rewards", binding.textCardName.text.toString())
        assertTrue(binding.textCardNumber.text.endsWith("4444"))
    }
}
