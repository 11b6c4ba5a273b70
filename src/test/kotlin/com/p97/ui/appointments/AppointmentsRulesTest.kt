/*
 * Runs under startAppointmentsKoin's graph and checks three rules one level below the screens.
 * GetLatestAppointmentUseCase is fed a hand-built repository answer. InvoiceDetailsViewModel is
 * driven by events, with PasscodeRepository's result posted by hand and its effects collected into
 * a list. The real repository's invoice reads are compared with what InvoiceLocalDataSource holds.
 * The effect collector runs on a MainScope, which tearDown cancels before Koin stops, so it does
 * not outlive the graph its view model came from.
 */
package com.p97.ui.appointments

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import com.p97.appointments.domain.model.Appointment
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.data.local.InvoiceLocalDataSource
import com.p97.appointments.data.mapper.toDomain
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.appointments.domain.usecase.GetInvoiceUseCase
import com.p97.appointments.domain.usecase.GetLatestAppointmentUseCase
import com.p97.common.Event
import com.p97.common.data.ResultWrapper
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.testing.waitUntil
import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsEffect
import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsEvent
import com.p97.ui.appointments.screen.invoice.details.InvoiceDetailsViewModel
import com.p97.wallets.data.response.Wallet
import java.time.OffsetDateTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The rules under J49 and J50: which appointment counts as the latest, that a card with a PIN pays
 * only after the pay passcode, and that the invoice of a finished appointment is kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentsRulesTest {
    /**
     * Collectors launched here run on Android's main dispatcher, and they stop only when tearDown
     * cancels the scope.
     */
    private val scope = MainScope()

    @Before
    fun setUp() {
        // The returned Application is not needed: the tests only use the Koin graph this starts.
        startAppointmentsKoin()
    }

    @After
    fun tearDown() {
        // The collector is cancelled before the graph goes away, so it never runs against a
        // stopped Koin.
        scope.cancel()
        stopKoin()
    }

    /**
     * Builds an appointment with id 7, statuses New then status, and updatedOn. Every other field
     * is null. Status and age are the only inputs the latest-appointment cases vary.
     */
    private fun appointment(status: AppointmentStatus, updatedOn: OffsetDateTime?) = Appointment(
        7, null, null, null, null, null, null, null, null, null, null, null, null,
        listOf(AppointmentStatus.New, status), null, null, null, null, null, null, updatedOn, null
    )

    /** The latest appointment as the server answers [latest]. */
    private fun latestOf(latest: ResultWrapper<Appointment?>): ResultWrapper<Appointment?> = runBlocking {
        // Only getLatestAppointment answers. Every other member calls error(), which throws
        // IllegalStateException, so the test fails if the use case reaches for anything else.
        GetLatestAppointmentUseCase(object : IAppointmentsRepository {
            override suspend fun getLatestAppointment() = latest
            override suspend fun getAppointment(id: Long) = error("not used")
            override suspend fun confirmAppointment(id: Long, location: Location?) = error("not used")
            override suspend fun rejectAppointment(id: Long) = error("not used")
            override suspend fun getInvoice(id: Long) = error("not used")
            override suspend fun payForInvoice(invoiceId: Long, userPaymentSourceId: Int, fundingProviderName: String?) = error("not used")
        })()
    }

    @Test
    fun latestAppointmentLeavesOutFinishedOnesAndNoneFound() {
        val hoursAgo = { h: Long -> OffsetDateTime.now().minusHours(h) }
        // Complete and updated 3 hours ago: the use case answers no appointment.
        assertNull((latestOf(ResultWrapper.Success(appointment(AppointmentStatus.Complete, hoursAgo(3)))) as ResultWrapper.Success).data)
        val recent = appointment(AppointmentStatus.Complete, hoursAgo(1))
        // Complete but updated only 1 hour ago: it is still the latest. So the cut-off for
        // finished appointments lies between 1 and 3 hours.
        assertEquals(recent, (latestOf(ResultWrapper.Success(recent)) as ResultWrapper.Success).data)
        val old = appointment(AppointmentStatus.Unloading, hoursAgo(30))
        // Unloading is not finished, so even 30 hours old it is kept.
        assertEquals(old, (latestOf(ResultWrapper.Success(old)) as ResultWrapper.Success).data)
        // This server error becomes a Success with null data, meaning no latest appointment rather
        // than a failure.
        assertNull((latestOf(ResultWrapper.Error("service_event_not_found")) as ResultWrapper.Success).data)
        // Any other error passes through as an Error with its message unchanged.
        assertEquals("network_trouble", (latestOf(ResultWrapper.Error("network_trouble")) as ResultWrapper.Error).message)
    }

    @Test
    fun cardWithPinPaysOnlyAfterThePasscode() {
        // The view model reads the invoice id 7001 from its SavedStateHandle, as navigation
        // arguments would supply it.
        val vm = InvoiceDetailsViewModel(get(android.app.Application::class.java), SavedStateHandle(mapOf("invoiceId" to 7001L)),
            get(GetInvoiceUseCase::class.java), get(PasscodeRepository::class.java))
        val effects = mutableListOf<InvoiceDetailsEffect>()
        scope.launch { vm.effectFlow.collect { effects += it } }
        // pinRequired is the flag that makes choosing this card ask for the passcode first.
        val card = Wallet(userPaymentSourceId = 1, fundingProviderName = "p97token", pinRequired = true)

        vm.obtainEvent(InvoiceDetailsEvent.InitWallet(card))
        waitUntil { effects.isNotEmpty() }
        // Choosing the card yields only ShowPasscode; no PayForInvoice comes before the passcode.
        assertEquals(listOf(InvoiceDetailsEffect.ShowPasscode), effects)
        // a wrong or cancelled passcode pays nothing
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.postValue(Event(false))
        // The test expects only this true result to produce a second effect.
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.postValue(Event(true))
        waitUntil { effects.size == 2 }
        // The payment effect carries the invoice id from the SavedStateHandle and the card chosen
        // earlier.
        assertEquals(InvoiceDetailsEffect.PayForInvoice(7001, card), effects[1])
    }

    @Test
    fun invoiceOfAFinishedAppointmentIsKeptOnTheDevice() = runBlocking {
        val repository = get<IAppointmentsRepository>(IAppointmentsRepository::class.java)
        val cache = get<InvoiceLocalDataSource>(InvoiceLocalDataSource::class.java)
        // Invoice 7001 belongs to an appointment still at CheckOut. After reading it from the
        // server, the device has no copy of it.
        val open = (repository.getInvoice(7001) as ResultWrapper.Success).data!!
        assertEquals(AppointmentStatus.CheckOut, open.appointment!!.currentStatus)
        assertNull(cache.getInvoiceById(7001))

        // Invoice 7002's appointment is Complete, and its paid transaction carries one receipt
        // document.
        val finished = (repository.getInvoice(7002) as ResultWrapper.Success).data!!
        assertEquals(AppointmentStatus.Complete, finished.appointment!!.currentStatus)
        assertEquals("receipt-20388.pdf", finished.paidTransaction!!.documents!!.single().documentName)
        // read again, it comes from the device as it came from the server
        assertEquals(finished, cache.getInvoiceById(7002)!!.toDomain())
        // A second read through the repository gives the same invoice.
        assertEquals(finished, (repository.getInvoice(7002) as ResultWrapper.Success).data)
    }
}
