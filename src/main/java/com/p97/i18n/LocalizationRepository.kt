/*
 * Looks up localized strings by key, keeping the selected language in memory and falling back to
 * the default language. Keys pass through getCleanedNotEmptyKey, which swaps the p66 and pzv5
 * prefixes to match the configured prefix. The cleaned key is then looked up in the current
 * language, then in the default language. A dev-mode flag, read from preference storage on every
 * call, makes getString show keys instead of text.
 */
package com.p97.i18n

import com.p97.i18n.data.ILocalizationPreferencesStorage
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.ILanguagesRepository
import com.p97.i18n.data.languages.LanguageTable

internal class LocalizationRepository(
    private val langsRepo: ILanguagesRepository,
    private val prefsStorage: ILocalizationPreferencesStorage,
    private val config: I18nConfig,
) : ILocalizationRepository {
    /**
     * Initialized once from the stored language, else from the getDefaultLang fallback chain.
     */
    private var curLang: LanguageTable = langsRepo.getCurLang() ?: getDefaultLang()


    /*
    P66_PREFIX / P66_ALT_PREFIX - p66_custom_ / p66_ prefix replaced with pzv5_ prefix when the configured key prefix is pzv5_
    PZV5_PREFIX - pzv5_ prefix replaced with p66_custom_ prefix when the configured key prefix is p66_custom_
    */

    override fun getString(key: CharSequence?): String {
        // A null key yields an empty string.
        if (key == null) return ""

        val cleanedKey = getCleanedNotEmptyKey(key)

        // Dev mode returns the cleaned key when either language has it, and the original key
        // wrapped in !!! when neither does; otherwise a missing value falls back to the cleaned
        // key.
        val string = when {
            isDevModeOn() -> (langsRepo
                .getStringBy(curLang.languageId, cleanedKey)
                ?: langsRepo.getStringBy(DEFAULT_LNG, cleanedKey))
                ?.let { cleanedKey } ?: "!!!$key!!!"

            else -> langsRepo
                .getStringBy(curLang.languageId, cleanedKey)
                ?: langsRepo
                    .getStringBy(DEFAULT_LNG, cleanedKey)
                ?: cleanedKey
        }
        // The doubled-backslash escape is replaced first, because replacing the single form first
        // would leave a stray backslash before each newline.
        return when {
            string.contains("\\\\n") -> string.replace("\\\\n", "\n")
            else -> string
        }.let {
            when {
                it.contains("\\n") -> it.replace("\\n", "\n")
                else -> it
            }
        }
    }


    override fun getCleanedNotEmptyKey(key: CharSequence?): String =
        if(key == null) key.toString()
        else {
            key.let {
                when {
                // Example with keyPrefix pzv5_: p66_custom_title and p66_title both become
                // pzv5_title; with keyPrefix p66_custom_, pzv5_title becomes p66_custom_title. Any
                // other prefix or key is returned unchanged.
                config.keyPrefix != null -> when {
                    isP66Prefix() && isPZV5Key(key) -> key.replaceFirst(REGEX_PZV5_PREFIX, P66_PREFIX)

                    isPZV5Prefix() && isP66Key(key) -> when {
                        // p66_custom_ is tested before p66_, because p66_custom_x also starts with
                        // p66_ and would otherwise become pzv5_custom_x.
                        key.startsWith(P66_PREFIX, ignoreCase = true) -> key.replaceFirst(REGEX_P66_PREFIX, PZV5_PREFIX)
                        key.startsWith(P66_ALT_PREFIX, ignoreCase = true) -> key.replaceFirst(REGEX_P66_ALT_PREFIX, PZV5_PREFIX)
                        else -> it
                    }

                    else -> it
                }

                else -> it
            }
        }.toString()
    }


override fun getLangsList(): List<LanguageTable> {
    return langsRepo.getLangs()
}

override fun setCurrentLanguage(lang: LanguageTable) {
    langsRepo.setCurLang(lang)
    curLang = lang
}

override fun getCurrentLanguage(): LanguageTable {
    return curLang
}

override fun getLanguageByLangId(languageId: String): LanguageTable? {
    return langsRepo.getLangs().find { it.languageId == languageId }
}

override fun setDevMode(isDebug: Boolean) {
    prefsStorage.setDevMode(isDebug)
}

override fun isDevModeOn(): Boolean {
    return prefsStorage.isDevMode()
}

override fun getDefaultLang(): LanguageTable {
    val langs = langsRepo.getLangs()
    val sysLanguageId = langsRepo.getSystemLang().let { langsRepo.getLangBy(it) }?.languageId

    fun findByLangId(langId: String?) =
        langs.find { it.languageId == langId }

    // Order: system language if the repository knows it, a row flagged default, English, the first
    // row, then a built-in English row for an empty list.
    return findByLangId(sysLanguageId)
        ?: langs.find { it.isDefault == true }
        ?: findByLangId(DEFAULT_LNG)
        ?: langs.firstOrNull()
        ?: LanguageTable(DEFAULT_LNG, "English", true, 0L, 0L)

}


private fun isP66Key(key: CharSequence): Boolean =
    key.startsWith(P66_PREFIX, ignoreCase = true) || key.startsWith(P66_ALT_PREFIX)

private fun isPZV5Key(key: CharSequence): Boolean =
    key.startsWith(PZV5_PREFIX, ignoreCase = true)

private fun isP66Prefix() =
    config.keyPrefix == P66_PREFIX

private fun isPZV5Prefix() =
    config.keyPrefix == PZV5_PREFIX

companion object {
    const val P66_PREFIX = "p66_custom_"
    const val P66_ALT_PREFIX = "p66_"
    const val PZV5_PREFIX = "pzv5_"
    const val LNG_ENGLISH = "en"
    const val LNG_MALAY = "ms"
    private val REGEX_PZV5_PREFIX = PZV5_PREFIX.toRegex()
    private val REGEX_P66_PREFIX = P66_PREFIX.toRegex()
    private val REGEX_P66_ALT_PREFIX = P66_ALT_PREFIX.toRegex()
    val DEFAULT_LNG = LNG_ENGLISH
    val TAG: String = LocalizationRepository::class.java.name
}
}
