/*
 * Reads and writes the persisted dev-mode flag for localization.
 */
package com.p97.i18n.data

internal interface ILocalizationPreferencesStorage {

    fun isDevMode(): Boolean

    fun setDevMode(isDevMode: Boolean)

}
