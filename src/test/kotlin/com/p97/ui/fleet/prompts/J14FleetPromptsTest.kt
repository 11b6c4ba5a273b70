/*
 * Tests fleet card prompts, first inside the pay-at-pump flow and then on the fleet prompts screen
 * by itself. The pump test registers a fiscal wallet and fills the pump screen's three fiscal
 * prompts. It counts arrivals at fleetPromptsFragment to show that the host asks in two rounds,
 * then finds the purchase by the transaction id. The other two tests open FleetPromptsNavigator
 * inside a PayHost over the promo code screen with the three prompts below. Every answer list the
 * callback gets is collected, so the tests can check both what was sent and how many times.
 * tearDown closes the hosts and stops Koin, so the next test can start its own.
 */
package com.p97.ui.fleet.prompts

import android.widget.EditText
import com.p97.common.utils.AppLifecycleObserver
import com.p97.mfp.R
import com.p97.pay.post
import com.p97.pay.purchases
import com.p97.pay.signedInDriver
import com.p97.testing.ComposeScreen
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.screen
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding
import com.p97.pay.PayHost
import com.p97.pay.startPayKoin
import com.p97.testing.waitUntil
import com.p97.ui.fleet.di.uiFleetPromptsModule
import com.p97.ui.fleet.navigation.FleetPromptsNavigator
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.response.CapstoneFleetCardPrompt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J14: a driver pays at the pump with a fleet card; the pump screen asks the fleet program's
 * prompts, and the card's host asks its own on the fleet prompts screen, which the app opens
 * through its fleet prompts navigator: a trip number in letters is asked again, then the pump is
 * authorized. The prompts screen's own rules: a short date and a wrong month are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J14FleetPromptsTest {

    /**
     * Field indexes in the screen tests follow this order: driver id 0, vehicle 1, the date prompt
     * 2.
     */
    private val prompts = listOf(
        CapstoneFleetCardPrompt("Driver ID", true, "numeric"),
        CapstoneFleetCardPrompt("Vehicle", false, "alphaNumeric"),
        CapstoneFleetCardPrompt("Expiry", true, "date"),
    )

    @After
    fun tearDown() {
        // Hosts are closed before Koin stops, while their screens can still resolve what they use.
        PayHost.closeAll()
        stopKoin()
    }

    @Test
    fun `J14 the driver answers the host's prompts at the pump, a trip number in letters is asked again`() {
        val user = signedInDriver()
        // The card id is response.userPaymentSourceId from the register reply. The preferences
        // call then makes it the card the pump screen uses.
        val card = post(user, "v5/wallet/register", """{"walletType":"fiscal"}""")["response"].asJsonObject["userPaymentSourceId"].asInt
        post(user, "v5/wallet/preferences", """{"userPaymentSourceId":$card}""")
        val app = launchApp("p97://stations/1001/payatpump?shouldReset=true")
        AppLifecycleObserver.onStart(app)
        val pump = app.screen<PayAtPumpFragment>()
        val binding = pump.viewBinding as FragmentPayAtPumpBinding
        // The view model's prompt count is awaited first, because the rows can only be bound after
        // the prompts arrive.
        waitUntil { pump.viewModel.fiscalPrompts.value.orEmpty().size == 3 }
        val fields = binding.rvFiscalPrompts
        // A RecyclerView creates its rows only once it is measured and laid out. This is done by
        // hand inside the wait until all three rows exist.
        waitUntil { fields.measure(1080, 4000); fields.layout(0, 0, 1080, 4000); fields.childCount == 3 }
        binding.etPumpNumber.setText("3")
        // Rows get "52114", "D-77" and an empty third answer, and Continue still has to become
        // enabled.
        listOf("52114", "D-77", "").forEachIndexed { row, answer -> fields.getChildAt(row).findViewById<EditText>(R.id.et_fiscal_prompt).setText(answer) }
        waitUntil { binding.buttonContinue.isEnabled }

        val promptScreens = mutableListOf<Int>()
        // The listener adds one entry each time fleetPromptsFragment is reached, so size 2 means
        // the screen was opened twice.
        app.nav.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.fleetPromptsFragment) promptScreens += 1 }
        binding.buttonContinue.performClick()
        val screen = ComposeScreen(app)
        waitUntil { promptScreens.size == 1 && "Enter trailer" in screen.texts() }
        screen.type("A12", field = 0)
        // With only field 0 filled, Continue stays disabled.
        assertTrue(!screen.isEnabled("Continue"))
        screen.type("TR 9", field = 1)
        screen.click("Continue")
        // The second opening asks for the trip number and no longer shows the trailer prompt.
        waitUntil { promptScreens.size == 2 && "Enter trip number" in screen.texts() && "Enter trailer" !in screen.texts() }
        screen.type("4711", field = 0)
        screen.click("Continue")

        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        // The transaction id comes from the arguments of the details screen and is used to find
        // this purchase among the user's purchases.
        val transactionId = app.nav.currentBackStackEntry?.arguments?.getString("transactionId")
        val purchase = purchases(user).first { it["transactionId"].asString == transactionId }
        assertEquals("outside", purchase["terminalType"].asString)
        // The pump number typed on the pump screen reaches the purchase.
        assertEquals(3, purchase["pumpNumber"].asInt)
    }

    /** Opens the fleet prompts over the promo code screen, as the pay flows do; each answer list goes to [answers]. */
    private fun openPrompts(answers: MutableList<List<CapstoneFleetPromptData>>): PayHost {
        // The fleet prompts graph is added to the host's graph so the navigator can reach
        // R.id.nav_fleet_prompts from the promo code screen.
        startPayKoin(uiFleetPromptsModule())
        val host = PayHost(R.id.promoCodeFragment)
        host.nav.graph.addDestination(host.nav.navInflater.inflate(R.navigation.nav_fleet_prompts))
        host.fragment
        FleetPromptsNavigator(R.id.nav_fleet_prompts, host.nav, host.activity)
            .navigateToFleetPrompts(prompts) { answers += it }
        return host
    }

    @Test
    fun `the prompts screen refuses a short date and a wrong month`() {
        val answers = mutableListOf<List<CapstoneFleetPromptData>>()
        val host = openPrompts(answers)
        // Both the destination and the fragment type are awaited, because the back stack changes
        // before the fragment is created.
        waitUntil { host.nav.currentDestination?.id == R.id.fleetPromptsFragment && host.fragment is FleetPromptsFragment }
        waitUntil { "Fleet card details" in host.screen.texts() }
        val screen = host.screen

        // Continue waits until every prompt has a value
        screen.type("4711", field = 0)
        screen.type("VAN 7", field = 1)
        assertTrue(!screen.isEnabled("Continue"))
        // "129" has only three digits, so it is refused as a short date.
        screen.type("129", field = 2)
        screen.click("Continue")
        waitUntil { "Enter the date as MMYY." in screen.texts() }

        // "1399" has the right length but month 13, so the month error shows.
        screen.type("1399", field = 2)
        screen.click("Continue")
        waitUntil { "Enter a month from 01 to 12." in screen.texts() }
        // Refused answers never reach the caller's callback.
        assertTrue(answers.isEmpty())

        // "1229" passes, and the answers come back in prompt order with the typed values.
        screen.type("1229", field = 2)
        screen.click("Continue")
        waitUntil { answers.isNotEmpty() }
        assertEquals(
            listOf(CapstoneFleetPromptData("Driver ID", "4711"), CapstoneFleetPromptData("Vehicle", "VAN 7"), CapstoneFleetPromptData("Expiry", "1229")),
            answers.single()
        )
        // After answering, the screen closes back to the promo code screen.
        waitUntil { host.nav.currentDestination?.id == R.id.promoCodeFragment }
    }

    @Test
    fun `leaving the prompts screen without answering gives the caller an empty answer list`() {
        val answers = mutableListOf<List<CapstoneFleetPromptData>>()
        val host = openPrompts(answers)
        waitUntil { "Fleet card details" in host.screen.texts() }

        // Going back without answering still calls the callback once, with an empty list.
        host.nav.popBackStack()
        waitUntil { answers.isNotEmpty() }
        assertEquals(listOf(emptyList<CapstoneFleetPromptData>()), answers)
    }
}
