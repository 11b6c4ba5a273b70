package com.p97.i18n

import androidx.annotation.StringRes

/**
 * An interface for getting localized strings.
 */
interface ILocalizationProvider {

    /**
     * Get localized string.
     *
     * @param key String for localizing.
     *
     * @return localized string
     * */
    fun getString(key: String): String

    /**
     * Gets localized string.
     *
     * @param resId Resource identifier.
     *
     * @return Localized string.
     * */
    fun getString(@StringRes resId: Int): String
}
