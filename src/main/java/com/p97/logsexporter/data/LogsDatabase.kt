package com.p97.logsexporter.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The logged server calls (logs.db); Room's generated LogsDatabase_Impl holds the schema.
 */
@Database(entities = [Log::class], version = 4, exportSchema = false)
abstract class LogsDatabase : RoomDatabase() {
    abstract fun logsDAO(): LogsDAO
}
