/*
 * Reads and writes the card names saved by payment source id. Inserting an id that already exists
 * replaces its name. The LiveData queries emit again whenever the table changes, while
 * getCardNamesSync and getCardName run once on the calling thread.
 */
package com.p97.wallets.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SavedCardNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(savedCardName: SavedCardName)

    @Query("SELECT cardName from card_names_table WHERE paymentSourceId LIKE :paymentSourceId")
    fun getCardNameBySourceId(paymentSourceId: String): LiveData<String?>

    @Query("SELECT * from card_names_table")
    fun getCardNames(): LiveData<List<SavedCardName>>

    @Query("SELECT * from card_names_table")
    fun getCardNamesSync(): List<SavedCardName>

    @Query("SELECT cardName from card_names_table WHERE paymentSourceId LIKE :paymentSourceId")
    fun getCardName(paymentSourceId: String): String?
}
