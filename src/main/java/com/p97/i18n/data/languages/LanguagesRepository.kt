/*
 * Stores and reads languages and their translated strings through two database DAOs: one holds a
 * row of details per language, the other holds one key/value row per translated string. Writes go
 * straight to the DAOs as whole rows. The current language is tracked through selectionTime:
 * setCurLang stamps it, and getCurLang asks the language DAO for its last-selected row.
 */
package com.p97.i18n.data.languages

import android.util.Log
import com.p97.i18n.data.AppTranslateDataBase
import java.util.Locale

class LanguagesRepository(private val appTranslateDataBase: AppTranslateDataBase) :
    ILanguagesRepository {

    override fun getStringBy(languageId: String, key: String): String? {
        return appTranslateDataBase.languageKeyValueDAO.loadByIDKey(languageId, key)?.value
    }

    override fun getLangBy(id: String): LanguageTable? {
        return appTranslateDataBase.languageDAO.getLangBy(id)
    }

    override fun getLangs(): List<LanguageTable> {
        return appTranslateDataBase.languageDAO.getLangs() ?: emptyList()
    }

    override fun writeTranslations(map: Map<String, String>, languageId: String) {
        appTranslateDataBase.languageKeyValueDAO.insertAll(
            map.keys.map {
                // Every key becomes one row tied to languageId; the map lookup has a nullable
                // type, so an empty string fills the non-null value field.
                LanguageKeyValue(languageId, it, map[it] ?: "")
            }
        )
    }

    override fun writeLanguageDetails(
        languageId: String,
        languageName: String,
        isDefault: Boolean?,
        version: Long,
        selectionTime: Long
    ) {
        appTranslateDataBase.languageDAO.insertAll(
            LanguageTable(
                languageId = languageId,
                languageName = languageName,
                isDefault = isDefault,
                version = version,
                selectionTime = selectionTime
            )
        )
    }

    override fun getVersionCodeBy(languageId: String): Long {
        // A language with no stored row reports version 0, which loadAndSave then sends to the
        // strings API.
        return appTranslateDataBase.languageDAO.getLangBy(languageId)?.version ?: 0
    }

    override fun setCurLang(lang: LanguageTable) {
        // The current time is the only field changed before the row is updated, so the rest of the
        // row keeps what the caller passed in.
        lang.selectionTime = System.currentTimeMillis()
        appTranslateDataBase.languageDAO.update(lang)
        Log.d(TAG, "Set current lang: $lang")
    }

    override fun getCurLang(): LanguageTable? {
        val lang = appTranslateDataBase.languageDAO.getLastSelected()
        Log.d(TAG, "Get current lang: ${lang?.languageId}")
        return lang
    }

    override fun getSystemLang(): String {
        // Only the language code is returned, so a default locale of en_US gives "en".
        return Locale.getDefault().language
    }

    companion object {
        val TAG: String = LanguagesRepository::class.java.name
    }
}
