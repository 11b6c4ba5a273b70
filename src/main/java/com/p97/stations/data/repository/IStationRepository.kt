/*
 * Exposes the nearest station as observable LiveData, which may hold null.
 */
package com.p97.stations.data.repository

import androidx.lifecycle.LiveData
import com.p97.stations.data.network.response.gasstation.Station

interface IStationRepository {
    val nearestStation: LiveData<Station?>
}
