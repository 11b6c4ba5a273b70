package com.p97.i18n.data.languages

interface ILanguagesRepository {
    /**
     * The getter returns null while no language has been chosen, so callers must handle there
     * being no current language.
     */
    fun setCurLang(lang: LanguageTable)
    fun getCurLang(): LanguageTable?
    fun getLangs(): List<LanguageTable>
    fun getLangBy(id: String): LanguageTable?
    fun writeLanguageDetails(
        languageId: String,
        languageName: String,
        isDefault: Boolean?,
        version: Long,
        selectionTime: Long
    )

    fun writeTranslations(map: Map<String, String>, languageId: String)
    fun getSystemLang(): String
    fun getStringBy(languageId: String, key: String): String?

    fun getVersionCodeBy(languageId: String): Long
}
