/*
 * Connects the filter screen to StationRepository: every chip callback from the binding adapters
 * and every reset call goes straight to the repository, which owns the filter state. Beyond the
 * config flag the view model keeps no state of its own and exposes the repository's filters
 * LiveData directly, so every observer sees the same changes. reloadFiltersIfEmpty is the only
 * place that starts a load.
 */
package com.p97.ui.stations.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters

class FilterViewModel constructor(
    application: Application,
    config: UiStationsFilterConfig,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager,

    ) : AndroidViewModel(application),
    FiltersBindingAdapters.OnFuelClickListener, FiltersBindingAdapters.OnFuelCodeClickListener,
    FiltersBindingAdapters.OnServiceClickListener, FiltersBindingAdapters.OnSortByClickListener,
    FiltersBindingAdapters.OnSortByFavoriteClickListener {

    /**
     * Read once at construction; the fragment uses it to choose single or multiple selection for
     * fuel chips.
     */
    val fuelBrandsMultiSelection: Boolean = config.fuelBrandsMultiSelection

    /**
     * Same LiveData instance as the repository's, not a copy.
     */
    var filters: LiveData<Filters> = stationRepository.filters

    fun resetFilter() {
        stationRepository.resetFilters()
    }

    fun resetFuelFilters() {
        stationRepository.resetFuelFilters()
    }

    fun resetOtherFilters() {
        stationRepository.resetOtherFilters()
    }

    fun resetStationBrandsFilters() {
        stationRepository.resetStationBrandsFilter()
    }

    fun isAuthorized(): Boolean = authSessionManager.isAuthorized()

    override fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        stationRepository.updateFuelFilter(fuel, isChecked)
    }

    override fun onFuelCodeClick(fuelCode: String, isChecked: Boolean) {
        stationRepository.updateFuelFilter(fuelCode, isChecked)
    }

    override fun onServiceClick(service: String, isChecked: Boolean) {
        stationRepository.updateServiceFilter(service, isChecked)
    }

    override fun onSortByClick(service: String, isChecked: Boolean) {
        stationRepository.updateSortByFilter(service, isChecked)
    }

    override fun onSortByFavoriteClick(isChecked: Boolean) {
        stationRepository.updateSortByFavoriteFilter(isChecked)
    }

    private fun loadFilters() = stationRepository.loadFilters()

    fun reloadFiltersIfEmpty() {
        // A null value and an empty other-filters list both trigger a load, so a screen opened
        // before any load also fetches.
        if (filters.value?.getOtherFilters().isNullOrEmpty()) {
            loadFilters()
        }
    }
}
