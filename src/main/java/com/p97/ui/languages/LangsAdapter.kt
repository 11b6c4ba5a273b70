/*
 * Keeps the language rows and the current language for a RecyclerView; a row shows as selected
 * when its languageId equals the current one's, and each update call redraws every row.
 */
package com.p97.ui.languages

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.data.languages.LanguageTable

class LangsAdapter(
    val listener: OnLangClickListener,
) : RecyclerView.Adapter<LangViewHolder>() {

    private val langs = mutableListOf<LanguageTable>()
    private var currentLang: LanguageTable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LangViewHolder.generate(parent)

    override fun getItemCount() = langs.size

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        val table = langs[position]
        // Only the final row gets isLast true, e.g. with 3 languages only position 2.
        val isLast = position == itemCount - 1
        holder.bind(table, isSelected(table), isLast, listener)
    }

    fun update(list: List<LanguageTable>) {
        langs.clear()
        langs.addAll(list)
        notifyDataSetChanged()
    }

    fun update(lang: LanguageTable) {
        currentLang = lang
        notifyDataSetChanged()
    }

    /**
     * While currentLang is null no row matches, so nothing is selected.
     */
    private fun isSelected(lang: LanguageTable): Boolean = currentLang?.languageId == lang.languageId
}
