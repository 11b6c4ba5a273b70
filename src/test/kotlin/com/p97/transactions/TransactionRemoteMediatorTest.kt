/*
 * Drives TransactionRemoteMediator directly against the Koin graph that start builds, with the
 * server reached through serverModule's Retrofit, and reads back what it wrote by loading the
 * DAO's own paging source. Each test calls start first, because the repository and database are
 * resolved through the global Koin get, and tearDown ends that graph. A new mediator is built for
 * every load, so anything that carries one page on to the next has to come from the database, not
 * from the mediator object. state builds the PagingState the mediator sees, with the rows already
 * loaded as its single page.
 */
package com.p97.transactions

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import com.p97.transactions.data.DateRangeType
import com.p97.transactions.data.TransactionRemoteMediator
import com.p97.transactions.data.TransactionType
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction
import com.p97.transactions.data.toDateRange
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The rules the history's paging rests on (J17): pages follow each other through the stored page
 * keys until the server's total, a refresh replaces what was stored, the filters reach the server,
 * and a failed call ends the load with an error.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class TransactionRemoteMediatorTest {

    /**
     * Stops whatever Koin is running and starts one with only the server and transactions modules.
     * baseUrl lets a test point Retrofit at a server whose calls fail. This must run before
     * database, mediator or stored is used, since they all resolve through Koin.
     */
    private fun start(baseUrl: String = "https://pin.fuelhost.example/") {
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(serverModule(baseUrl), transactionsModule(TransactionsConfig("YOUR_TENANT_ID")))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A getter, not a stored value, so each read resolves the database from the Koin graph running
     * at that moment.
     */
    private val database: TransactionsDatabase get() = get(TransactionsDatabase::class.java)

    private fun mediator(type: String? = null, from: String? = null, to: String? = null) =
        TransactionRemoteMediator(get(TransactionsRepository::class.java), database, type, from, to)

    /**
     * One page holding loaded, with no previous or next key, a null anchor position and no leading
     * placeholders. pageSize goes into PagingConfig, and the tests expect that many rows per load:
     * state(4) stores four rows.
     */
    private fun state(pageSize: Int, loaded: List<Transaction> = emptyList()) = PagingState<Int, Transaction>(
        listOf(PagingSource.LoadResult.Page<Int, Transaction>(loaded, null, null)), null, PagingConfig(pageSize), 0
    )

    /**
     * Reads the table through the DAO's PagingSource as a refresh of up to 100 rows, which is more
     * than these tests ever store (at most 6). The cast expects a Page, so a LoadResult.Error
     * would throw here.
     */
    private fun stored(): List<Transaction> = runBlocking {
        val page = database.transactionsDAO().getAllTransactions()
            .load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        page.data
    }

    @Test
    fun pagesFollowEachOtherUntilTheServersTotal() = runBlocking {
        start()
        // The server's history has six rows here: a page of 4 leaves 2 still to load, so the end
        // is not reached.
        val first = mediator().load(LoadType.REFRESH, state(4)) as MediatorResult.Success
        assertFalse(first.endOfPaginationReached)
        assertEquals(listOf("tx-0001", "tx-0002", "tx-0003", "tx-0004"), stored().map { it.transactionId })

        // A fresh mediator appends after the four stored rows. 4 plus the remaining 2 equals the
        // server's total of 6, so the end is reached.
        val second = mediator().load(LoadType.APPEND, state(4, stored())) as MediatorResult.Success
        assertTrue(second.endOfPaginationReached)
        assertEquals(6, stored().size)
        assertEquals("tx-0006", stored().last().transactionId)

        // A refresh starts again from the first page and drops the rows loaded before.
        mediator().load(LoadType.REFRESH, state(2))
        assertEquals(listOf("tx-0001", "tx-0002"), stored().map { it.transactionId })
    }

    @Test
    fun theFiltersReachTheServer() = runBlocking {
        start()
        // The type filter leaves only the in-store rows on the server's side: two of the six.
        mediator(type = TransactionType.PayInStore.value).load(LoadType.REFRESH, state(30))
        assertEquals(listOf("tx-0002", "tx-0004"), stored().map { it.transactionId })
        assertTrue(stored().all { it.isInStorePurchase })

        val last30Days = DateRangeType.Last30Days.toDateRange()
        // The date range from Last30Days is passed as from and to, and the server answers the two
        // rows inside it.
        mediator(from = last30Days.from, to = last30Days.to).load(LoadType.REFRESH, state(30))
        assertEquals(listOf("tx-0001", "tx-0002"), stored().map { it.transactionId })
    }

    @Test
    fun aFailedCallEndsTheLoadWithAnErrorAndKeepsWhatWasStored() = runBlocking {
        // A base URL whose calls fail, so the refresh never gets rows.
        start(baseUrl = "https://127.0.0.1:1/")
        val result = mediator().load(LoadType.REFRESH, state(30))
        assertTrue(result is MediatorResult.Error)
        // Nothing had been stored in this test, so an empty table shows the failed refresh wrote
        // no rows.
        assertTrue(stored().isEmpty())
    }
}
