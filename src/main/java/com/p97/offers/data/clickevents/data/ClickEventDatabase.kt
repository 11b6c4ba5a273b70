package com.p97.offers.data.clickevents.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The click events not sent yet (events.db); Room's generated ClickEventDatabase_Impl holds the
 * schema.
 */
@Database(entities = [ClickEvent::class], version = 1, exportSchema = false)
abstract class ClickEventDatabase : RoomDatabase() {
    abstract fun clickEventDao(): ClickEventDao
}
