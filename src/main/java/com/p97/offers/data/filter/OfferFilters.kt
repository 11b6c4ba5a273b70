package com.p97.offers.data.filter

import java.util.concurrent.ConcurrentHashMap

/**
 * Stores information about offer filters user updates.
 */
class OfferFilters {

    /**
     * Keys are category names and values are whether the user checked them. The map is replaced,
     * not mutated, by updateCategoriesList.
     */
    var filterCategories: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    /**
     * Returns [Map] of filter categories.
     */
    val filterCategoriesAsMap: Map<String, Boolean>
        get() = filterCategories

    /**
     * @return true if [offerCategories] passes current state of the filter.
     */
    fun isCategoriesFilterPassed(offerCategories: List<String>): Boolean {
        val selectedCategories = filterCategories
            .filter { it.value }
            .map { it.key }

        // When nothing is checked, the filter is off and every offer passes, including offers with
        // no categories.
        if (selectedCategories.isEmpty()) {
            return true
        }

        for (selectedCategory in selectedCategories) {
            for (offerCategory in offerCategories) {
                // Matching ignores case. For example, a checked "Fuel" passes an offer listing
                // ["fuel", "car wash"].
                if (selectedCategory.equals(offerCategory, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Determines if category filter is activated (some filters picked up by the user)
     * @return true if category filter is activated.
     */
    private val isCategoriesFilterActivated: Boolean
        get() {
            // The result is true if any value is true, and false for an empty map.
            var filterActivated = false
            filterCategories.values.forEach { checked ->
                if (filterActivated || checked) {
                    filterActivated = true
                } else {
                    return@forEach
                }
            }
            return filterActivated
        }

    /**
     * Removes activation from user selected categories.
     */
    fun clean() {
        // Keeps every category key but unchecks all of them, so the list of shown categories
        // survives a reset.
        if (isCategoriesFilterActivated) {
            val cleanFilters = ConcurrentHashMap<String, Boolean>()
            filterCategories.forEach { (category, _) ->
                cleanFilters[category] = false
            }
            filterCategories.clear()
            filterCategories.putAll(cleanFilters)
        }
    }

    /**
     * Updates offer category.
     * @param category for what offer category we should check whether it is selected and should the offer be visible.
     * @param isChecked - indicates if user set this category as a filter of visibility.
     */
    fun updateCategory(category: String, isChecked: Boolean) {
        filterCategories.remove(category)
        // Adds the category if it was not already known.
        filterCategories[category] = isChecked
    }

    /**
     * Updates existing list of categories with given.
     */
    fun updateCategoriesList(availableProducts: Set<String>) {
        // Rebuilds the map from the available set. Checked state carries over for names still
        // present, and new names start unchecked. For example, {A:true, B:false} with {A, C}
        // becomes {A:true, C:false}.
        val actualList = ConcurrentHashMap<String, Boolean>()
        availableProducts.forEach { productName ->
            actualList[productName] = filterCategories[productName] ?: false
        }
        filterCategories = actualList
    }
}
