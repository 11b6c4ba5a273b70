/*
 * Runs the fuel docket flow through FleetHost and checks the result in the repository. A fleet
 * card is picked before the fuel screen opens. The fuel, amount, driver id, plate and odometer are
 * then filled through the select screen and readByHand, and the docket is approved. The receipt is
 * taken with the camera, and the test polls today's dockets until the single docket shows as
 * Completed.
 */
package com.p97.ui.fleetexppayflows

import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.Docket
import com.p97.mfp.R
import com.p97.testing.waitUntil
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
 * J51: with a fleet card picked, a driver selects the fuel, enters the amount, the plate and the
 * odometer readings and the driver id, gets the docket approved and adds the receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J51FuelDocketTest {
    /**
     * Work left on the main looper is run off, so it does not spill into the next test.
     */
    @After
    fun tearDown() = FleetHost.closeAll()

    @Test
    fun fuelDocketIsApprovedAndItsReceiptCompletesIt() {
        // The card is picked before the fuel screen opens, so the flow starts with it.
        val host = FleetHost().apply { selectFleetCard(); open(R.id.fuelPayFlowFragment) }
        val screen = host.screen
        waitUntil { "Driver ID" in screen.texts() }
        // Next stays disabled until the required inputs are filled.
        assertFalse(screen.isEnabled("Next"))

        screen.click("Fuel type")
        host.shows(R.id.selectFuelFragment)
        waitUntil { "Diesel" in screen.texts() }
        screen.click("Premium")
        host.shows(R.id.fuelPayFlowFragment)
        // Field 0 takes the amount and field 1 the driver id.
        screen.type("45.5", field = 0)
        screen.type("D123", field = 1)

        screen.click("Registration plate")
        host.readByHand("AB123CD")
        host.shows(R.id.fuelPayFlowFragment)
        screen.click("Odometer")
        host.readByHand("48211")
        host.shows(R.id.fuelPayFlowFragment)
        // All three chosen values must show on the fuel screen before Next.
        waitUntil { screen.texts().containsAll(listOf("Premium", "AB123CD", "48211")) }

        screen.click("Next")
        waitUntil { "Docket approved" in screen.texts() }
        screen.click("OK")
        waitUntil { "Not now" in screen.texts() }
        screen.click("Upload receipt")
        host.shows(R.id.uploadReceiptFragment)
        host.camera(FleetHost.PHOTO)
        screen.click("Save")
        host.shows(R.id.fuelPayFlowFragment)

        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        val today = LocalDate.now()
        // The docket completes only after the receipt is saved, so today's dockets are polled
        // until the single one shows Completed.
        waitUntil {
            val dockets = runBlocking { repo.getDockets(today.toString(), today.plusDays(1).toString()) }
            (dockets as ResultWrapper.Success<List<Docket>>).data.singleOrNull()?.status == "Completed"
        }
        val docket = (runBlocking { repo.getDockets(today.toString(), today.plusDays(1).toString()) } as ResultWrapper.Success).data.single()
        assertEquals("Premium", docket.productName)
        assertEquals(45.5f, docket.authLimit)
        val answers = docket.prompts!!.associate { it.promptText to it.answer }
        // The "Vehicle number" prompt is left out, so only the three answers this flow entered are
        // compared.
        assertEquals(mapOf("Registration plate" to "AB123CD", "Odometer" to "48211", "Driver ID" to "D123"), answers - "Vehicle number")
        // The single photo saved from the camera is the docket's only receipt.
        assertTrue(docket.receiptImageIds.size == 1)
    }
}
