package com.p97.stations

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.testing.waitUntil
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stations cache (J09 stores every search result in it, J10 reads the opened station and its
 * favorite flag back): whole stations survive the round trip through the Room table and its JSON
 * columns, a station seen again replaces the stored one, and a favorite change reaches observers.
 */
@RunWith(RobolectricTestRunner::class)
class StationsCacheTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StationsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.stationsDAO()

    /** The stand-in's seed stations, read as the app reads the server's answer. */
    private val seed: List<Station> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<Station>>(Types.newParameterizedType(List::class.java, Station::class.java))
        .fromJson(File("stubs/backend/data/stations_stores.json").readText())!!

    @After
    fun close() = db.close()

    @Test
    fun searchResultsComeBackWholeAndAStationSeenAgainReplacesTheStoredOne() {
        dao.insertAll(seed)

        val pike = runBlocking { dao.find("1001") }!!
        val sent = seed.first { it.storeId == "1001" }
        assertEquals(sent.address, pike.address)
        assertEquals(sent.geoLocation, pike.geoLocation)
        assertEquals(sent.mobilePaymentStatus, pike.mobilePaymentStatus)
        assertEquals(sent.services, pike.services)
        assertEquals(sent.carWashService, pike.carWashService)
        assertEquals(sent.fuelService.fuelProducts!!.toList(), pike.fuelService.fuelProducts!!.toList())
        assertEquals(sent.hoursOfOperation!!.mondayClose, pike.hoursOfOperation!!.mondayClose)
        // a station without hours or a car wash keeps them null
        assertNull(runBlocking { dao.find("1003") }!!.carWashService)

        val cheaper = FuelProduct(key = FuelProduct.ProductKey.REGULAR, productCode = "001", creditPrice = 3.99f)
        dao.insertAll(listOf(sent.copy(fuelService = FuelService(arrayOf(cheaper)))))
        assertEquals(listOf(cheaper), runBlocking { dao.find("1001") }!!.fuelService.fuelProducts!!.toList())
        assertNull(runBlocking { dao.find(null) })
    }

    @Test
    fun aFavoriteChangeReachesTheObservedStation() {
        dao.insertAll(seed)
        val observed = dao.findBy("1002")!!
        observed.observeForever { }
        waitUntil { observed.value != null }
        assertEquals(false, observed.value!!.isFavorite)

        assertEquals(1, dao.update("1002", true))
        waitUntil { observed.value?.isFavorite == true }
        assertEquals(0, dao.update("9999", true))
    }
}
