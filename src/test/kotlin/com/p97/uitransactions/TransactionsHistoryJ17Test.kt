/*
 * Drives the app end to end under Robolectric as a signed-in member: each test launches the app,
 * waits on the navigation controller's current destination, then reads the screen's adapter or
 * view model to see what the backend returned. The history test goes from the More tab through the
 * list and its filter chips into one receipt. The other two start at a deep link to a transaction
 * id the backend does not return, check the error state, and check that Retry sends a new request.
 * The @Before sign-in runs before each test's launchApp, so every test starts with a member
 * session.
 */
package com.p97.uitransactions

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.testing.screen
import com.p97.testing.signInMember
import com.p97.common.data.Status
import com.p97.mfp.R
import com.p97.testing.backendLog
import com.p97.testing.click
import com.p97.testing.launchApp
import com.p97.testing.nav
import com.p97.testing.tap
import com.p97.testing.waitUntil
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.uitransactions.history.TransactionsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: a signed-in user opens the purchase history from More, newest first, narrows it by type and
 * date, and opens a receipt with its paper copy and "e-mail me the receipt"; a receipt that doesn't
 * exist (a mistyped link) shows the error instead.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsHistoryJ17Test {

    @Before
    fun setUp() = signInMember()

    @Test
    fun historyListsFiltersAndOpensAReceipt() {
        val app = launchApp()
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        app.screen(com.p97.mfp.ui.bottomnav.BottomNavContainerFragment::class.java)
        // Setting selectedItemId acts like a tap on the More item, so the tab switches through the
        // view's item-selected listener.
        app.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.moreFragment
        app.click("Transaction history")
        waitUntil { app.nav.currentDestination?.id == R.id.transactionsFragment }
        val history = app.screen(TransactionsHistoryFragment::class.java)
        val list = history.adapter
        // Reads the paging adapter's current snapshot, so it sees only items already delivered; it
        // is called again inside each waitUntil.
        fun ids() = list.snapshot().items.map { it.transactionId }
        // Waits on the count because the pages arrive asynchronously; six is the full list before
        // any filter.
        waitUntil { list.itemCount == 6 }
        assertEquals(listOf("tx-0001", "tx-0002", "tx-0003", "tx-0004", "tx-0005", "tx-0006"), ids())

        // the filter bar: purchases made inside the store, then only those of the last 30 days
        val bar = history.requireView()
        bar.tap("Pay inside")
        // The chips combine: "Pay inside" keeps tx-0002 and tx-0004 of the six, and adding "Last
        // 30 days" leaves only tx-0002.
        waitUntil { ids() == listOf("tx-0002", "tx-0004") }
        bar.tap("Last 30 days")
        waitUntil { ids() == listOf("tx-0002") }
        // A second tap on each chip turns it off again, bringing the list back to all six.
        bar.tap("Pay inside")
        bar.tap("Last 30 days")
        waitUntil { list.itemCount == 6 }

        // the newest receipt, as its row opens it
        list.createOnClickListener("tx-0001", 0).onClick(View(app))
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val receipt = app.screen(TransactionDetailsFragment::class.java).viewModel
        // Waits for loading to end as well as success, so transactionDetails is read only after
        // the load finishes.
        waitUntil { receipt.status.value == Status.SUCCESS && receipt.loading.value == false }
        val details = receipt.transactionDetails.value!!
        assertEquals("Northfuel Main St", details.storeName)
        // The 0.001 delta compares the Double total without exact floating-point equality.
        assertEquals(34.64, details.totalAmount, 0.001)
        assertEquals("Regular Unleaded", details.lineItems!!.single().itemDescription)

        receipt.onViewPaperReceiptClick()
        // The event carries the paper receipt's text; "TOTAL" only shows it is the receipt body.
        assertTrue(receipt.navigateToRawReceipt.value!!.contains("TOTAL"))

        val sent = mutableListOf<Any>()
        // The observer is attached before the send, so the one-shot success event is not missed.
        receipt.emailReceiptSuccessEvent.observeForever { sent += it }
        receipt.sendReceiptToEmail()
        waitUntil { sent.isNotEmpty() }
    }

    @Test
    fun aReceiptThatDoesNotExistShowsTheError() {
        val app = launchApp("p97://transaction/tx-9999")
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val receipt = app.screen(TransactionDetailsFragment::class.java).viewModel
        waitUntil { receipt.status.value == Status.ERROR && receipt.loading.value == false }
        assertNull(receipt.transactionDetails.value)
    }

    @Test
    fun retryOnTheErrorAsksForTheReceiptAgain() {
        val app = launchApp("p97://transaction/tx-9999")
        waitUntil { app.nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val receipt = app.screen(TransactionDetailsFragment::class.java).viewModel
        waitUntil { receipt.status.value == Status.ERROR && receipt.loading.value == false }
        // Counts backend log lines that name the id; the count taken before Retry separates the
        // retry's request from the first load's.
        fun asked() = backendLog().count { "tx-9999" in it }
        val before = asked()

        app.click("Retry")
        waitUntil(10_000) { asked() > before }
    }
}
