package com.p97.ui.appointments

import androidx.core.os.bundleOf
import com.p97.appointments.domain.model.AppointmentStatus
import com.p97.appointments.domain.repository.IAppointmentsRepository
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.mfp.R
import com.p97.testing.waitUntil
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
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
 * J50: a signed-in driver, in the app started as a device starts it, opens the invoice of an
 * appointment, picks one of their cards on the app's wallet list and pays it; the receipt follows.
 * A card the server doesn't know ends on the payment's error screen.
 */
@RunWith(RobolectricTestRunner::class)
// tall enough for the whole invoice and receipt
@Config(qualifiers = "w360dp-h4000dp")
class InvoiceJ50Test {
    private var host: AppointmentsApp? = null

    @After
    fun tearDown() {
        host?.close()
    }

    /** A card the user adds to their wallet, as the wallet list then hands it on. */
    private fun addedCard(number: String): Wallet = runBlocking {
        val wallets = get<WalletsRepository>(WalletsRepository::class.java)
        val added = wallets.startAddCardFlow(CardData(number, "1229", "123", "60601"), "p97token")
        assertEquals(added.message, Status.SUCCESS, added.status)
        wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "p97token" }.wallets
            .first { it.userPaymentSourceId == added.data!!.userPaymentSourceId }
    }

    private fun AppointmentsApp.invoice(id: Long) = open(R.id.invoiceDetailsFragment, bundleOf("invoiceId" to id))

    @Test
    fun invoiceIsPaidWithTheCardPickedAndTheReceiptShows() {
        val host = AppointmentsApp {
            addedCard("5500 0000 0000 0004")
            addedCard("4111 1111 1111 1111")
        }.also { this.host = it }
        host.invoice(7001)
        waitUntil { "Pay invoice" in host.screen.texts() }
        val shown = host.screen.texts()
        assertTrue(shown.containsAll(listOf("Invoice", "Amount due", "$200.00", "APT-5510", "PO-88290, PO-88291, PO-88292", "TR-4471", "Maria Lopez")))
        // the charges in their order, each with its quantity, after the total
        val charges = shown.subList(shown.indexOf("Charges"), shown.size)
        assertEquals(listOf("Total", "$200.00", "Unloading fee (1)", "$150.00", "Pallet handling (4)", "$12.50"), charges.subList(1, 7))

        // the user leaves the wallet list without picking a card: nothing is paid
        host.screen.click("Pay invoice")
        host.pickWallet(null)
        waitUntil { host.nav.currentDestination?.id == R.id.invoiceDetailsFragment && "Pay invoice" in host.screen.texts() }
        assertFalse(runBlocking { invoice(7001) }.invoiceStatuses!!.contains("Paid"))

        host.screen.click("Pay invoice")
        host.pickWallet("1111")
        waitUntil { "Receipt" in host.screen.texts() && "Done" in host.screen.texts() }
        val receipt = host.screen.texts()
        assertTrue(receipt.containsAll(listOf("Amount paid", "INV-20417", "Visa ...1111", "Riverside Distribution Center")))
        val paid = runBlocking { invoice(7001) }
        assertEquals(AppointmentStatus.PaymentComplete, paid.appointment!!.currentStatus)
        assertTrue(paid.paidTransaction!!.partnerTransactionId!! in receipt)

        host.screen.click("Done")
        waitUntil { host.nav.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun cardTheServerDoesNotKnowEndsOnThePaymentError() {
        lateinit var removed: Wallet
        val host = AppointmentsApp {
            removed = addedCard("4111 1111 1111 1111")
            runBlocking { get<WalletsRepository>(WalletsRepository::class.java).deleteCard(removed.userPaymentSourceId) }
        }.also { this.host = it }
        host.invoice(7001)
        waitUntil { "Pay invoice" in host.screen.texts() }
        host.screen.click("Pay invoice")
        host.handBack(removed)
        waitUntil { "Payment failed" in host.screen.texts() && "OK" in host.screen.texts() }
        host.screen.click("OK")
        host.screen.click("Back to invoice")
        waitUntil { host.nav.currentDestination?.id == R.id.invoiceDetailsFragment }
        assertFalse(runBlocking { invoice(7001) }.invoiceStatuses!!.contains("Paid"))
    }

    private suspend fun invoice(id: Long) =
        (get<IAppointmentsRepository>(IAppointmentsRepository::class.java).getInvoice(id) as ResultWrapper.Success).data!!
}
