/*
 * Thin layer over StationDAO for the station cache. Non-suspend writes are posted to the given
 * executor so they run off the caller's thread, while reads return Room LiveData or suspend.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.stations.data.network.response.gasstation.Station
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

class StationLocalCash(
    private val executor: Executor,
    private val stationsDAO: StationDAO
) {

    fun insert(stations: List<Station>) {
        executor.execute(Runnable {
            stationsDAO.insertAll(stations)
        })
    }

    fun clean() {
        executor.execute(Runnable {
            stationsDAO.deleteAll()
        })
    }

    fun getItemsBy(bounds: LatLngBounds): LiveData<List<Station>>? {

        // Sorts each corner pair so the query gets min before max, e.g. latitudes 40.8 and 40.6
        // become 40.6 to 40.8.
        val latMin = min(bounds.northeast.latitude, bounds.southwest.latitude);
        val latMax = max(bounds.northeast.latitude, bounds.southwest.latitude);

        val longMin = min(bounds.northeast.longitude, bounds.southwest.longitude)
        val longMax = max(bounds.northeast.longitude, bounds.southwest.longitude)

        return stationsDAO.getStoresForArea(latMin, latMax, longMin, longMax)
    }

    fun update(id: String?, isFavorite: Boolean) {
        executor.execute(Runnable {
            // The id must not be null; the assertion runs inside the executor task, not at the
            // call.
            stationsDAO.update(id!!, isFavorite)
        })
    }

    fun getStationBy(stationId: String?): LiveData<Station?>? {
        return stationsDAO.findBy(stationId!!)
    }

    suspend fun getStation(stationId: String?): Station? {
        return stationsDAO.find(stationId)
    }

    suspend fun insert(station: Station?) {
        // Stations without a storeId are skipped rather than inserted.
        if (station?.storeId == null) return
        stationsDAO.insert(station)
    }

}
