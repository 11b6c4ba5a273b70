/*
 * Renders one language row: bind copies the language, selected and last-row flags and click
 * listener into the data binding, and sets the label from a localized string.
 */
package com.p97.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.languages.databinding.ListitemLanguageBinding

class LangViewHolder(
    val binding: ListitemLanguageBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun generate(parent: ViewGroup): LangViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ListitemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LangViewHolder(binding)
        }
    }

    fun bind(lang: LanguageTable, isSelected: Boolean, isLast: Boolean, clickListener: OnLangClickListener) {
        binding.isSelected = isSelected
        binding.isLast = isLast
        binding.value = lang
        // The key is built from languageId, so an id of en looks up pzv5_language_en.
        binding.text.text = getLocalizedString("pzv5_language_${lang.languageId}")
        binding.clickListener = clickListener
    }
}
