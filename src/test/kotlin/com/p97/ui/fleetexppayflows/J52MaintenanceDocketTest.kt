/*
 * Drives the maintenance pay flow end to end on a tall Robolectric screen, then reads back the
 * stored docket. The test moves through the flow in order: it picks the type, types the fields,
 * reads the plate and odometer by hand, takes two photos and asks for approval. Each host.shows
 * call checks the destination after a step, so a step that lands elsewhere fails at once. The
 * final checks read the docket through the Koin-provided repository, so they test what was stored
 * rather than what the screen showed.
 */
package com.p97.ui.fleetexppayflows

import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.fleet.domain.models.DocketType
import com.p97.mfp.R
import com.p97.testing.waitUntil
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J52: with a fleet card picked, a driver chooses the maintenance type among the card's services,
 * enters the amount, readings and driver id, adds two photos of the work and gets the docket
 * approved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J52MaintenanceDocketTest {
    /**
     * Runs after every test, even a failed one, so hosts opened by one test do not carry into the
     * next.
     */
    @After
    fun tearDown() = FleetHost.closeAll()

    @Test
    fun maintenanceDocketWithItsPhotosIsApproved() {
        val host = FleetHost().apply { selectFleetCard(); open(R.id.maintenancePayFlowFragment) }
        val screen = host.screen
        waitUntil { "Driver ID" in screen.texts() }

        screen.click("Maintenance type")
        host.shows(R.id.maintenanceTypesSelectionFragment)
        waitUntil { "Oil change" in screen.texts() }
        // The list must hold only the card's maintenance services, with no fuel grade and no
        // service from the other flow.
        assertFalse("Regular" in screen.texts() || "Car wash" in screen.texts())
        screen.click("Tire rotation")
        host.shows(R.id.maintenancePayFlowFragment)
        // Fields are addressed by index: 0 is the amount and 2 the driver id, which the prompts
        // map below expects under Driver ID.
        screen.type("65.5", field = 0)
        screen.type("D456", field = 2)
        screen.click("Registration plate")
        host.readByHand("XY987")
        host.shows(R.id.maintenancePayFlowFragment)
        screen.click("Odometer")
        host.readByHand("51002")
        host.shows(R.id.maintenancePayFlowFragment)

        screen.click("Maintenance photos")
        host.shows(R.id.capturePhotosFragment)
        host.camera(FleetHost.PHOTO)
        screen.click("Add more")
        host.camera(FleetHost.PHOTO)
        screen.click("Submit")
        host.shows(R.id.maintenancePayFlowFragment)
        waitUntil { "Photos added" in screen.texts() }

        screen.click("Next")
        waitUntil { "Docket approved" in screen.texts() }
        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        val today = LocalDate.now()
        // The window runs from today to tomorrow as ISO dates. The cast fails on any result that
        // is not Success, and single() fails on zero or several dockets.
        val docket = (runBlocking { repo.getDockets(today.toString(), today.plusDays(1).toString()) } as ResultWrapper.Success).data.single()
        assertEquals(DocketType.Maintenance, docket.paymentFlow)
        assertEquals("Tire rotation", docket.productName)
        assertEquals(65.5f, docket.authLimit)
        assertEquals(2, docket.otherImageIds.size)
        // Each prompt's text keys its answer, so a repeated prompt text would keep only its last
        // answer.
        assertEquals(
            mapOf("Registration plate" to "XY987", "Odometer" to "51002", "Driver ID" to "D456"),
            docket.prompts!!.associate { it.promptText to it.answer }
        )
    }
}
