/*
 * Room access to the station table: inserts that replace by storeId, deletes, favourite updates,
 * and reads returned as LiveData, suspend results or plain lists.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.stations.data.network.response.gasstation.Station

@Dao
interface StationDAO {

    /**
     * Replaces rows with the same storeId, so a repeated search refreshes the stations it finds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stationDetails: List<Station>)

    @Delete
    fun delete(station: Station)

    /**
     * Clears the table except the row whose storeId is QR_DEBUT_VALENTINE, which survives this
     * delete.
     */
    @Query("DELETE FROM station WHERE storeId != 'QR_DEBUT_VALENTINE'")
    fun deleteAll()

    @Query("SELECT * from station")
    fun getAll(): LiveData<List<Station>>

    @Query("SELECT * from station WHERE storeId IN (:stationsIDS)")
    fun loadAllByIds(stationsIDS: IntArray): List<Station?>?

    @Query("SELECT * from station WHERE storeId = :id")
    suspend fun find(id: String?): Station?

    @Query("SELECT * from station WHERE storeId = :id")
    fun findBy(id: String): LiveData<Station?>?

    @Query("UPDATE station SET is_favourite =:isFavorite WHERE storeId = :storeId")
    fun update(storeId: String, isFavorite: Boolean): Int

    /**
     * BETWEEN includes both ends and expects each min not above its max, which StationLocalCash
     * ensures by sorting the bounds.
     */
    @Query(value = "SELECT * FROM station WHERE (coordinates_latitude BETWEEN :latMin AND :latMax) AND (coordinates_longitude BETWEEN :longMin AND :longMax)")
    fun getStoresForArea(latMin: Double, latMax: Double, longMin: Double, longMax: Double): LiveData<List<Station>>

    /**
     * Suspend form of insertAll for one station, replacing a row with the same storeId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(station: Station)

}
