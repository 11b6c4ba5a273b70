/*
 * Data binding adapters that build Material chips inside a ChipGroup from a Filters object and
 * report chip check changes through the listener interfaces declared at the bottom. Each chip
 * adapter reads one filter collection (fuels, fuel codes, other services or sort-by), looks up a
 * chip whose tag equals the entry key, and inflates and adds one only when none is found. Every
 * bind then sets the chip's checked state from the entry value and installs a new checked-change
 * listener, so repeated binds reuse chips instead of adding duplicates. The favourites sort-by
 * chip is greyed out and made unclickable while the user is not authorized.
 */
package com.p97.ui.stations.filter.bindingadapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.common.Tenant
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.ui.stations.filter.R

object FiltersBindingAdapters {

    /**
     * Maps service filter keys to string resources for servicesChipGroup; keys absent from this
     * map are labelled by calling getLocalizedString on the key itself.
     */
    private val localizedFilters = mapOf(
            "Mobile Payment" to R.string.pzv5_map_filter_mobile_pay,
            "Truck Stop" to R.string.pzv5_map_filter_truck_stop,
            "Kickback" to R.string.pzv5_map_filter_kickback_points
    )

    /**
     * Sets GONE while hidden and VISIBLE again once the fuels appear and the tenant check passes.
     */
    @BindingAdapter("hideIfEmptyFuelsFilter")
    @JvmStatic
    fun hideIfEmptyFuelsFilter(view: View, fuelsFilter: Filters?) {
        // Always hidden for Irving Oil; otherwise hidden when there are no fuel filters
        if (Tenant.IRVING_OIL.isCurrentTenant() || fuelsFilter?.getFuelsFilter().isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * With requireAll = true, data binding calls this only when both attributes are set; a null
     * Filters leaves the group as it is.
     */
    @BindingAdapter("fuelsFilter", "fuelsListener", requireAll = true)
    @JvmStatic
    fun fuelsChipGroup(
            chipGroup: ChipGroup,
            fuelsFilter: Filters?,
            fuelsListener: OnFuelClickListener
    ) {
        if (fuelsFilter != null) {
            val fuelsFilterMap = fuelsFilter.getFuelsFilter()
            val inflater = LayoutInflater.from(chipGroup.context)

            for (filter in fuelsFilterMap) {
                val fuelName = filter.key

                // Chips are matched by a tag equal to the entry key, which here is a
                // FuelProduct.ProductKey; findViewWithTag compares tags with equals.
                var inflaterChip = chipGroup
                        .findViewWithTag<Chip?>(filter.key)

                if (inflaterChip == null) {
                    // Single-selection groups get the chipitem_filter layout and other groups get
                    // chipitem, so one adapter serves both group styles.
                    inflaterChip = if (chipGroup.isSingleSelection) {
                        inflater.inflate(R.layout.chipitem_filter, chipGroup, false) as Chip
                    } else {
                        inflater.inflate(R.layout.chipitem, chipGroup, false) as Chip
                    }
                    inflaterChip.apply {
                        text = fuelName.translatedName()
                        tag = filter.key
                        chipGroup.addView(this)
                    }
                }
                // Runs for found and new chips alike, so a reused chip's checked state is reset to
                // the current entry value on each bind; the listener is installed only after
                // isChecked is assigned.
                inflaterChip.apply {
                    isChecked = filter.value
                    setOnCheckedChangeListener { _, isChecked ->
                        fuelsListener.onFuelClick(
                                fuel = fuelName,
                                isChecked = isChecked
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike fuelsChipGroup, it always inflates chipitem_filter. Each entry's name supplies the
     * visible label, while its key serves as both the tag and the value passed to onFuelCodeClick.
     */
    @BindingAdapter("fuelCodesFilter", "fuelsListener", requireAll = true)
    @JvmStatic
    fun fuelCodesChipGroup(
            chipGroup: ChipGroup,
            fuelsFilter: Filters?,
            fuelsListener: OnFuelCodeClickListener
    ) {
        if (fuelsFilter != null) {
            val fuelsCodeFilterList = fuelsFilter.getFuelsCodeFilter()
            val inflater = LayoutInflater.from(chipGroup.context)
            for (filter in fuelsCodeFilterList) {
                var inflaterChip = chipGroup
                        .findViewWithTag<Chip>(filter.key)
                if (inflaterChip == null) {
                    inflaterChip = inflater.inflate(R.layout.chipitem_filter, chipGroup, false) as Chip
                    inflaterChip.apply {
                        text = filter.name.getLocalizedString()
                        tag = filter.key
                        chipGroup.addView(this)
                    }
                }
                inflaterChip.apply {
                    isChecked = filter.value
                    setOnCheckedChangeListener { _, isChecked ->
                        fuelsListener.onFuelCodeClick(
                                fuelCode = filter.key,
                                isChecked = isChecked
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts a single sort-by chip (the first sort-by entry) ahead of the fuel chips in one group
     * and routes its clicks to topSortByListener and the fuel chips' clicks to fuelsListener.
     */
    @BindingAdapter(
            "topFuelsFilter",
            "topFuelsListener",
            "topSortByListener",
            "isAuthorized",
            requireAll = true)
    @JvmStatic
    fun topFiltersChipGroup(
            chipGroup: ChipGroup,
            fuelsFilter: Filters?,
            fuelsListener: OnFuelClickListener,
            topSortByListener: OnSortByClickListener,
            isAuthorized: Boolean
    ) {
        if (fuelsFilter != null) {
            val fuelsFilterList = fuelsFilter.getFuelsFilter()
            val sortByFilter = fuelsFilter.getSortByFilters()
            val inflater = LayoutInflater.from(chipGroup.context)
            // When there are no sort-by entries, nothing is added, including the fuel chips,
            // because the fuel loop is nested inside this check.
            if (sortByFilter.isNotEmpty()) {
                val favTopFilter = sortByFilter[0].key

                // The sort-by key is display text, so it serves as both the label and the tag.
                var inflaterChip = chipGroup.findViewWithTag<Chip?>(favTopFilter)
                if (inflaterChip == null) {
                    inflaterChip =
                            inflater.inflate(R.layout.chipitem_filter, chipGroup, false) as Chip
                    inflaterChip.apply {
                        text = favTopFilter
                        tag = favTopFilter
                        chipGroup.addView(this)
                        // The key is compared with the localized favourites string. The disabled
                        // look is applied only when the chip is first created, so it stays the
                        // same on later binds whatever isAuthorized becomes.
                        if (!isAuthorized && favTopFilter == R.string.pzv5_map_filter_favorites.getLocalizedString()) {
                            chipBackgroundColor = R.color.chip_bg_disabled_state_list.getColorState(context)
                            chipStrokeColor = R.color.color_chip_disabled_stroke.getColorState(context)
                            isClickable = false
                            setTextColor(Color.parseColor("#bfbfbf"))
                        }
                    }
                }
                inflaterChip.apply {
                    isChecked = sortByFilter[0].value
                    setOnCheckedChangeListener { _, isChecked ->
                        topSortByListener.onSortByClick(
                                service = favTopFilter,
                                isChecked = isChecked
                        )
                    }
                }

                for (filter in fuelsFilterList) {
                    val fuelName = filter.key

                    var inflaterFuelChip = chipGroup.findViewWithTag<Chip?>(filter.key)
                    if (inflaterFuelChip == null) {
                        inflaterFuelChip =
                                inflater.inflate(R.layout.chipitem_filter, chipGroup, false) as Chip
                        inflaterFuelChip.apply {
                            text = fuelName.translatedName()
                            tag = filter.key
                            // Only the chip for the last fuel entry gets a right margin of 30,
                            // passed through setMargins. That leaves space at the end of the
                            // group.
                            if (filter == fuelsFilterList.last()) {
                                setMargins(0, 0, 30, 0)
                            }
                            chipGroup.addView(this)
                        }
                    }
                    inflaterFuelChip!!.apply {
                        isChecked = filter.value
                        setOnCheckedChangeListener { _, isChecked ->
                            fuelsListener.onFuelClick(
                                    fuel = fuelName,
                                    isChecked = isChecked
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Wraps a colour resource in a ColorStateList that holds one colour for every state. For a
     * selector resource, ContextCompat.getColor returns only its default colour.
     */
    private fun Int.getColorState(context: Context): ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(context, this))

    /**
     * Builds chips from getOtherFilters with the multi-select chipitem layout. Each callback
     * passes the raw entry key, not the label.
     */
    @BindingAdapter("servicesFilter", "servicesListener", requireAll = true)
    @JvmStatic
    fun servicesChipGroup(
            chipGroup: ChipGroup,
            servicesFilter: Filters?,
            servicesListener: OnServiceClickListener
    ) {
        if (servicesFilter != null) {
            val serviceFilterMap = servicesFilter.getOtherFilters()
            val inflater = LayoutInflater.from(chipGroup.context)

            for (filter in serviceFilterMap) {
                var inflaterChip = chipGroup
                        .findViewWithTag<Chip>(filter.key)
                if (inflaterChip == null) {
                    inflaterChip = inflater.inflate(R.layout.chipitem, chipGroup, false) as Chip
                    inflaterChip.apply {
                        // Label lookup order: the mapped resource, run through localized(), when
                        // it exists and is not empty, else getLocalizedString on the key. For
                        // example, "Truck Stop" uses pzv5_map_filter_truck_stop, while an unmapped
                        // key falls straight back to the key lookup.
                        text = filter.key.getLocalizedFilterName()
                                ?.localized()?.takeIf { it.isNotEmpty() }
                                ?: filter.key.getLocalizedString()
                        tag = filter.key
                        chipGroup.addView(this)
                    }
                }
                inflaterChip.apply {
                    isChecked = filter.value
                    setOnCheckedChangeListener { _, isChecked ->
                        servicesListener.onServiceClick(
                                service = filter.key,
                                isChecked = isChecked
                        )
                    }

                }
            }
        }
    }

    /**
     * Returns null for any key not listed in localizedFilters.
     */
    private fun String.getLocalizedFilterName(): Int? {
        return localizedFilters[this]
    }

    /**
     * With requireAll = false, data binding passes Java defaults (null or false) for unset
     * attributes rather than the Kotlin defaults declared here. An unset isShowStations therefore
     * arrives as false.
     */
    @BindingAdapter("sortByFilter", "sortByListener", "isFavorite", "isAuthorized", "isShowStations", requireAll = false)
    @JvmStatic
    fun sortByChipGroup(
            chipGroup: ChipGroup,
            servicesFilter: Filters?,
            servicesListener: OnSortByClickListener,
            isFavorite: Boolean = false,
            isAuthorized: Boolean = false,
            isShowStations: Boolean = true
    ) {
        if (servicesFilter != null) {
            val serviceFilterMap = servicesFilter.getSortByFilters()
            val inflater = LayoutInflater.from(chipGroup.context)

            for (filter in serviceFilterMap) {
                var inflaterChip = chipGroup.findViewWithTag<Chip?>(filter.key)
                // Sort-by keys are display text, so the favourites entry is found by comparing
                // each key with this localized string.
                val favText = R.string.pzv5_map_filter_favorites.getLocalizedString()
                if (inflaterChip == null) {
                    inflaterChip = inflater.inflate(R.layout.chipitem, chipGroup, false) as Chip
                    inflaterChip.apply {
                        text = filter.key
                        tag = filter.key
                        // When isShowStations is false, the chip is inflated and configured but
                        // never added to the group. As a result, later binds cannot find it by tag
                        // and inflate it again.
                        if (isShowStations) {
                            chipGroup.addView(this)
                        }
                    }
                }
                inflaterChip!!.apply {
                    isChecked = filter.value
                    setOnCheckedChangeListener { _, isChecked ->
                        servicesListener.onSortByClick(
                                service = filter.key,
                                isChecked = isChecked
                        )
                    }
                    // The disabled style is reapplied on every bind; the layout's normal style is
                    // restored once isAuthorized becomes true.
                    if (!isAuthorized && filter.key == favText) {
                        chipBackgroundColor = R.color.chip_bg_disabled_state_list.getColorState(context)
                        chipStrokeColor = R.color.transparent.getColorState(context)
                        isClickable = false
                        setTextColor(Color.parseColor("#bfbfbf"))
                    } else if (filter.key == favText && !isClickable) {
                        // A throwaway chip inflated from the same layout supplies the default
                        // background, stroke, clickability and text colours. The branch runs only
                        // for a favourites chip that is still unclickable from an earlier disabled
                        // bind.
                        val template = inflater.inflate(R.layout.chipitem, chipGroup, false) as Chip
                        chipBackgroundColor = template.chipBackgroundColor
                        chipStrokeColor = template.chipStrokeColor
                        isClickable = template.isClickable
                        setTextColor(template.textColors)
                    }
                    // This return leaves sortByChipGroup itself, not just apply, because apply is
                    // inline. When isFavorite is true, sort-by entries after favourites are not
                    // bound in this pass.
                    if (filter.key == favText && isFavorite) {
                        return
                    }
                }

            }
        }
    }

    /**
     * Called by fuelsChipGroup and topFiltersChipGroup with the entry's product key and the chip's
     * new checked state.
     */
    interface OnFuelClickListener {
        fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean)
    }

    /**
     * Called by servicesChipGroup with the service key as it appears in getOtherFilters.
     */
    interface OnServiceClickListener {
        fun onServiceClick(service: String, isChecked: Boolean)
    }

    /**
     * Called by sortByChipGroup and topFiltersChipGroup. Its service argument is the sort-by key,
     * which is also the chip's label.
     */
    interface OnSortByClickListener {
        fun onSortByClick(service: String, isChecked: Boolean)
    }

    /**
     * Callback that carries only the checked state, with no key.
     */
    interface OnSortByFavoriteClickListener {
        fun onSortByFavoriteClick(isChecked: Boolean)
    }

    /**
     * Called by fuelCodesChipGroup with the entry key rather than its displayed name.
     */
    interface OnFuelCodeClickListener {
        fun onFuelCodeClick(fuelCode: String, isChecked: Boolean)
    }
}
