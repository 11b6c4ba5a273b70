/*
 * Room data access for the cached transaction list: a bulk upsert, a paged newest-first read and a
 * full clear.
 */
package com.p97.transactions.data.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.transactions.data.response.Transaction

@Dao
interface TransactionDAO {
    /**
     * REPLACE overwrites a stored row whose primary key matches an incoming one, so no conflict
     * error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(transactions: List<Transaction>)

    /**
     * Newest first, in the order the server pages them.
     */
    @Query("SELECT * FROM transactions ORDER BY posDateTimeUtc DESC")
    fun getAllTransactions(): PagingSource<Int, Transaction>

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()
}
