/*
 * Backs a map screen of fuel stations. It loads stations for the visible map area, keeps them in
 * sync with the filters, steers the camera, offers search suggestions and starts payment flows.
 * Each repository load returns LiveData for data, errors and progress; these are re-attached to
 * private MediatorLiveData, so observers keep one stable LiveData while the source is swapped on
 * each camera move or search pick. The view must report camera moves through
 * onCameraPositionChanged. Nothing loads until the repository's filters are ready, and each filter
 * update replays the last reported bounds.
 */
package com.p97.ui.stations

import android.app.Application
import android.location.Location
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.data.AuthDataManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.Event
import com.p97.common.LoadResult
import com.p97.common.SimpleLoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.StateData
import com.p97.location.data.LocationRepository
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.base.viewmodel.LocationAwareViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StationsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val searchRepository: SearchRepository,
    private val locationRepository: LocationRepository,
    private val authSessionManager: AuthSessionManager,
    private val stationsConfig: StationsConfig
) : LocationAwareViewModel(application, locationRepository) {

    val listMode: MutableLiveData<ViewListMode> =
        MutableLiveData<ViewListMode>(ViewListMode.HORIZONTAL)

    /**
     * Cached on every onCameraPositionChanged call, even when loading is skipped, so the filter
     * collector in init can replay them and navigateCurrentLocation can tell whether the map has
     * been placed yet.
     */
    private var cameraPosition: CameraPosition? = null
    private var lastBounds: LatLngBounds? = null

    private val navigateMediator = MediatorLiveData<Event<Location>>()
    private val progressMediator = MediatorLiveData<Boolean>()
    private val errorMediator = MediatorLiveData<String?>()
    private val stationsMediator = MediatorLiveData<List<Station>>()
    /**
     * The current area load; kept so its sources can be detached before the next load is attached,
     * and so retryLast can reach its retry.
     */
    private var storesLoadResult: LoadResult<List<Station>>? = null
    /**
     * The last place lookup started from a search suggestion; its sources are detached before a
     * new lookup is wired in.
     */
    private var oldLatLng: SimpleLoadResult<LatLng>? = null

    val openPayAtPump = SingleLiveEvent<Station>()
    val openPayInside = SingleLiveEvent<Station>()
    val openStationDetails = SingleLiveEvent<Station>()
    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()
    val mobilePaymentsDisabledEvent = SingleLiveEvent<Any>()
    val payAtPumpNotAvailableEvent = SingleLiveEvent<Any>()
    /**
     * Each chip state maps every filters emission to a fresh one-value LiveData; switchMap drops
     * the previous one, so the chip always shows the latest filter object.
     */
    val chipFavoritesChecked = stationRepository.filters
        .switchMap { MutableLiveData<Boolean>(it.isSortByFavoriteFilterActivated()) }
    val chipFuelsChecked = stationRepository.filters
        .switchMap { MutableLiveData<Boolean>(it.isFuelsFilterActivated()) }
    val chipServicesChecked = stationRepository.filters
        .switchMap { MutableLiveData<Boolean>(it.isOtherFilterActivated()) }
    val chipStationBrandsChecked = stationRepository.filters
        .switchMap { MutableLiveData<Boolean>(it.isSortByFilterActivated()) }
    private var searchJob: Job? = null
    /**
     * Set once at construction: the brands chip shows only when the configuration lists at least
     * one fuel brand.
     */
    val chipStationBrandsVisible: LiveData<Boolean> =
        MutableLiveData(stationsConfig.filtersFuelBrands.isNotEmpty())

    /**
     * Bound to the looper of the thread that builds the ViewModel; retryLast posts retry runnables
     * to it.
     */
    private val handler = Handler()
    var stations: LiveData<List<Station>> = stationsMediator
    var errorString: LiveData<String?> = errorMediator
    var inProgress: LiveData<Boolean> = progressMediator
    var authenticationState: LiveData<StateData<Boolean>> =
        AuthDataManager().authLiveData
    var navigateLocationEvent: LiveData<Event<Location>> = navigateMediator
    var currentLocation: LiveData<Location?> = locationRepository.getLocation()

    val suggestions = MutableLiveData<List<SuggestionItem>>()
    val suggestionsLoading = MutableLiveData<Boolean>()

    val currentStation = stationRepository.nearestStation

    init {
        // A change in either device location or the repository's nearest station re-runs the
        // initial camera placement, which prefers the station.
        navigateMediator.addSource(currentLocation) { navigateCurrentLocation() }
        navigateMediator.addSource(currentStation) { navigateCurrentLocation() }
        viewModelScope.launch {
            // Reload the stations for the last visible map area whenever the filters change
            stationRepository.filtersUpdatedEvent.asFlow().collectLatest {
                // collectLatest cancels an unfinished reload when a newer filter event arrives;
                // with no bounds reported yet nothing happens.
                lastBounds?.let { bounds -> onCameraPositionChanged(cameraPosition, bounds) }
            }
        }
    }

    // Moves the map only while the camera has not been positioned yet (target at 0,0)
    private fun navigateCurrentLocation() {
        // Local copy so the mutable property can be smart-cast after the null check.
        val cameraPosition = cameraPosition

        if (cameraPosition != null) {
            // Example: a target of (0.0, 0.0) counts as not yet placed and falls through; (40.7,
            // -74.0) returns. A null camera also falls through.
            if (!(cameraPosition.target?.latitude == 0.0 && cameraPosition.target?.longitude == 0.0)) {
                return
            }
        }

        val location = currentLocation.value
        val station = currentStation.value
        if (station != null) {
            // Builds a Location from the station's coordinates so the camera goes to the station
            // instead of the device.
            val loc = Location("")
            loc.latitude = station.geoLocation.latitude
            loc.longitude = station.geoLocation.longitude
            navigateMediator.postValue(Event(loc))
        } else
            if (location != null) {
                navigateMediator.postValue(Event(location))
            }
    }

    /**
     * Returns the Job so the caller can wait for the selection to be stored or cancel it.
     */
    fun selectStore(station: Station): Job = viewModelScope.launch { setSelectStore(station) }

    /**
     * Both setters flag the station as chosen by the user before storing it; this one writes the
     * nearest station, which currentStation observes, while setSelectStore writes the selected
     * station.
     */
    private suspend fun setNearestStore(station: Station?) {
        stationRepository.isCurrentStationSelectedByUser = true
        stationRepository.setNearestStation(station)
    }

    private suspend fun setSelectStore(station: Station?) {
        stationRepository.isCurrentStationSelectedByUser = true
        stationRepository.setSelectedStation(station)
    }

    /**
     * Detaches every source still attached to the mediators so they stop observing repository
     * LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        navigateMediator.removeSource(currentLocation)
        navigateMediator.removeSource(currentStation)
        if (storesLoadResult != null) {
            stationsMediator.removeSource(storesLoadResult!!.data)
            errorMediator.removeSource(storesLoadResult!!.networkErrors)
            progressMediator.removeSource(storesLoadResult!!.isLoading)
        }
        if (oldLatLng != null) {
            navigateMediator.removeSource(oldLatLng!!.data)
            errorMediator.removeSource(oldLatLng!!.networkErrors)
        }
    }

    fun onCameraPositionChanged(cameraPosition: CameraPosition?, bounds: LatLngBounds) {
        this.cameraPosition = cameraPosition
        lastBounds = bounds

        // Loading waits for the filters; the camera and bounds were already cached above, so a
        // later filter event reloads this area.
        if (!stationRepository.isFiltersReady)
            return

        if (cameraPosition == null || cameraPosition.target == null)
            return

        // Example: a target of (0.0, 12.5) or (12.5, 0.0) skips loading here.
        if (cameraPosition.target.latitude == 0.0 || cameraPosition.target.longitude == 0.0) {
            return
        }

        // Old sources go first, so late emissions from the previous load cannot overwrite results
        // for the new area.
        if (storesLoadResult != null) {
            stationsMediator.removeSource(storesLoadResult!!.data)
            errorMediator.removeSource(storesLoadResult!!.networkErrors)
            progressMediator.removeSource(storesLoadResult!!.isLoading)
        }

        // Nullable result: when no load is returned, the mediators keep no sources and their last
        // values stay.
        storesLoadResult =
            stationRepository.getFilteredStores(cameraPosition.target, bounds)

        if (storesLoadResult != null) {
            val data = storesLoadResult!!.data
            stationsMediator.addSource(data) { stations -> stationsMediator.postValue(stations) }

            val errors = storesLoadResult!!.networkErrors
            errorMediator.addSource(errors) { error -> errorMediator.postValue(error) }

            val progress = storesLoadResult!!.isLoading
            progressMediator.addSource(progress) { progress -> progressMediator.postValue(progress) }
        }
    }

    /**
     * The retry runs on the handler's thread, not the caller's; with no load or no retry, nothing
     * happens.
     */
    fun retryLast() {
        if (storesLoadResult != null) {
            val retry = storesLoadResult!!.retry
            if (retry != null) {
                handler.post(retry)
            }
        }
    }

    /**
     * Runs through the base class's launchInBackground helper.
     */
    fun onFavoriteClick(id: String, isFavorite: Boolean) {
        launchInBackground { stationRepository.markFavorite(id, isFavorite) }
    }

    /**
     * Unlike navigateCurrentLocation, this ignores the camera state and posts the device location
     * whenever one is known.
     */
    fun showMyPosition() {
        currentLocation.value?.let {
            navigateMediator.postValue(
                Event(
                    it
                )
            )
        }
    }

    /**
     * Each keystroke cancels the previous job, so only text that stays unchanged for 200 ms
     * reaches the repository. Example: "a" then "ab" 100 ms apart: the first job is cancelled
     * during its delay and only "ab" loads. Cancellation does not reach the exception handler.
     */
    fun onSearchTextChange(newText: String) {
        searchJob?.cancel()

        // Set with value, so this must be called on the main thread.
        suggestionsLoading.value = true

        // Shadows the handler field; on a failed lookup it clears the loading flag and empties the
        // suggestions.
        val handler = CoroutineExceptionHandler { _, _ ->
            suggestionsLoading.value = false
            suggestions.postValue(emptyList())
        }

        searchJob = viewModelScope.launch(handler) {
            delay(200)
            suggestions.postValue(searchRepository.loadSuggestions(newText))
            suggestionsLoading.postValue(false)
        }
    }

    fun onSuggestionClicked(placeId: String) {
        // Detaching first stops an older lookup from moving the camera after a newer suggestion
        // was picked.
        if (oldLatLng != null) {
            navigateMediator.removeSource(oldLatLng!!.data)
            errorMediator.removeSource(oldLatLng!!.networkErrors)
        }

        oldLatLng = searchRepository.loadLocation(placeId)

        if (oldLatLng != null) {
            navigateMediator.addSource(oldLatLng!!.data) { data ->
                val loc = Location("")
                loc.latitude = data.latitude
                loc.longitude = data.longitude
                navigateMediator.postValue(Event(loc))
            }

            val errors = oldLatLng!!.networkErrors
            errorMediator.addSource(errors) { error ->
                val message = error.getContentIfNotHandled()
                if (message != null)
                    errorMediator.postValue(message)
            }
        }
    }

    /**
     * Checks run in order: authorization, storing the station as nearest, station status, then
     * distance to the device.
     */
    fun payAtPumpPress(station: Station) = viewModelScope.launch {
        if (!authSessionManager.isAuthorized()) {
            send(mobilePaymentsDisabledEvent, Any())
            return@launch
        }

        setNearestStore(station)

        // The station just stored: the repository posts it, and the post may not have reached
        // currentStation yet.
        val nearestStation = station
        val loc = currentLocation.value

        // Without a device location no event is sent at all.
        if (currentLocation.value != null && nearestStation != null && loc != null) {
            // Example: online, paymentsOffline false and allowOutsidePayment true leads to the
            // distance check; any other combination sends payAtPumpNotAvailableEvent.
            if (nearestStation.isOnline && !nearestStation.mobilePaymentStatus.paymentsOffline && nearestStation.mobilePaymentStatus.allowOutsidePayment) {
                if (isNearby(
                        nearestStation.geofenceDistanceMeters,
                        nearestStation.geoLocation,
                        loc
                    )
                ) {
                    openPayAtPump.postValue(nearestStation)
                } else {
                    // Outside the geofence, the station's hardGeofenceEnforced flag picks which
                    // restriction screen opens.
                    if (nearestStation.hardGeofenceEnforced)
                        openHardGeoRest.postValue(Any())
                    else
                        openSoftGeoRest.postValue(Any())
                }
            } else {
                send(payAtPumpNotAvailableEvent, Any())
            }
        }
    }

    /**
     * Unlike pay at pump, paying inside checks neither station status nor distance.
     */
    fun payInsidePress(station: Station) = viewModelScope.launch {
        if (!authSessionManager.isAuthorized()) {
            send(mobilePaymentsDisabledEvent, Any())
        } else {
            setNearestStore(station)

            openPayInside.postValue(station)
        }
    }

    private fun isNearby(
        geofenceDistanceMeters: Int,
        geoLocation: GeoLocation,
        loc: Location
    ): Boolean {
        val location = Location("")
        location.latitude = geoLocation.latitude

        location.longitude = geoLocation.longitude

        val distance = loc.distanceTo(location)
        // distanceTo gives meters; the test is strict. Example: geofence 100 and distance 99.5 is
        // nearby; exactly 100.0 is not.
        return distance < geofenceDistanceMeters
    }

    fun resetFilters() = stationRepository.resetFilters()

    /**
     * Reopens pay at pump for whatever currentStation holds now, with no status or distance
     * checks; setting value requires the main thread.
     */
    fun continuePayAtPump() {
        currentStation.value?.let {
            openPayAtPump.value = it
        }
    }

    val isAuthorized: Boolean
        get() = authSessionManager.isAuthorized()

    fun loadFilters() {
        // Clearing the flag first makes onCameraPositionChanged skip loads until the flag is set
        // again.
        stationRepository.isFiltersReady = false
        stationRepository.loadFilters()
    }

    fun setHorizontalListMode() {
        listMode.postValue(ViewListMode.HORIZONTAL)
    }

    fun setVerticalListMode() {
        listMode.postValue(ViewListMode.VERTICAL)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        stationRepository.updateSortByFavoriteFilter(isChecked)
    }

    /**
     * An index outside the current list, or no list yet, does nothing.
     */
    fun openStationByIndex(index: Int) = viewModelScope.launch {
        stationsMediator.value?.getOrNull(index)?.let {
            setNearestStore(it)
            openStationDetails.postValue(it)
        }
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    /**
     * Layout of the station list, read by the view through listMode; it starts as HORIZONTAL.
     */
    enum class ViewListMode {
        VERTICAL,
        HORIZONTAL
    }
}
