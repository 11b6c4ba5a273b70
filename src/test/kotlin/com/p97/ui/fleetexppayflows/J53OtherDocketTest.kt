package com.p97.ui.fleetexppayflows

import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.Docket
import com.p97.fleet.domain.models.DocketType
import com.p97.mfp.R
import com.p97.testing.backendLog
import com.p97.testing.ComposeScreen
import com.p97.testing.waitUntil
import com.p97.walletui.tapRow
import com.p97.walletui.walletselection.WalletSelectionAdapter
import com.p97.walletui.walletselection.WalletSelectionFragment
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J53: a driver asks approval for another service (not fuel, not maintenance): a zero amount and a
 * blank driver id keep the approval back, a payment card that is not a fleet card is refused and
 * the fleet card picked instead is approved; an amount above the card's limit is refused, on retry
 * too, and the driver is offered another payment method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J53OtherDocketTest {
    @After
    fun tearDown() = FleetHost.closeAll()

    /** The other flow with Parking chosen and the plate and odometer read; its screen. */
    private fun parking(host: FleetHost): ComposeScreen {
        val screen = host.screen
        waitUntil { "Driver ID" in screen.texts() }
        screen.click("Service type")
        host.shows(R.id.serviceSelectionFragment)
        waitUntil { "Car wash" in screen.texts() }
        assertFalse("Oil change" in screen.texts() || "Regular" in screen.texts())
        screen.click("Parking")
        host.shows(R.id.otherPayFlowFragment)
        screen.click("Registration plate")
        host.readByHand("KL55MN")
        host.shows(R.id.otherPayFlowFragment)
        screen.click("Odometer")
        host.readByHand("7300")
        host.shows(R.id.otherPayFlowFragment)
        return screen
    }

    private fun approvalsAsked(): Int = backendLog().count { it.startsWith("POST /v5/docket/fleet") }

    private fun dockets(): List<Docket> {
        val today = LocalDate.now()
        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        return (runBlocking { repo.getDockets(today.toString(), today.plusDays(1).toString()) } as ResultWrapper.Success).data
    }

    @Test
    fun otherDocketIsApprovedOnceItsMistakesAreMended() {
        val host = FleetHost()
        val fleetCard = host.selectFleetCard()
        host.selectFleetCard("4000056655665556", "p97token")
        host.open(R.id.otherPayFlowFragment)
        val screen = parking(host)
        screen.type("0", field = 0)
        screen.type(" ", field = 2)
        waitUntil { screen.texts().windowed(2).contains(listOf("Service amount", "0")) }
        assertFalse(screen.isEnabled("Get approval"))

        screen.type("20", field = 0)
        screen.type("D789", field = 2)
        screen.click("Get approval")
        // the payment card picked first is refused; the fleet card picked instead gets the approval
        val refusal = "This card cannot pay for dockets."
        waitUntil { refusal in screen.texts() }
        screen.click("Change payment method")
        host.shows(R.id.walletSelectionFragment)
        val list = (host.fragment as WalletSelectionFragment).viewBinding.recyclerviewWallets
        val shown = { (list.adapter as WalletSelectionAdapter).wallets }
        waitUntil { shown().any { it.userPaymentSourceId == fleetCard.userPaymentSourceId } }
        list.tapRow(shown().indexOfFirst { it.userPaymentSourceId == fleetCard.userPaymentSourceId })
        host.shows(R.id.otherPayFlowFragment)
        // the fleet card's prompts are asked anew
        waitUntil { refusal !in screen.texts() && "D789" !in screen.texts() }
        screen.click("Odometer")
        host.readByHand("7300")
        host.shows(R.id.otherPayFlowFragment)
        screen.type("D789", field = 2)
        screen.click("Get approval")
        waitUntil { "Docket approved" in screen.texts() }
        val docket = dockets().single()
        assertEquals(fleetCard.userPaymentSourceId.toString(), docket.userPaymentSourceId)
        assertEquals(DocketType.Other, docket.paymentFlow)
        assertEquals("Parking", docket.productName)
        assertEquals(20f, docket.authLimit)
    }

    @Test
    fun amountAboveTheCardsLimitIsRefusedOnRetryToo() {
        val host = FleetHost().apply { selectFleetCard(); open(R.id.otherPayFlowFragment) }
        val screen = parking(host)
        screen.type("200", field = 0)
        screen.type("D789", field = 2)
        screen.click("Get approval")
        val refusal = "The amount is above the card's limit for one purchase."
        waitUntil { refusal in screen.texts() }
        val asked = approvalsAsked()
        screen.click("Try again")
        waitUntil { approvalsAsked() == asked + 1 }
        waitUntil { refusal in screen.texts() }
        assertTrue(dockets().isEmpty())
        screen.click("Change payment method")
        host.shows(R.id.walletSelectionFragment)
    }
}
