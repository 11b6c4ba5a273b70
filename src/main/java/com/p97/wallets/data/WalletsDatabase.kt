/*
 * Room database, schema version 1 and not exported, holding saved card names and exposing one DAO
 * for that table.
 */
package com.p97.wallets.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.p97.wallets.data.local.SavedCardName
import com.p97.wallets.data.local.SavedCardNameDao

@Database(entities = [SavedCardName::class], version = 1, exportSchema = false)
abstract class WalletsDatabase : RoomDatabase() {
    abstract fun savedCardNameDao(): SavedCardNameDao
}
