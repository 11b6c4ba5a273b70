package com.p97.ui.fleetexppayflows

import com.p97.common.data.ResultWrapper
import com.p97.fleet.domain.IFleetPaymentFlowsRepository
import com.p97.mfp.R
import com.p97.testing.backendLog
import com.p97.testing.waitUntil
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
 * J54: a driver adds the receipt and the service photos of a docket. The camera is a device that
 * Robolectric has not: the camera app's part is played here, writing an image file where the app
 * asks for the photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class J54DocketPhotosTest {
    @After
    fun tearDown() = FleetHost.closeAll()

    private lateinit var docketId: String

    /** The details of a docket approved as the pay flows ask for it, opened from the app's Dockets screen. */
    private fun details(product: String, type: String): FleetHost {
        val host = FleetHost()
        docketId = host.approved(product, 30f, "D1")
        host.dockets()
        waitUntil { type in host.screen.texts() }
        host.screen.click(type)
        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        return host
    }

    private fun imagesFetched(): Int =
        backendLog().count { it.startsWith("GET /v5/image/fleet/") && it.endsWith("200") }

    @Test
    fun receiptPhotoCompletesTheDocket() {
        val host = details("001", "Fuel")
        waitUntil { "Regular" in host.screen.texts() }
        host.screen.click("Upload receipt photos")
        waitUntil { host.nav.currentDestination?.id == R.id.uploadReceiptFragment }

        host.camera(null)
        waitUntil { "Retake" in host.screen.texts() }
        assertFalse(host.screen.isEnabled("Save"))

        host.screen.click("Retake")
        host.camera(FleetHost.PHOTO)
        waitUntil { host.screen.isEnabled("Save") }
        // a second tap while the photo uploads sends it no second time
        host.screen.click("Save")
        host.screen.click("Save")

        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        waitUntil { "Status: Completed" in host.screen.texts() }
        assertFalse("Upload receipt photos" in host.screen.texts())
        val settled = System.currentTimeMillis() + 3_000
        waitUntil { System.currentTimeMillis() > settled }
        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        assertEquals(1, (runBlocking { repo.loadDockedByTransactionId(docketId) } as ResultWrapper.Success).data!!.receiptImageIds.size)

        val fetched = imagesFetched()
        host.screen.click("Receipt photos")
        waitUntil { host.nav.currentDestination?.id == R.id.photoViewerFragment }
        waitUntil { imagesFetched() == fetched + 1 }
    }

    @Test
    fun servicePhotosAreAddedToTheDocket() {
        val host = details("M01", "Maintenance")
        waitUntil { "Oil change" in host.screen.texts() }
        host.screen.click("Upload maintenance photos")
        waitUntil { host.nav.currentDestination?.id == R.id.capturePhotosFragment }

        host.camera(FleetHost.PHOTO)
        host.screen.click("Add more")
        host.camera(FleetHost.PHOTO)
        host.screen.click("Submit")

        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        waitUntil(15_000) { host.screen.texts().windowed(2).contains(listOf("Maintenance photos", "2")) }

        val fetched = imagesFetched()
        host.screen.click("Maintenance photos")
        waitUntil { host.nav.currentDestination?.id == R.id.photoViewerFragment }
        waitUntil { imagesFetched() == fetched + 2 }

        // back on the details, which show again, the photos are not sent again: the server holds the two taken
        host.nav.popBackStack()
        waitUntil { host.nav.currentDestination?.id == R.id.docketDetailsFragment }
        val settled = System.currentTimeMillis() + 3_000
        waitUntil { System.currentTimeMillis() > settled }
        val repo = get<IFleetPaymentFlowsRepository>(IFleetPaymentFlowsRepository::class.java)
        assertEquals(2, (runBlocking { repo.loadDockedByTransactionId(docketId) } as ResultWrapper.Success).data!!.otherImageIds.size)
    }
}
