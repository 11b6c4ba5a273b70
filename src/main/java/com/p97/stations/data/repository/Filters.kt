/*
 * Keeps the station map's filter state and decides whether a station passes it. There are fuel
 * filters keyed by product key, fuel filters keyed by product code, a set of "other" service
 * filters for each locale, fuel-brand filters and one favorites toggle. The UI flips values
 * through the update and clean methods. The is…Passed methods read those values to test a
 * station's fuel products, brand and favorite flag. Every selection lives in mutable
 * `Filter.value` flags, and the getters return the live lists, so the state is shared with
 * callers.
 */
package com.p97.stations.data.repository

import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import org.koin.java.KoinJavaComponent
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * `DEFAULT_FILTER` supplies the keys for the "other" filters whenever server-provided services are
 * not used or arrive empty.
 */
class Filters(
    val DEFAULT_FILTER: Array<String>?
) {

    /**
     * Resolved lazily from Koin on first access; the `init` block is that first access.
     */
    private val config: StationsConfig by KoinJavaComponent.inject(StationsConfig::class.java)
    private var fuelsFilterList: CopyOnWriteArrayList<Filter<FuelProduct.ProductKey>>
    private var fuelCodesFilter: CopyOnWriteArrayList<Filter<String>>
    /**
     * Maps a locale language tag to that locale's "other" filter list, so each locale keeps its
     * own list and its own checked state.
     */
    private val otherFilters = ConcurrentHashMap<String, ArrayList<Filter<String>>>()
    /**
     * Replaced wholesale by `cleanSortByFilters`, so callers holding an earlier list will not see
     * later changes.
     */
    private var sortByFilters: List<Filter<String>> = ArrayList()
    private var favoriteFilter: Filter<String>

    val sortByFavoriteFilter: Filter<String>
        get() = favoriteFilter

    companion object {
        /**
         * Resolved once, when the companion is initialised, and used as the key of the favorites
         * filter.
         */
        private val FILTER_FAVORITE = getLocalizedString(R.string.pzv5_map_filter_favorites)
        private const val HYDROGEN35_KEY = "H35"
        private const val HYDROGEN70_KEY = "H70"
    }

    init {
        val fuelCodesFilter = CopyOnWriteArrayList<Filter<String>>()
        // Custom products that lack either a code or a name get no filter.
        config.useCustomFuelProducts?.forEach { customFuelProduct ->
            val productCode = customFuelProduct.productCode
            val name = customFuelProduct.name
            if (productCode != null && name != null) {
                fuelCodesFilter.add(Filter<String>(productCode, name, false))
            }
        }
        this.fuelCodesFilter = fuelCodesFilter

        fuelsFilterList = CopyOnWriteArrayList()

        if (config.isGasFuelSupported) {
            // `forEach` returns Unit, so the four defaults are added only when the custom array is
            // null; an empty custom array leaves no gas filters at all.
            config.gasFuelCustomFilter?.forEach {
                fuelsFilterList.add(Filter(it, false))
            } ?: run {
                fuelsFilterList.add(Filter(FuelProduct.ProductKey.REGULAR, false))
                fuelsFilterList.add(Filter(FuelProduct.ProductKey.PLUS, false))
                fuelsFilterList.add(Filter(FuelProduct.ProductKey.SUPER, false))
                fuelsFilterList.add(Filter(FuelProduct.ProductKey.DIESEL, false))
            }
        }

        // List order is gas fuels, then renewable diesel, then H35/H70, then ethanol-free/natural
        // gas, each group added only when its config flag is on.
        if (config.isRenewableDieselSupported) {
            fuelsFilterList.add(Filter(FuelProduct.ProductKey.RENEWABLE_DIESEL, false))
        }

        if (config.isFuelGradesEnabled) {
            fuelsFilterList.add(Filter(FuelProduct.ProductKey.H35, false))
            fuelsFilterList.add(Filter(FuelProduct.ProductKey.H70, false))
        }

        if (config.isExpandedFuelsEnabled) {
            fuelsFilterList.add(Filter(FuelProduct.ProductKey.ETHANOL_FREE, false))
            fuelsFilterList.add(Filter(FuelProduct.ProductKey.NATURAL_GAS, false))
        }

        // Brand filters start checked or unchecked according to
        // `isFuelBrandFiltersCheckedByDefault`.
        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
        favoriteFilter = Filter(FILTER_FAVORITE, false)
    }

    /**
     * Returns the value of the last filter whose key equals `key`, or false if none matches;
     * `updateOtherFilters` uses this to carry checked state over.
     */
    private fun <T : Any?> getValueByKey(list: List<Filter<T>?>, key: T?): Boolean {
        var lastMatch: Filter<T>? = null
        for (filter in list) {
            if (key == filter!!.key) {
                lastMatch = filter
            }
        }
        return lastMatch?.value ?: false
    }

    /**
     * Sets every filter with a matching key, not just the first; an unknown key changes nothing.
     */
    private fun <T : Any?> updateValueByKey(list: List<Filter<T>?>, key: T?, newValue: Boolean) {
        for (filter in list) {
            if (key == filter!!.key) {
                filter.value = newValue
            }
        }
    }

    /**
     * With no configured brands this returns an empty list, so brand filtering counts as never
     * activated.
     */
    private fun prepareDefaultSortByFilters(brands: Array<String>): List<Filter<String>> {
        if (brands.isEmpty()) {
            return emptyList()
        }
        val defaultFilters: MutableList<Filter<String>> = ArrayList()
        brands.forEach { fuelBrand ->
            defaultFilters.add(Filter(fuelBrand, config.isFuelBrandFiltersCheckedByDefault))
        }
        return defaultFilters
    }

    fun getSelectedFuels(): MutableList<FuelProduct.ProductKey> =
        fuelsFilterList.filter { it.value }.map { it.key }.toMutableList()

    fun getSelectedFuelProductCodes(): MutableList<String> =
        fuelCodesFilter.filter { it.value }.map { it.key }.toMutableList()

    /**
     * Passes when no fuel or code filter is selected, or when at least one selected fuel filter
     * matches a product of the station. Note that this rewrites `fuel.key` on the passed products.
     */
    fun isFuelsFilterPassed(availableFuelProducts: Array<FuelProduct>): Boolean {
        var isCorrectStationByFuelsFilter = false
        val stationFuelProductKeys = mutableSetOf<FuelProduct.ProductKey>()
        val stationFuelProductCodes = mutableSetOf<String>()
        availableFuelProducts.forEach { fuel ->
            fuel.name?.let { name ->
                // Hydrogen products are recognised by their name
                when {
                    // H35 is tested first, so a name containing both markers becomes H35.
                    name.contains(HYDROGEN35_KEY) -> fuel.key = FuelProduct.ProductKey.H35
                    name.contains(HYDROGEN70_KEY) -> fuel.key = FuelProduct.ProductKey.H70
                }
                // Only products with a name contribute to the codes set; it holds key names, which
                // the H35/H70 branches compare against the marker strings.
                fuel.key?.let { key -> stationFuelProductCodes.add(key.name) }
            }

            // Runs after the hydrogen rename, so product code "060" (case-insensitive) ends up as
            // renewable diesel even if its name matched a hydrogen marker.
            if (config.isRenewableDieselSupported && fuel.productCode?.equals("060", true) == true) {
                fuel.key = FuelProduct.ProductKey.RENEWABLE_DIESEL
            }
        }
        availableFuelProducts.forEach { fuel ->
            val fuelKey = fuel.key ?: FuelProduct.ProductKey.UNKNOWN
            // Products with no key are recorded as UNKNOWN.
            stationFuelProductKeys.add(fuelKey)
        }

        // Activation also counts selected product-code filters, so with only code filters selected
        // this loop looks at the fuel filters alone.
        if (isFuelsFilterActivated()) {
            for (filter in fuelsFilterList) {
                when {
                    // Once a match sets the flag, no later branch takes `continue`; e.g. filters
                    // [REGULAR off, DIESEL on] with the station offering DIESEL: REGULAR is
                    // skipped, DIESEL sets true.
                    filter.key === FuelProduct.ProductKey.DIESEL ->
                        if (!isCorrectStationByFuelsFilter && (!filter.value || !stationFuelProductKeys.contains(
                                FuelProduct.ProductKey.DIESEL))) {
                            continue
                        }
                    filter.key === FuelProduct.ProductKey.H70 ->
                        if (!isCorrectStationByFuelsFilter && (!filter.value || !stationFuelProductCodes.contains(
                                HYDROGEN70_KEY))) {
                            continue
                        }
                    filter.key === FuelProduct.ProductKey.H35 ->
                        if (!isCorrectStationByFuelsFilter && (!filter.value || !stationFuelProductCodes.contains(
                                HYDROGEN35_KEY))) {
                            continue
                        }
                    else -> if (!isCorrectStationByFuelsFilter && (!filter.value || !stationFuelProductKeys.contains(
                            filter.key))) {
                        continue
                    }
                }
                isCorrectStationByFuelsFilter = true
            }
        } else {
            isCorrectStationByFuelsFilter = true
        }

        return isCorrectStationByFuelsFilter
    }

    /**
     * Same any-selected-code-matches rule as `isFuelsFilterPassed`, but compares the raw
     * `productCode` values with `fuelCodesFilter` keys and does not touch the products.
     */
    fun isFuelsFilterByProductCodePassed(availableFuelProducts: Array<FuelProduct>): Boolean {
        var isCorrectStationByFuelsFilter = false
        val stationFuelProductCodes = mutableSetOf<String>()

        availableFuelProducts.forEach { fuel ->
            fuel.productCode?.let {
                stationFuelProductCodes.add(it)
            }
        }

        if (isFuelsFilterActivated()) {
            for (filter in fuelCodesFilter) {
                if (!isCorrectStationByFuelsFilter && (!filter.value ||
                            !stationFuelProductCodes.contains(filter.key))) {
                    continue
                }
                isCorrectStationByFuelsFilter = true
            }
        } else {
            isCorrectStationByFuelsFilter = true
        }

        return isCorrectStationByFuelsFilter
    }


    /**
     * True if any fuel-key or product-code filter is checked.
     */
    fun isFuelsFilterActivated(): Boolean {
        var isFilterActivated = false
        for (filter in fuelsFilterList) {
            if (isFilterActivated || filter.value) {
                isFilterActivated = true
                break
            }
        }
        for (filter in fuelCodesFilter) {
            if (isFilterActivated || filter.value) {
                isFilterActivated = true
                break
            }
        }
        return isFilterActivated
    }

    /**
     * A station must pass both gates: favorites (only favorites pass when that toggle is on) and
     * brand (any checked brand equal to `station.fuelBrand`, or no brand checked).
     */
    fun isSortByFilterPassed(station: Station): Boolean {
        var isCorrectStationByFuelsFilter: Boolean
        var isCorrectStationByFilters = false
        val stationServices = HashSet<String>()
        station.services?.let { stationServices.addAll(it) }
        isCorrectStationByFuelsFilter =
            !(isSortByFavoriteFilterActivated() && !station.isFavorite)
        if (isSortByFilterActivated()) {
            for (filter in sortByFilters) {
                if (filter.value && filter.key == station.fuelBrand) {
                    isCorrectStationByFilters = true
                }
            }
        } else {
            isCorrectStationByFilters = true
        }

        isCorrectStationByFuelsFilter = isCorrectStationByFilters && isCorrectStationByFuelsFilter

        return isCorrectStationByFuelsFilter
    }

    fun isOtherFilterActivated(): Boolean {
        var isFilterActivated = false
        for (filter in this.getOtherFilters()) {
            if (isFilterActivated || filter.value) {
                isFilterActivated = true
                break
            }
        }
        return isFilterActivated
    }

    fun isSortByFilterActivated(): Boolean {
        var isFilterActivated = false
        for (filter in sortByFilters) {
            if (isFilterActivated || filter.value) {
                isFilterActivated = true
                break
            }
        }
        return isFilterActivated
    }

    /**
     * Also true for an empty brand list.
     */
    fun isAllFuelBrandsTurnOn(): Boolean {
        for (filter in sortByFilters) {
            if (!filter.value) {
                return false
            }
        }
        return true
    }

    /**
     * Null means "no brand restriction": with brands [A, B] both checked it returns null; with
     * only A checked it returns ["A"].
     */
    fun getSelectedFuelBrands(): Array<String>? {
        if (isAllFuelBrandsTurnOn()) {
            return null
        } else {
            return sortByFilters.filter { it.value }.map { it.key }.toTypedArray()
        }
    }

    fun isSortByFavoriteFilterActivated(): Boolean {
        return sortByFavoriteFilter.value
    }

    fun clean() {
        cleanFuelFilters()
        cleanOtherFilters()
        cleanSortByFilters()
        cleanFavoriteFilter()
    }

    fun cleanFavoriteFilter() {
        sortByFavoriteFilter.value = false
    }

    /**
     * Clears both the key-based and the code-based fuel lists together.
     */
    fun cleanFuelFilters() {
        if (isFuelsFilterActivated()) {
            fuelsFilterList.forEach {
                it.value = false
            }
            fuelCodesFilter.forEach {
                it.value = false
            }
        }
    }

    fun cleanOtherFilters() {
        if (isOtherFilterActivated()) {
            // The unchecked copies must be built before the clearing below, because `other` is one
            // of the lists being cleared.
            val cleanedFilter = mutableListOf<Filter<String>>()
            val other = otherFilters[currentLocaleTag()]
            for (filter in other ?: emptyList()) {
                cleanedFilter.add(Filter(filter.key, filter.name, false))
            }
            // Empties the lists of every locale, then refills only the current locale's list with
            // the unchecked copies.
            otherFilters.entries.forEach {
                otherFilters[it.key]?.clear()
            }
            other?.addAll(cleanedFilter)
        }
    }

    /**
     * Restores the configured defaults, which may leave brands checked when they are checked by
     * default.
     */
    fun cleanSortByFilters() {
        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
    }

    /**
     * Returns the internal list itself, so changes made through it change the filter state.
     */
    fun getFuelsFilter(): MutableList<Filter<FuelProduct.ProductKey>> {
        return fuelsFilterList
    }

    fun getFuelsCodeFilter(): MutableList<Filter<String>> {
        return fuelCodesFilter
    }

    /**
     * Reads only the current locale's list; a locale never updated yields an empty list.
     */
    fun getOtherFilters(): List<Filter<String>> {
        return otherFilters[currentLocaleTag()] ?: emptyList()
    }

    fun getSortByFilters(): List<Filter<String>> {
        return sortByFilters
    }

    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        updateValueByKey(fuelsFilterList, fuel, isChecked)
    }

    fun updateFuelFilter(fuel: String, isChecked: Boolean) {
        updateValueByKey(fuelCodesFilter, fuel, isChecked)
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        updateValueByKey(sortByFilters, service, isChecked)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        sortByFavoriteFilter.value = isChecked
    }

    /**
     * Rebuilds the current locale's list from the server services or from `DEFAULT_FILTER`,
     * keeping the previous checked state per key.
     */
    fun updateOtherFilters(services: List<OtherService>?, isFiltersLoadingFromServerSupported: Boolean) {
        val otherFilters: ArrayList<Filter<String>> = ArrayList()
        if (isFiltersLoadingFromServerSupported) {
            if (services == null || services.isEmpty()) {
                DEFAULT_FILTER?.forEach { entry ->
                    otherFilters.add(Filter(entry, getValueByKey(getOtherFilters(), entry)))
                }
            } else {
                services.forEach { otherService ->
                    val (_, key, value, isForShown) = otherService
                    // Services not marked for display get no filter.
                    if (isForShown) {
                        val newFilter = Filter(key, value, getValueByKey(getOtherFilters(), key))
                        otherFilters.add(newFilter)
                    }
                }
            }
        } else {
            DEFAULT_FILTER?.forEach { entry ->
                otherFilters.add(Filter(entry, getValueByKey(getOtherFilters(), entry)))
            }
        }
        // Replaces the map entry with a new list, so earlier references to the old list stop
        // tracking state.
        this.otherFilters[currentLocaleTag()] = otherFilters
    }

    fun updateOtherFilter(service: String, isChecked: Boolean) {
        updateValueByKey(getOtherFilters(), service, isChecked)
    }

    /**
     * Counts fuel and "other" filters only; brand and favorite selections do not turn this on.
     */
    val isFilterOn: Boolean
        get() {
            if (isFuelsFilterActivated()) {
                return true
            }
            return isOtherFilterActivated()
        }

    /**
     * The default locale is read at each call, so a locale change switches to another entry in
     * `otherFilters`.
     */
    private fun currentLocaleTag(): String {
        return Locale.getDefault().toLanguageTag() ?: "en_US"
    }

    /**
     * An inner class, so every instance holds a reference to its `Filters`.
     */
    inner class Filter<T> {

        var key: T

        var name: String

        var value: Boolean

        /**
         * The name shown is `key.toString()` when no name is given.
         */
        constructor(key: T, value: Boolean) {
            this.key = key
            name = key.toString()
            this.value = value
        }

        constructor(key: T, name: String, value: Boolean) {
            this.key = key
            this.name = name
            this.value = value
        }
    }
}
