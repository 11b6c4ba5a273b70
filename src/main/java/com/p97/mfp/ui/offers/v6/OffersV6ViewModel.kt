/*
 * Holds the offers screen state and loads categorized offers for the current location and the
 * selected filters, once at creation and again on each filter change or refresh. Each load builds
 * request parameters from the location repository and the filter set in the state, calls the use
 * case, and writes either the data or an error message back into the state. A later load cancels
 * an earlier one still running. The nearest station's street address is exposed as a separate
 * flow.
 */
package com.p97.mfp.ui.offers.v6

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.common.data.ResultWrapper
import com.p97.common.utils.Log
import com.p97.location.data.LocationRepository
import com.p97.offers.v6.domain.model.GetOffersV6Params
import com.p97.offers.v6.domain.usecase.GetCategorizedOffersV6UseCase
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.BaseViewModel
import android.app.Application
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OffersV6ViewModel(
    private val getCategorizedOffersUseCase: GetCategorizedOffersV6UseCase,
    private val locationRepository: LocationRepository,
    private val stationRepository: StationRepository,
    private val sessionManager: AuthSessionManager,
    application: Application
) : BaseViewModel(application) {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val mUiState = MutableStateFlow(OffersV6UiState())
    val uiState: StateFlow<OffersV6UiState> = mUiState.asStateFlow()
    private var loadJob: Job? = null

    /**
     * Is null until a station arrives, or when the station or its address is missing; the upstream
     * stays collected for 5 seconds after the last observer leaves.
     */
    val stationLocationState =
        stationRepository.nearestStation.asFlow().map { it?.address?.streetAddress }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    init {
        // The first load is not forced, so the state shows isLoading rather than isRefreshing.
        loadOffers()
    }

    /**
     * Toggles one filter, and ALL empties the set: {PROMOTIONS} plus DISCOUNTS gives {PROMOTIONS,
     * DISCOUNTS}, then PROMOTIONS again gives {DISCOUNTS}, and ALL gives {}.
     */
    fun onFilterSelected(filterType: FilterType) {
        val currentFilters = mUiState.value.selectedFilters.toMutableSet()

        if (filterType == FilterType.ALL) {
            currentFilters.clear()
        } else {
            if (currentFilters.contains(filterType)) {
                currentFilters.remove(filterType)
            } else {
                currentFilters.add(filterType)
            }
        }
        // The state must be updated before loading, because buildParams reads the filters from
        // mUiState.
        mUiState.update { it.copy(selectedFilters = currentFilters) }

        loadOffers(forceRefresh = true)
    }

    fun refresh() {
        loadOffers(forceRefresh = true)
    }

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    /**
     * forceRefresh picks which indicator shows: false sets isLoading and true sets isRefreshing,
     * and any earlier error is cleared at the start.
     */
    private fun loadOffers(forceRefresh: Boolean = false) = launchInBackground {
        try {
            mUiState.update {
                it.copy(isLoading = !forceRefresh, error = null, isRefreshing = forceRefresh)
            }

            val params = buildParams()
            val result = getCategorizedOffersUseCase(params, forceRefresh)

            when (result) {
                is ResultWrapper.Success -> {
                    mUiState.update {
                        it.copy(
                            isLoading = false, categorizedOffers = result.data, error = null, isRefreshing = false
                        )
                    }

                }

                is ResultWrapper.Error -> {
                    val errorMsg = result.message
                    // The cause is passed to the log only when it is an Exception.
                    when (val cause = result.cause) {
                        is Exception -> Log.error("Failed to load offers: $errorMsg", cause)
                        else -> Log.error("Failed to load offers: $errorMsg")
                    }
                    mUiState.update {
                        it.copy(
                            isLoading = false, error = errorMsg, isRefreshing = false
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that a load cancelled by a newer one ends without writing an error into
            // the state.
            throw e
        } catch (e: Exception) {
            // Any other failure becomes the error message, with "Unknown error" when the exception
            // has none.
            Log.error("An error occurred while loading offers", e)
            mUiState.update {
                it.copy(
                    isLoading = false, error = e.message ?: "Unknown error", isRefreshing = false
                )
            }
        }
    }.also { job ->
        // A new load cancels the one still running, so an older answer never replaces a newer one.
        loadJob?.cancel()
        loadJob = job
    }

    private fun buildParams(): GetOffersV6Params {
        val location = getCurrentLocation()
        val selectedOfferTypes = getOfferTypesForFilters(mUiState.value.selectedFilters)

        return GetOffersV6Params(
            latitude = location.first,
            longitude = location.second,
            radius = 1000,
            offerTypes = selectedOfferTypes
        )
    }

    /**
     * An empty set yields an empty list; ALL maps to null and is dropped, though onFilterSelected
     * never adds it.
     */
    private fun getOfferTypesForFilters(selectedFilters: Set<FilterType>): List<String> {
        if (selectedFilters.isEmpty()) return emptyList()

        return selectedFilters.mapNotNull { filterType ->
            when (filterType) {
                FilterType.PROMOTIONS -> "promotions"
                FilterType.DISCOUNTS -> "discounts"
                FilterType.COUPONS -> "coupons"
                FilterType.ALL -> null
            }
        }
    }

    private fun getCurrentLocation(): Pair<Double, Double> {
        // Reads the latest value once, so a location that arrives later takes effect only on the
        // next load.
        return locationRepository.getLocation().value?.let {
            Pair(
                it.latitude,
                it.longitude,
            )
        } ?: Pair(DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
    }

    companion object {
        /**
         * Used when the location repository holds no value yet.
         */
        private const val DEFAULT_LATITUDE = 0.0
        private const val DEFAULT_LONGITUDE = 0.0
    }
}
