package com.p97.offers.data.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.response.Offer

/**
 * Repository for saving user filters to offers.
 */
class OffersFilterRepository(application: Application) : BaseRepository(application) {

    /**
     * Offers live data.
     */
    val filters: MutableLiveData<OfferFilters> by lazy {
        // The initial value is non-null, so the null-safe calls below act unless null is set
        // later.
        MutableLiveData(OfferFilters())
    }

    /**
     * Resets filters to the initial state.
     */
    fun resetFilters() {
        val currentFilters = filters.value
        currentFilters?.clean()
        // The same instance, mutated in place, is posted again so observers are notified.
        // postValue works from any thread. Posts made before the main thread runs collapse into
        // the last one.
        filters.postValue(currentFilters)
    }

    /**
     * Updates state of filters with new information.
     * @param service is which category filters should listen to.
     * @param isChecked is whether it is selected or not.
     */
    fun updateFilters(service: String, isChecked: Boolean) {
        val currentFilters = filters.value
        currentFilters?.updateCategory(service, isChecked)
        filters.postValue(currentFilters)
    }

    /**
     * Updates filters with list of offers categories.
     */
    fun updateFilters(offers: List<Offer>) {
        // The set drops duplicate names but is case-sensitive, so "Fuel" and "fuel" stay as
        // separate filter keys.
        val offersCategories = hashSetOf<String>()
        offers.forEach {
            offersCategories.addAll(it.filterCategories)
        }
        val currentFilters = filters.value
        currentFilters?.updateCategoriesList(offersCategories)
        filters.postValue(currentFilters)
    }
}
