/*
 * Wraps network and database access for transactions: remote fetches go through the base class's
 * error handling and return a Resource, and the cached transactions and their paging keys can be
 * cleared together.
 */
package com.p97.transactions.data.local

import android.app.Application

import androidx.room.withTransaction

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.TransactionsResponse

class TransactionsRepository(
    application: Application,
    private val appDatabase: TransactionsDatabase,
    private val apiServices: TransactionsApiServices
) : BaseRepository(application) {

    // Delete all transactions and their remote keys from database
    suspend fun cleanTransactions() {
        // Both deletes run in one Room transaction, so the cache is never left with keys whose
        // rows are gone, or rows without their keys.
        appDatabase.withTransaction {
            appDatabase.transactionsDAO().deleteAll()
            appDatabase.transactionRemoteKeysDao().deleteAllRemoteKeys()
        }
    }

    // Get remote transactions
    suspend fun getRemoteTransactionPerPage(
        offset: Int,
        limit: Int,
        transactionType: String? = null,
        startDate: String? = null,
        endDate: String? = null
    ): Resource<TransactionsResponse> {
        return callWithErrorHandling {
            apiServices.getTransactions(offset, limit, transactionType, startDate, endDate)
        }
    }

    suspend fun getRemoteTransactions(
        count: Int,
    ): Resource<TransactionsResponse> {
        return callWithErrorHandling {
            // Always starts at offset 0 with no type or date filter, so count is the only limit on
            // what comes back.
            apiServices.getTransactions(0, count)
        }
    }

}
