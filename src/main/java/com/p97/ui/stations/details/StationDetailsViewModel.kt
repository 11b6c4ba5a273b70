/*
 * Backs a station details screen by exposing the station, user location, auth state and one-shot
 * events that the screen observes to navigate or show dialogs. Button handlers check
 * authorization, location permission, station payment status and geofence distance, then emit
 * exactly one event. Construction enables the favorite control and starts a background check for
 * active site surveys. init() must be called separately to follow auth changes and reload orders.
 * The station field is expected to be filled before payAtPumpPress or openSurvey can act.
 */
package com.p97.ui.stations.details

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.ResultWrapper
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.survey.data.network.request.SurveyType
import com.p97.survey.data.network.response.Survey
import com.p97.survey.data.repository.SurveyRepository
import com.p97.ui.base.viewmodel.LocationAwareViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.inject

class StationDetailsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager,
    private val locationRepository: LocationRepository,
    private val qsrRepository: QSRRepository,
    private val surveyRepository: SurveyRepository
) : LocationAwareViewModel(application, locationRepository) {

    val station = createField<Station>()
    val location: LiveData<Location> = locationRepository.location
    val isStationSelectedByUser = stationRepository.isCurrentStationSelectedByUser
    val favoriteLiveEvent = SingleLiveEvent<Boolean>()
    val favoriteNotAllowed = SingleLiveEvent<Unit>()
    val favoriteEnabledLiveEvent = SingleLiveEvent<Boolean>()

    private val authStateLiveData = MutableLiveData<AuthState>()
    /**
     * Seeded once with the current auth state at construction; later changes arrive only after
     * init() starts collecting.
     */
    val state: LiveData<AuthState> = authStateLiveData.apply {
        value = authSessionManager.authState
    }

    val openQSRAlert = SingleLiveEvent<Pair<String, String>>()

    val showExpandedWorkingHours = createField<Boolean>()

    val stationsConfig: StationsConfig by inject()

    val openPayAtPump = createEvent<Unit>()
    val openPayInside = createEvent<Unit>()

    val openHardGeoRest = SingleLiveEvent<Unit>()
    val openSoftGeoRest = SingleLiveEvent<Unit>()
    val showLocationAccessDialog = SingleLiveEvent<Unit>()
    val openQSRMenu = createEvent<Unit>()

    val openSurveyEvent = SingleLiveEvent<Survey>()
    val mobilePaymentsDisabledEvent = SingleLiveEvent<Any>()
    val payAtPumpNotAvailableEvent = SingleLiveEvent<Any>()
    val noActiveSurveyEvent = SingleLiveEvent<Unit>()

    private val _isSiteSurveyShow = MutableLiveData(false)
    val isSiteSurveyShow: LiveData<Boolean> = _isSiteSurveyShow

    init {
        // Passing false emits true, so the favorite control starts enabled.
        updateFavoriteEnablement(false)
        getSurveysActiveStatus()
    }

    fun init() {
        viewModelScope.launch {
            // Collects for the lifetime of viewModelScope; only SUCCESS results with non-null data
            // replace the auth state, other statuses are ignored.
            authSessionManager.getAuthStateChangeEvent().asFlow().collect {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { authState ->
                        authStateLiveData.postValue(authState)
                    }
                }
            }
        }

        // Orders are reloaded only if the user is authorized at the moment init() runs.
        if (isAuthorized()) {
            launchInBackground {
                qsrRepository.reloadOrders()
            }
        }
    }

    private fun getSurveysActiveStatus() =
        launchInBackground {
            // Unauthorized users get the survey entry hidden without a network request.
            if (!isAuthorized()) {
                send(_isSiteSurveyShow, false)
                return@launchInBackground
            }

            // Loading is set before the request and cleared after both branches, so an error
            // result still ends the loading state.
            send(loading, true)
            val result = surveyRepository.isActiveSurveysAvailable(SurveyType.SITE_SURVEY)
            when (result) {
                is ResultWrapper.Success -> {
                    send(_isSiteSurveyShow, result.data)
                }
                is ResultWrapper.Error -> {
                    send(error, result.message)
                }
            }

            send(loading, false)
        }

    fun isAuthorized(): Boolean {
        return authSessionManager.isAuthorized()
    }

    fun getStationById(stationId: String): LiveData<Station?> {
        // The !! throws if the repository returns null for this id.
        return stationRepository.getStationLiveDataById(stationId)!!
    }

    fun getLocationEvent(): LiveData<Location> {
        return locationRepository.location
    }

    fun selectStore(station: Station) = viewModelScope.launch {
        stationRepository.setSelectedStation(station)
    }

    fun getCurrentStation(): LiveData<Station?> {
        return stationRepository.nearestStation
    }

    fun setFavorite(storeId: String, favorite: Boolean) {
        // Checks for exactly AuthState.AUTHORIZED, and signals favoriteNotAllowed for every other
        // state.
        if (getAuthState() != AuthState.AUTHORIZED) {
            send(favoriteNotAllowed)
            return
        }

        // Disables the favorite control while the request is in flight; the coroutine re-enables
        // it on every outcome.
        updateFavoriteEnablement(true)

        // Runs outside viewModelScope, so the request is not cancelled when the ViewModel is
        // cleared.
        GlobalScope.launch {
            val result = try {
                // The 15 000 ms limit throws on expiry; that exception and any other are caught
                // and turned into a null result.
                withTimeout(15 * 1000) {
                    // The favorite argument is the current state, so the request asks for the
                    // opposite value.
                    stationRepository.markFavorite(storeId, !favorite)
                }
            } catch (e: Exception) {
                null
            }
            // Example: with favorite = false, a SUCCESS result with non-null data emits true; a
            // failure, timeout or null data emits false, which restores the previous state.
            result?.takeIf { it.status == Status.SUCCESS }?.data?.let {
                send(favoriteLiveEvent, !favorite)
            } ?: send(favoriteLiveEvent, favorite)

            updateFavoriteEnablement(false)
        }
    }

    fun updateFavoriteEnablement(favoriteLoading: Boolean) {
        // The flag is inverted: loading true means the control is disabled.
        send(favoriteEnabledLiveEvent, !favoriteLoading)
    }

    fun getAuthState(): AuthState {
        return authSessionManager.authState
    }

    /**
     * QSR - open menu or alert while orders are not ready
     */
    fun orderAheadPress() {
        // A non-null pair from the repository is shown in the alert; null opens the menu.
        qsrRepository.isntReadyForNewOrder()
            ?.let {
                send(openQSRAlert, it)
            } ?: send(openQSRMenu)
    }

    /**
     * Checks run in order: authorization, then location permission, then station payment status,
     * then geofence distance.
     */
    fun payAtPumpPress() {
        if (!authSessionManager.isAuthorized()) {
            send(mobilePaymentsDisabledEvent, Any())
            return
        }

        if (!isLocationPermissionGranted()) {
            send(showLocationAccessDialog)
            return
        }

        val station = station.value
        val location = location.value
        // If either the station or the location is still unknown, no event is emitted.
        if (station != null && location != null) {
            if (!station.isOnline ||
                station.mobilePaymentStatus.paymentsOffline ||
                !station.mobilePaymentStatus.allowOutsidePayment
            ) {
                send(payAtPumpNotAvailableEvent, Any())
                return
            }

            // Example: with geofenceDistanceMeters 200, a user 150 m away opens pay at pump, while
            // at 250 m the hard or soft restriction is chosen by hardGeofenceEnforced.
            if (isNearby(station.geofenceDistanceMeters, station.geoLocation, location)) {
                send(openPayAtPump)
            } else {
                if (station.hardGeofenceEnforced) {
                    send(openHardGeoRest)
                } else {
                    send(openSoftGeoRest)
                }
            }
        }
    }

    fun payInsidePress() = viewModelScope.launch {
        if (authSessionManager.isAuthorized()) {
            send(openPayInside)
        } else {
            send(mobilePaymentsDisabledEvent, Any())
        }
    }

    private fun isNearby(maxDistance: Int, stationLocation: GeoLocation, userLocation: Location): Boolean {
        // A Location with an empty provider name is built only so that distanceTo can be used,
        // which returns meters.
        val target = Location("")
        target.latitude = stationLocation.latitude
        target.longitude = stationLocation.longitude

        // The comparison is strict, so a user exactly at maxDistance counts as not nearby.
        return userLocation.distanceTo(target) < maxDistance
    }

    fun continuePayAtPump() {
        // Emits openPayAtPump without any of the checks that payAtPumpPress performs.
        send(openPayAtPump)
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun openSurvey() = launchInBackgroundWithLoading {
        // Without a station or storeId, nothing is requested or sent.
        station.value?.storeId?.let { storeId ->
            val result =
                surveyRepository.getSurveyList(
                    type = SurveyType.SITE_SURVEY,
                    storeId = storeId
                )

            // The first survey in the list is opened; a non-success result or null data sends the
            // result message as an error instead.
            result.takeIf { it.status == Status.SUCCESS }?.data?.let { list ->
                if (list.isNotEmpty()) {
                    send(openSurveyEvent, list.first())
                } else {
                    send(noActiveSurveyEvent)
                }
            } ?: send(error, result.message)
        }
    }
}
