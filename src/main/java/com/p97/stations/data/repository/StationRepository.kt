/*
 * Loads stations around the visible map area, filters them on the client by fuel and sort-by
 * choices, and publishes the results as LiveData, while also tracking the nearest or user-selected
 * station and mirroring stations into a local cache. A map request goes through getFilteredStores,
 * which cancels any previous call, builds a request from the map bounds and the current filters,
 * and on success stores the raw list in lastStations before postStations filters it into
 * stationsMediator. The filter mutators change one shared Filters object in place and then repost
 * it. While stationsMediator is observed, each repost runs postStations again on lastStations
 * without a new network call.
 */
package com.p97.stations.data.repository

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.LoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.R
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Filter state, the last station list and the nearest-station value live in this instance, so
 * callers must share one instance for filter changes to reach the map results.
 */
class StationRepository(application: Application,
                             private val authManager: AuthSessionManager,
                             stationsDAO: StationDAO,
                             defaultFilters: Array<String>?,
                             var isFiltersLoadingFromServerSupported: Boolean = false) : BaseRepository(application), IStationRepository {

    companion object {
        /**
         * Lower bound, in miles, that getSearchRadius applies to the search radius.
         */
        private const val MIN_SEARCH_STATIONS_RADIUS = 3
    }

    private val config: StationsConfig by inject()

    val apiServices: StationsApiServices by inject()

    /**
     * The cache gets the single-thread executor, so all of its background work runs one task at a
     * time.
     */
    val localCache: StationLocalCash by lazy { StationLocalCash(executor, stationsDAO) }

    /**
     * The in-flight map request, kept so the next getFilteredStores call can cancel it.
     */
    private var storesRequest: Call<BaseRequestResult<StationsResponse>>? = null
    /**
     * Unfiltered stations from the last successful map response; postStations re-filters this list
     * when filters or favorites change.
     */
    private var lastStations: List<Station>? = null

    var isFiltersReady: Boolean = false

    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val networkError = MutableLiveData<String>()
    private val inProgress = MutableLiveData<Boolean>()
    private val _nearestStation = MutableLiveData<Station?>()
    /**
     * Lazy because filters is declared further down: an eager initializer would run addSource
     * before filters was assigned.
     */
    private val stationsMediator: MediatorLiveData<List<Station>> by lazy {
        MediatorLiveData<List<Station>>().apply {
            addSource(filters) { postStations(lastStations, it) }
        }
    }

    override val nearestStation: LiveData<Station?> = _nearestStation

    /**
     * A single Filters instance that every mutator edits in place and then reposts.
     */
    val filters = MutableLiveData(Filters(defaultFilters))
    val filtersUpdatedEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    var isCurrentStationSelectedByUser: Boolean = false
    // State flow to observe station selection changes
    private val _selectedStationState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectedStationState: StateFlow<Boolean> = _selectedStationState.asStateFlow()

    private fun reset() {
        resetFilters()
    }

    /**
     * Runs on an IO scope that is not tied to any lifecycle; on failure it still calls
     * updateServiceFilters with null, so isFiltersReady becomes true either way.
     */
    fun loadFilters(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val result = callWithErrorHandling { apiServices.getStoreFilters() }
            if (result.status == Status.SUCCESS && result.data != null) {
                updateServiceFilters(result.data)
            } else {
                updateServiceFilters(null)
            }
        }
    }

    /**
     * Sets LiveData with value, so it must be called on the main thread; the returned LoadResult's
     * retry runnable repeats the same call with the same target and bounds.
     */
    fun getFilteredStores(target: LatLng, bounds: LatLngBounds): LoadResult<List<Station>> {
        // Cancelling the older call keeps a slow, stale response from overwriting results for the
        // current map position.
        storesRequest?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }
        inProgress.value = true
        networkError.value = ""
        val result = LoadResult(stationsMediator, networkError, inProgress, Runnable { getFilteredStores(target, bounds) })
        storesRequest = getStoresRequest(target, bounds, filters.value)
        storesRequest?.enqueue(object: Callback<BaseRequestResult<StationsResponse>> {
            override fun onResponse(call: Call<BaseRequestResult<StationsResponse>>, response: Response<BaseRequestResult<StationsResponse>>) {
                // A server-side failure with no error key shows partnerApiMessage, or an empty
                // string if that is null; a failure with a key is resolved through getError.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { baseRequestResult ->
                        if (baseRequestResult.success == true) {
                            lastStations = baseRequestResult.response?.data
                            baseRequestResult.response?.data?.let { localCache.insert(it) }
                            postStations(lastStations, filters.value)
                            networkError.postValue("")
                        } else {
                            if (TextUtils.isEmpty(baseRequestResult.error?.key)) {
                                networkError.postValue(baseRequestResult.error?.partnerApiMessage ?: "")
                            } else {
                                networkError.postValue(getError(baseRequestResult.error))
                            }
                        }
                    }
                } else {
                    networkError.postValue(getLocalizedString(R.string.network_trouble_label))
                }
                inProgress.value = false
            }

            override fun onFailure(call: Call<BaseRequestResult<StationsResponse>>, t: Throwable) {
                // A cancelled call is ignored here, so it does not clear the progress flag that
                // the newer request has set.
                if (!call.isCanceled) {
                    // A DNS lookup failure is shown as the localized network-trouble text; any
                    // other failure shows the raw exception message.
                    networkError.value = if (t.message?.contains("Unable to resolve host") == true) getLocalizedString(R.string.network_trouble_label) else t.message
                    inProgress.value = false
                }
            }
        })
        return result
    }

    /**
     * A station is kept only if it passes both the fuel filter and the sort-by filter, with config
     * choosing matching by product code or by product key. A null filter leaves the list
     * unfiltered, and a null list posts null. postValue lets this run from any thread.
     */
    private fun postStations(stations: List<Station>?, filter: Filters?) {
        // do filtering and refine fuel
        stationsMediator.postValue(
            (if (filter != null && stations != null) {
                stations.filter { station ->
                    val fuelProducts: Array<FuelProduct> = station.fuelService.fuelProducts ?: emptyArray()
                    val isFuelPassed = if (config.filterFuelProductByProductCode) {
                        filter.isFuelsFilterByProductCodePassed(fuelProducts)
                    } else {
                        filter.isFuelsFilterPassed(fuelProducts)
                    }
                    val isSortByPassed = filter.isSortByFilterPassed(station)
                    isFuelPassed && isSortByPassed
                }
            } else {
                stations
            })?.map { station ->
                station.copy(filterProduct = getFilteredFuelProduct(station))
            })
    }

    /**
     * Only the names of other-filters that are switched on are sent, and signed-in users go to the
     * authorized stores endpoint.
     */
    private fun getStoresRequest(location: LatLng, bounds: LatLngBounds, filters: Filters? = null): Call<BaseRequestResult<StationsResponse>> {
        val params = StoresRequest(location.latitude, location.longitude,
                getSearchRadius(bounds), filters?.getSelectedFuelBrands(),
                50,
                filters?.getOtherFilters()?.filter { it.value }?.map{it.name}?.toTypedArray())
        return if (authManager.isAuthorized()) {
            apiServices.getStoresAuth(params)
        } else {
            apiServices.getStores(params)
        }
    }

    /**
     * For example, a 10 km corner-to-corner span is 6.21 miles, so the radius is 3.11 miles and
     * stays as is. An 8 km span gives 2.49 miles, which is raised to 3.
     */
    protected fun getSearchRadius(curScreen: LatLngBounds): Double {
        //We divide for 2 because it's radius, not diameter of visible portion of earth and for miles to meters  1 mile = 1609.344 metres
        var searchRadius: Double = SphericalUtil.computeDistanceBetween(curScreen.northeast, curScreen.southwest) / 1609.344 / 2
        if (searchRadius < MIN_SEARCH_STATIONS_RADIUS) {
            searchRadius = MIN_SEARCH_STATIONS_RADIUS.toDouble()
        }
        return searchRadius
    }

    /**
     * On success, the favorite flag is written to the cache, to the nearest station (mutated in
     * place and reposted) and to the matching entry in lastStations. The list is then re-filtered
     * so a favorites filter sees the change. On failure, only the error message is posted.
     */
    suspend fun markFavorite(id: String?, isFavorite: Boolean): Resource<Array<String>> {
        inProgress.postValue(true)
        networkError.postValue(null)
        val params = StationsFavoriteRequest(id, isFavorite)
        val result = callWithErrorHandling { apiServices.updateFavorite(params) }
        if (result.isNotNullAndSuccess()) {
            localCache.update(id, isFavorite)
            if (nearestStation.value?.storeId == id) {
                nearestStation.value?.isFavorite = isFavorite
                setNearestStation(nearestStation.value)
            }
            lastStations?.find { it.storeId == id }?.isFavorite = isFavorite
            postStations(lastStations,filters.value)
        } else {
            networkError.postValue(result.message)
        }
        inProgress.postValue(false)
        return result
    }

    //make response without livedata wrapper
    suspend fun getStoresDetailsRequest(id: String): Resource<Station> {
        return callWithErrorHandling {
            if (authManager.isAuthorized()) {
                apiServices.getStoreDetailsAuth(id)
            } else {
                apiServices.getStoreDetails(id)
            }
        }
    }

    /**
     * Picks the authorized or non-authorized endpoint by sign-in state, and on success caches the
     * returned stationDetails.
     */
    suspend fun requestHomeInfo(storeId: String?, location: Location): Resource<StationInfoResponse?> {
        val params = StationInfoRequest(location.latitude, location.longitude, storeId)
        val result: Resource<StationInfoResponse?> = if (!authManager.isAuthorized()) {
            callWithErrorHandling { apiServices.getNonAuthorizedHomeInfo(params) }
        } else {
            callWithErrorHandling { apiServices.getAuthorizedHomeInfo(params) }
        }
        if (result.status == Status.SUCCESS) {
            val stationInfoResponse = result.data
            val station = stationInfoResponse?.stationDetails
            localCache.insert(station)
        }
        return result
    }

    /**
     * The fuel product is chosen against the current filters before posting. The station is
     * written to the cache only when no entry with its storeId exists, so an existing cached entry
     * is not replaced.
     */
    suspend fun setNearestStation(station: Station?) {
        station?.let {
            it.filterProduct = getFilteredFuelProduct(it)
        }
        _nearestStation.postValue(station)
        if (station != null) {
            if (localCache.getStation(station.storeId) == null) {
                insertStation(station)
            }
        }
    }

    /**
     * Update or clears the selected gas station. If a station is provided, the corresponding
     * indicator is set to true, otherwise the indicator is cleared and set to false.
     *
     * @param station The gas station to set as selected, or null to clear the selection.
     */
    suspend fun setSelectedStation(station: Station?) {
        // The plain flag and the state flow are always set together, so synchronous readers and
        // flow collectors agree.
        if (station == null) {
            isCurrentStationSelectedByUser = false
            _selectedStationState.value = false
        } else {
            isCurrentStationSelectedByUser = true
            _selectedStationState.value = true
        }
        setNearestStation(station)
    }

    suspend fun insertStation(station: Station?) {
        localCache.insert(station)
    }

    fun getStationLiveDataById(stationId: String): LiveData<Station?>? = localCache.getStationBy(stationId)

    suspend fun getStationById(stationId: String): Station? = localCache.getStation(stationId)

    /**
     * Also marks the filters ready and fires filtersUpdatedEvent once the server services are
     * merged in.
     */
    private fun updateServiceFilters(services: List<OtherService>?) {
        filters.value?.updateOtherFilters(services, isFiltersLoadingFromServerSupported)
        // Reposting the same instance is what notifies observers, because the in-place change
        // above triggers nothing on its own.
        filters.postValue(filters.value)
        isFiltersReady = true
        filtersUpdatedEvent.postValue(Any())
    }

    fun resetFilters() {
        filters.value?.clean()
        filters.postValue(filters.value)
    }

    fun resetFavoriteFilters() {
        filters.value?.cleanFavoriteFilter()
        filters.postValue(filters.value)
    }

    fun resetFuelFilters() {
        filters.value?.cleanFuelFilters()
        filters.postValue(filters.value)
    }

    fun resetStationBrandsFilter() {
        filters.value?.cleanSortByFilters()
        filters.postValue(filters.value)
    }

    fun resetOtherFilters() {
        filters.value?.cleanOtherFilters()
        filters.postValue(filters.value)
    }

    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        filters.value?.updateFuelFilter(fuel, isChecked)
        filters.postValue(filters.value)
    }

    fun updateFuelFilter(fuelCode: String, isChecked: Boolean) {
        filters.value?.updateFuelFilter(fuelCode, isChecked)
        filters.postValue(filters.value)
    }

    fun updateServiceFilter(service: String, isChecked: Boolean) {
        // The event is posted before the filter changes, but both go through postValue, so
        // observers receive them in that order.
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateOtherFilter(service, isChecked)
        filters.postValue(filters.value)

    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateSortByFilter(service, isChecked)
        filters.postValue(filters.value)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.value?.updateSortByFavoriteFilter(isChecked)
        filters.postValue(filters.value)
    }

    /**
     * Picks the product to show for a station. With no fuel selected and showLowestPrice off, it
     * picks the cheapest REGULAR product, falling back to the cheapest priced product of any kind.
     * With no fuel selected and showLowestPrice on, it picks the cheapest product overall.
     * Otherwise it picks the cheapest selected product, or null if none match. If filters has no
     * value, the selection counts as non-empty, so nothing matches and the result is null.
     */
    fun getFilteredFuelProduct(station: Station): FuelProduct? {
        val fuelFilter = filters.value?.getSelectedFuels()
        val fuelCodesFilter = filters.value?.getSelectedFuelProductCodes()
        val noFilterForFuels = if (config.filterFuelProductByProductCode) {
            fuelCodesFilter?.isEmpty() == true
        } else {
            fuelFilter?.isEmpty() == true
        }
        val defaultToRegular = noFilterForFuels && !config.showLowestPrice
        station.fuelService.fuelProducts?.filter { product ->
            return@filter if (defaultToRegular) {
                product.key == FuelProduct.ProductKey.REGULAR
            } else if (noFilterForFuels && config.showLowestPrice) {
                true
            } else if (config.filterFuelProductByProductCode) {
                fuelCodesFilter?.contains(product.productCode) == true
            } else {
                fuelFilter?.contains(product.key) == true
            }
        }?.filter { it.creditPrice != null }?.minByOrNull { it.creditPrice!! }?.let {
            return it
        }
        // The fallback applies only in the REGULAR-default case; an explicit fuel selection with
        // no priced match gives null.
        return if (defaultToRegular) {
            station.fuelService.fuelProducts?.filter { it.creditPrice != null }?.minByOrNull { it.creditPrice!! }
                    ?: return null
        } else {
            null
        }
    }
}
