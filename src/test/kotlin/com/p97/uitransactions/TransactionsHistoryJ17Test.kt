package com.p97.uitransactions

import android.view.View
import com.p97.common.data.Status
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionType
import com.p97.testing.waitUntil
import com.p97.uitransactiondetails.details.TransactionDetailsFragmentArgs
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel
import com.p97.uitransactions.history.TransactionHistoryAdapter
import com.p97.uitransactions.history.TransactionHistoryViewModel
import com.p97.uitransactions.history.filters.TransactionFiltersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * J17: a signed-in user sees their purchase history, newest first, narrows it
 * by type and date, and opens a receipt with its paper copy and "e-mail me the receipt"; a receipt
 * that doesn't exist (a mistyped link) shows the error instead.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsHistoryJ17Test {
    private val scope = MainScope()

    @Before
    fun setUp() {
        startTransactionsKoin()
        signIn()
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    /** The history's rows as the history screen's list shows them. */
    private fun rows(history: TransactionHistoryViewModel): TransactionHistoryAdapter {
        val opened = mutableListOf<String>()
        val adapter = TransactionHistoryAdapter(object : TransactionHistoryAdapter.OnItemSelectedListener {
            override fun onItemSelected(transactionId: String, position: Int, view: View) { opened += transactionId }
        })
        scope.launch(Dispatchers.Main) {
            history.getAllTransactions.collectLatest { adapter.submitData(ShownScreen().lifecycle, it) }
        }
        return adapter
    }

    private fun TransactionHistoryAdapter.ids() = snapshot().items.map { it.transactionId }

    @Test
    fun historyListsFiltersAndOpensAReceipt() {
        val history = get<TransactionHistoryViewModel>(TransactionHistoryViewModel::class.java)
        assertEquals(TransactionHistoryViewModel.State.READY, history.state.value)
        val list = rows(history)
        waitUntil { list.itemCount == 6 }
        assertEquals(listOf("tx-0001", "tx-0002", "tx-0003", "tx-0004", "tx-0005", "tx-0006"), list.ids())

        // purchases made inside the store, then only those of the last 30 days
        val filters = get<TransactionFiltersViewModel>(TransactionFiltersViewModel::class.java)
        filters.updateTransactionTypeFilter(TransactionType.PayInStore, true)
        waitUntil { list.ids() == listOf("tx-0002", "tx-0004") }
        filters.updateDateRangeFilter(DateRangeType.Last30Days, true)
        waitUntil { list.ids() == listOf("tx-0002") }
        filters.resetFilter()
        waitUntil { list.itemCount == 6 }

        // the newest receipt
        val receipt = get<TransactionDetailsViewModel>(TransactionDetailsViewModel::class.java)
        receipt.init(TransactionDetailsFragmentArgs("tx-0001").toBundle())
        receipt.loadTransactionDetails(null)
        waitUntil { receipt.status.value == Status.SUCCESS && receipt.loading.value == false }
        val details = receipt.transactionDetails.value!!
        assertEquals("Northfuel Main St", details.storeName)
        assertEquals(34.64, details.totalAmount, 0.001)
        assertEquals("Regular Unleaded", details.lineItems!!.single().itemDescription)

        receipt.onViewPaperReceiptClick()
        assertTrue(receipt.navigateToRawReceipt.value!!.contains("TOTAL"))

        val sent = mutableListOf<Any>()
        receipt.emailReceiptSuccessEvent.observeForever { sent += it }
        receipt.sendReceiptToEmail()
        waitUntil { sent.isNotEmpty() }
    }

    @Test
    fun aReceiptThatDoesNotExistShowsTheError() {
        val receipt = get<TransactionDetailsViewModel>(TransactionDetailsViewModel::class.java)
        receipt.init(TransactionDetailsFragmentArgs("tx-9999").toBundle())
        receipt.loadTransactionDetails(null)
        waitUntil { receipt.status.value == Status.ERROR && receipt.loading.value == false }
        assertNull(receipt.transactionDetails.value)
    }
}
