/*
 * Runs the language picker screen: it observes the view model's language list and exit action,
 * passes the list and then the view model's current language to the adapter, and routes row taps
 * to the view model's setLang.
 */
package com.p97.ui.languages

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.p97.i18n.data.languages.LanguageTable
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.languages.databinding.FragmentLanguageBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : MvvmFragment<LanguageViewModel, FragmentLanguageBinding>(),
    OnLangClickListener {

    override val layoutRes get() = R.layout.fragment_language
    override val viewBR get() = BR.view
    override val viewModelBR get() = BR.viewModel
    override val viewModel: LanguageViewModel by viewModel()
    /**
     * The fragment itself is the click listener, so every row tap lands in onLangClicked.
     */
    val adapter = LangsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.toolbar) {
            setNavigationIcon(R.drawable.toolbar_arrow_back)
            setNavigationOnClickListener { closeFragment() }
        }
        receive(viewModel.actionExit) {
            closeFragment()
        }
        receive(viewModel.langs) {
            // The list is set before the current language, and curLanguage is reread on each
            // emission of langs.
            adapter.update(it)
            adapter.update(viewModel.curLanguage)
        }
        viewBinding.itemsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.itemsList.adapter = adapter
    }

    override fun onLangClicked(lang: LanguageTable) {
        viewModel.setLang(lang)
    }
}
