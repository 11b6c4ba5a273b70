/*
 * Adapts ILocalizationRepository to ILocalizationProvider; a resource ID is turned into its
 * platform string, which is then used as the lookup key.
 */
package com.p97.i18n

import android.content.Context
import androidx.annotation.StringRes
import kotlin.text.isBlank

internal class LocalizationProvider(
    private val localizationRepo: ILocalizationRepository, private val context: Context
) : ILocalizationProvider {
    override fun getString(key: String): String {
        // Blank keys return an empty string without asking the repository.
        if (key.isBlank())
            return ""
        return localizationRepo.getString(key)
    }

    override fun getString(@StringRes resId: Int): String =
        localizationRepo.getString(context.getString(resId))
}
