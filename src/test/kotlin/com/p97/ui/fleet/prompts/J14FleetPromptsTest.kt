package com.p97.ui.fleet.prompts

import com.p97.mfp.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J14: a fleet card asks its prompts (driver id, vehicle, card expiry date); the driver answers them on
 * the prompts screen, which the app opens through its fleet prompts navigator, and the answers go
 * back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J14FleetPromptsTest {

    private val prompts = listOf(
        CapstoneFleetCardPrompt("Driver ID", true, "numeric"),
        CapstoneFleetCardPrompt("Vehicle", false, "alphaNumeric"),
        CapstoneFleetCardPrompt("Expiry", true, "date"),
    )

    @Before
    fun setUp() {
        startPayKoin(uiFleetPromptsModule())
    }

    @After
    fun tearDown() {
        PayHost.closeAll()
        stopKoin()
    }

    private fun open(host: PayHost): MutableList<List<CapstoneFleetPromptData>> {
        val answers = mutableListOf<List<CapstoneFleetPromptData>>()
        host.fragment
        FleetPromptsNavigator(R.id.nav_fleet_prompts, host.nav, host.activity)
            .navigateToFleetPrompts(prompts) { answers += it }
        waitUntil { host.nav.currentDestination?.id == R.id.fleetPromptsFragment && host.fragment is FleetPromptsFragment }
        waitUntil { "Fleet card details" in host.screen.texts() }
        return answers
    }

    @Test
    fun `J14 the driver answers the prompts after a short date and a wrong month`() {
        val host = PayHost(R.id.promoCodeFragment)
        val answers = open(host)
        val screen = host.screen

        // Continue waits until every prompt has a value
        screen.type("4711", field = 0)
        screen.type("VAN 7", field = 1)
        assertTrue(!screen.isEnabled("Continue"))
        screen.type("129", field = 2)
        screen.click("Continue")
        waitUntil { "Enter the date as MMYY." in screen.texts() }

        screen.type("1399", field = 2)
        screen.click("Continue")
        waitUntil { "Enter a month from 01 to 12." in screen.texts() }
        assertTrue(answers.isEmpty())

        screen.type("1229", field = 2)
        screen.click("Continue")
        waitUntil { answers.isNotEmpty() }
        assertEquals(
            listOf(CapstoneFleetPromptData("Driver ID", "4711"), CapstoneFleetPromptData("Vehicle", "VAN 7"), CapstoneFleetPromptData("Expiry", "1229")),
            answers.single()
        )
        waitUntil { host.nav.currentDestination?.id == R.id.promoCodeFragment }
    }
}
