/*
 * Room database holding Station rows, with StationsConverters handling their nested fields.
 */
package com.p97.stations.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationDAO

/**
 * Raising this without a migration makes the module's destructive fallback wipe the cached
 * stations.
 */
const val DATABASE_NEW_VERSION = 9

const val DATABASE_NAME = "stations.db"

@Database(entities = [Station::class], version = DATABASE_NEW_VERSION, exportSchema = false)
@TypeConverters(StationsConverters::class)
abstract class StationsDatabase : RoomDatabase() {
    abstract fun stationsDAO(): StationDAO
}
