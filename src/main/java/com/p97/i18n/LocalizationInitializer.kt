package com.p97.i18n

import com.p97.i18n.utils.setGlobalLocalizationProvider

/**
 * Specifies the provider of localization
 *
 * @param i18nProvider - provider of localised strings.
 */
class LocalizationInitializer(i18nProvider: ILocalizationProvider) {
    /**
     * Constructing this instance replaces the global localization provider.
     */
    init {
        setGlobalLocalizationProvider(i18nProvider)
    }
}
