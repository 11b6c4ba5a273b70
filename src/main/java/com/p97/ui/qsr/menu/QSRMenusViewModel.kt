/*
 * Loads a station by id, records it on the QSR repository and in station, then requests that
 * store's menu on the IO dispatcher and publishes it through menu. state reduces each menu
 * Resource to a screen state. location, cart emptiness and item count are passed straight through
 * from the repositories. load must run before loadList() can request anything.
 */
package com.p97.ui.qsr.menu

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.MenuResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QSRMenusViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val qsrRepo: QSRRepository,
    locationRepository: LocationRepository
) : MvvmViewModel(application) {
    private val _menu = MutableLiveData<Resource<MenuResponse>>()
    val menu: LiveData<Resource<MenuResponse>> = _menu
    val location: LiveData<Location> = locationRepository.location
    val cartEmpty: MutableLiveData<Boolean> = qsrRepo.isCartEmpty
    val itemsQuantity: LiveData<String> =
        qsrRepo.shoppingCartItemsQuantity.map { items -> items.toString() }

    /**
     * Status is checked before content, so an ERROR or LOADING resource wins even if it carries
     * old data. Only a non-null, empty availableMenus gives EMPTY. Null data or a null list falls
     * through to READY, so a success with data = null maps to READY.
     */
    val state: LiveData<BaseRepository.State> = menu.map {
        if (it.status == Status.ERROR) return@map BaseRepository.State.ERROR
        if (it.status == Status.LOADING) return@map BaseRepository.State.LOADING
        if (it.data?.availableMenus?.isEmpty() == true) return@map BaseRepository.State.EMPTY
        return@map BaseRepository.State.READY
    }
    var station = MutableLiveData<Station>()

    fun loadList() = loadList(null)

    private fun loadList(storeId: String?) {
        // Loading keeps the previous menu data, so the last list stays visible during a reload.
        // With no storeId, station must already hold a value, or nothing is requested.
        val id = storeId ?: station.value?.storeId ?: return
        _menu.postValue(Resource.loading(_menu.value?.data))
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs off the main thread. The repository's
                // result, error or success, replaces the loading resource as is.
                _menu.postValue(qsrRepo.loadStoreMenu(id))
            }
        }
    }

    fun load(stationId: String): Job = launchInBackground {
        val loadedStation = stationRepository.getStationById(stationId)
        qsrRepo.station = loadedStation
        station.postValue(loadedStation)
        // The id is passed in directly, so the menu request does not depend on station.value,
        // which postValue may not have set yet.
        loadList(stationId)
    }

    fun clearCart() = qsrRepo.clearCart()
}
