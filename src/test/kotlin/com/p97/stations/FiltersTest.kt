/*
 * Exercises the station Filters against a Koin that holds only a StationsConfig, which lists two
 * fuel brands and enables fuel grades. Each test builds its own Filters and changes it step by
 * step. Fuel, brand and favorite choices are checked through isFuelsFilterPassed and
 * isSortByFilterPassed. Service choices are read back from getOtherFilters and isFilterOn. After
 * each change the test asserts what passes, and it ends by clearing the filters to show they
 * return to letting everything through.
 */
package com.p97.stations

import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey
import com.p97.stations.data.repository.Filters
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The station filters of J09: fuels, brands, favorites and the services list from the server.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    /**
     * The brand list in this config is what the brand assertions count against: turning "Circle K"
     * off leaves exactly ["Northfuel"].
     */
    @Before
    fun start() {
        stopKoin() // the app's own Koin, which Application.onCreate started
        startKoin {
            modules(module {
                single { StationsConfig(googleMapApiKey = "key", filtersFuelBrands = arrayOf("Northfuel", "Circle K"), isFuelGradesEnabled = true) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * The brand doubles as storeId. The vararg products are copied into the FuelService array, and
     * only brand and favorite vary between stations.
     */
    private fun station(brand: String, vararg products: FuelProduct, favorite: Boolean = false) = Station(
        fuelService = FuelService(arrayOf(*products)), storeId = brand, geoLocation = GeoLocation(),
        fuelBrand = brand, mobilePaymentStatus = MobilePaymentStatus(), isFavorite = favorite,
        filterProduct = null, customProperties = emptyList(), partnerStoreInfo = null
    )

    @Test
    fun checkedFuelsKeepStationsSellingAnyOfThemAndHydrogenIsToldByName() {
        // Passing null gives a Filters with no default service keys.
        val filters = Filters(null)
        val regular = arrayOf(FuelProduct(key = ProductKey.REGULAR))
        val diesel = arrayOf(FuelProduct(key = ProductKey.DIESEL))
        // The hydrogen product has no known key (UNKNOWN). Its only tie to the H70 filter is its
        // name, "Hydrogen H70".
        val hydrogen = arrayOf(FuelProduct(key = ProductKey.UNKNOWN, name = "Hydrogen H70"))
        // While no fuel is checked, every product array passes.
        assertTrue(filters.isFuelsFilterPassed(regular))

        filters.updateFuelFilter(ProductKey.DIESEL, true)
        assertFalse(filters.isFuelsFilterPassed(regular))
        assertTrue(filters.isFuelsFilterPassed(diesel))

        filters.updateFuelFilter(ProductKey.H70, true)
        assertTrue(filters.isFuelsFilterPassed(hydrogen))
        // Checked fuels come back in the order they were turned on.
        assertEquals(listOf(ProductKey.DIESEL, ProductKey.H70), filters.getSelectedFuels())

        filters.cleanFuelFilters()
        assertTrue(filters.isFuelsFilterPassed(regular))
    }

    @Test
    fun brandsStartAllOnAndFavoritesKeepOnlyFavoriteStations() {
        val filters = Filters(null)
        // Null stands for "all brands on", so any brand passes.
        assertNull(filters.getSelectedFuelBrands())
        assertTrue(filters.isSortByFilterPassed(station("Circle K")))

        filters.updateSortByFilter("Circle K", false)
        assertArrayEquals(arrayOf("Northfuel"), filters.getSelectedFuelBrands())
        assertFalse(filters.isSortByFilterPassed(station("Circle K")))
        assertTrue(filters.isSortByFilterPassed(station("Northfuel")))

        // The favorite filter is applied on top of the brand filter. A Northfuel station passes
        // the brand check but fails unless it is a favorite.
        filters.updateSortByFavoriteFilter(true)
        assertFalse(filters.isSortByFilterPassed(station("Northfuel")))
        assertTrue(filters.isSortByFilterPassed(station("Northfuel", favorite = true)))

        filters.clean()
        assertNull(filters.getSelectedFuelBrands())
        assertTrue(filters.isSortByFilterPassed(station("Circle K")))
    }

    @Test
    fun serverServicesReplaceTheDefaultsKeepingWhatWasChecked() {
        val filters = Filters(arrayOf("Mobile Payment", "Truck Stop"))
        // With null from the server, the two constructor defaults stay as the service list.
        filters.updateOtherFilters(null, true)
        assertEquals(listOf("Mobile Payment", "Truck Stop"), filters.getOtherFilters().map { it.key })

        filters.updateOtherFilter("Truck Stop", true)
        // The server list replaces the defaults. Kickback, whose last field is false, is left out.
        // Truck Stop keeps the check it got before the update, while the new Car Wash starts
        // unchecked.
        filters.updateOtherFilters(listOf(
            OtherService(1, "Truck Stop", "Truck stop", true),
            OtherService(2, "Car Wash", "Car wash", true),
            OtherService(3, "Kickback", "Kickback", false),
        ), true)
        assertEquals(listOf("Truck Stop", "Car Wash"), filters.getOtherFilters().map { it.key })
        assertEquals(listOf("Truck Stop"), filters.getOtherFilters().filter { it.value }.map { it.key })
        // This is true because one service (Truck Stop) is checked. cleanOtherFilters unchecks it,
        // so the flag turns false.
        assertTrue(filters.isFilterOn)

        filters.cleanOtherFilters()
        assertFalse(filters.isFilterOn)
    }
}
