/*
 * Sets out the contract for looking up translated strings by key, reading and changing the current
 * language among the LanguageTable rows, finding a language by id, and switching a dev mode on or
 * off.
 */
package com.p97.i18n

import com.p97.i18n.data.languages.LanguageTable

@Suppress("UNREACHABLE_CODE")
interface ILocalizationRepository {
    fun getCleanedNotEmptyKey(key: CharSequence?): String
    fun getString(key: CharSequence?): String
    fun getLanguageByLangId(languageId: String): LanguageTable?
    fun setDevMode(isDebug: Boolean)
    /**
     * Never null, like getCurrentLanguage.
     */
    fun getDefaultLang(): LanguageTable
    fun getCurrentLanguage(): LanguageTable
    fun setCurrentLanguage(lang: LanguageTable)
    fun getLangsList(): List<LanguageTable>
    fun isDevModeOn(): Boolean
}
