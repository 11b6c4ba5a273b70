/*
 * Fills the local transaction tables from the network one page at a time for the paging library,
 * storing with each row the numbers of the pages before and after the one it came from. An append
 * continues from the stored key of the last loaded row, so each page's keys are written in the
 * same database transaction as its rows. Pages are counted from 0 and turned into an item offset
 * by multiplying by the configured page size.
 */
package com.p97.transactions.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.p97.common.data.Status
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction

/**
 * Loads the history page by page from GET /v5/transactions, with the given filters, into the
 * database that the list pages from. A refresh starts again at the first page and replaces what
 * was stored.
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionRemoteMediator(
    private val transactionsRepository: TransactionsRepository,
    private val appDatabase: TransactionsDatabase,
    private val transactionType: String?,
    private val startDate: String?,
    private val endDate: String?,
) : RemoteMediator<Int, Transaction>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Transaction>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 0
            // Pages are only ever added after the end, so a load before the first row always
            // reports that the end has been reached.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val last = state.lastItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
                appDatabase.transactionRemoteKeysDao().getRemoteKeys(last.transactionId).nextPage
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }
        val pageSize = state.config.pageSize
        val resource = transactionsRepository.getRemoteTransactionPerPage(
            page * pageSize, pageSize, transactionType, startDate, endDate
        )
        if (resource.status != Status.SUCCESS) return MediatorResult.Error(Exception(resource.message))

        val transactions = resource.data?.transactionSummaries.orEmpty()
        // For example, with pageSize 20, page 2 starts at offset 40; 15 rows against a total of 55
        // give 40 + 15 = 55, so this is the last page. A missing total counts as 0, which ends
        // paging after this page.
        val endOfPaginationReached = transactions.isEmpty() ||
            page * pageSize + transactions.size >= (resource.data?.transactionTotal ?: 0)
        // On refresh the old rows and keys are removed and the new page stored as one database
        // transaction.
        appDatabase.withTransaction {
            if (loadType == LoadType.REFRESH) {
                appDatabase.transactionRemoteKeysDao().deleteAllRemoteKeys()
                appDatabase.transactionsDAO().deleteAll()
            }
            val prevPage = if (page == 0) null else page - 1
            // A null nextPage is what an APPEND reads as the end, so the last page's rows carry no
            // next key.
            val nextPage = if (endOfPaginationReached) null else page + 1
            appDatabase.transactionRemoteKeysDao().addAllRemoteKeys(
                transactions.map { TransactionRemoteKeys(it.transactionId, prevPage, nextPage) }
            )
            appDatabase.transactionsDAO().insertAll(transactions)
        }
        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }
}
