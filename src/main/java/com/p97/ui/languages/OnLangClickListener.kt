package com.p97.ui.languages

import com.p97.i18n.data.languages.LanguageTable

/**
 * Told when a row of the language list is tapped.
 */
interface OnLangClickListener {
    fun onLangClicked(lang: LanguageTable)
}
