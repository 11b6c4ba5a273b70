package com.p97.ui.appointments

import androidx.core.os.bundleOf
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.appointments.domain.usecase.GetLatestAppointmentUseCase
import com.p97.common.data.ResultWrapper
import com.p97.managers.stateholder.LatestAppointmentStateHolder
import com.p97.mfp.R
import com.p97.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J49: a signed-in driver, in the app started as a device starts it, reviews a new service
 * appointment and confirms it (where they are goes with the confirmation) or rejects it; the app's
 * latest appointment follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AppointmentDetailsJ49Test {
    private lateinit var holder: LatestAppointmentStateHolder
    private lateinit var host: AppointmentsApp

    @Before
    fun setUp() {
        host = AppointmentsApp()
        holder = get(LatestAppointmentStateHolder::class.java)
        // the app's holder of the user's latest appointment, which no screen of the app fills
        val latest = runBlocking { get<GetLatestAppointmentUseCase>(GetLatestAppointmentUseCase::class.java)() }
        holder.update((latest as ResultWrapper.Success).data)
        waitUntil { holder.getLatestAppointment().value?.id == 1001L }
    }

    @After
    fun tearDown() = host.close()

    private fun AppointmentsApp.details(id: Long) = open(R.id.appointmentDetailsFragment, bundleOf("appointmentId" to id))

    @Test
    fun newAppointmentIsReviewedConfirmedAndAnotherRejected() {
        host.details(1001)
        waitUntil { "Confirm" in host.screen.texts() }
        val shown = host.screen.texts()
        assertTrue(shown.containsAll(listOf("Appointment details", "PO-88310, PO-88311", "Riverside Grocers", "Great Lakes Foods",
            "Swift Haul Co", "Riverside Distribution Center", "Dock A", "Door 3", "Maria Lopez", "+13125550101", "Reject")))

        // the phone doesn't know where it is yet: the app asks for the location and confirms nothing
        host.screen.click("Confirm")
        waitUntil { "Your location is not available. Turn on location and try again." in host.screen.texts() }
        host.screen.click("OK")
        assertEquals(listOf(AppointmentStatus.New), runBlocking { appointment(1001).statuses })

        deviceLocatedAt(41.88, -87.63)
        host.screen.click("Confirm")
        waitUntil { host.nav.currentDestination?.id == R.id.homeFragment }
        waitUntil { holder.getLatestAppointment().value?.currentStatus == AppointmentStatus.Confirmed }

        // opened again, it shows its status instead of the choice
        host.details(1001)
        waitUntil { "Status" in host.screen.texts() }
        assertTrue("Confirmed" in host.screen.texts())
        assertFalse("Confirm" in host.screen.texts())
        host.nav.popBackStack()

        host.details(1002)
        waitUntil { "Reject" in host.screen.texts() }
        assertTrue("PO-88320" in host.screen.texts())
        host.screen.click("Reject")
        waitUntil { host.nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(AppointmentStatus.Rejected, runBlocking { appointment(1002).currentStatus })
        // the latest appointment is another one, which stays as it was
        assertEquals(AppointmentStatus.Confirmed, holder.getLatestAppointment().value?.currentStatus)
    }

    @Test
    fun appointmentCancelledMeanwhileCannotBeConfirmed() {
        deviceLocatedAt(41.88, -87.63)
        host.details(1002)
        waitUntil { "Confirm" in host.screen.texts() }
        // the dispatcher cancels it while the driver is looking at it
        runBlocking { get<IAppointmentsRepository>(IAppointmentsRepository::class.java).rejectAppointment(1002) }

        host.screen.click("Confirm")
        waitUntil { "Appointment cancelled" in host.screen.texts() }
        assertTrue("This appointment was cancelled and can no longer be confirmed." in host.screen.texts())
        host.screen.click("Continue")
        waitUntil { host.nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(AppointmentStatus.Rejected, runBlocking { appointment(1002).currentStatus })
    }

    private suspend fun appointment(id: Long) =
        (get<IAppointmentsRepository>(IAppointmentsRepository::class.java).getAppointment(id) as ResultWrapper.Success).data!!
}
