/*
 * Room access to the paging keys table: a bulk upsert, a lookup by transaction id and a full
 * clear.
 */
package com.p97.transactions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TransactionRemoteKeysDao {
    /**
     * Keys stored again for the same id overwrite the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllRemoteKeys(remoteKeys: List<TransactionRemoteKeys>)

    @Query("SELECT * FROM transactions_remote_keys WHERE id =?")
    suspend fun getRemoteKeys(id: String): TransactionRemoteKeys

    @Query("DELETE FROM transactions_remote_keys")
    suspend fun deleteAllRemoteKeys()
}
