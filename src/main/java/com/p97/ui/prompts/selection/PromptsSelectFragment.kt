/*
 * Shows the prompts passed in through navigation arguments as a list and hands the user's choice
 * back through a navigation result. The adapter reports each changed list to the view model. The
 * view model filters that list and emits it on selectedPrompts, and the fragment passes each
 * emitted list to setNavigationResult under selectedPromptsKey. The toolbar's navigation button
 * closes the screen.
 */
package com.p97.ui.prompts.selection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.prompts.BR
import com.p97.ui.prompts.R
import com.p97.ui.prompts.databinding.FragmentPromptsSelectBinding
import com.p97.ui.prompts.selection.adapter.PromptsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Key for the selected list; whoever reads the navigation result must use the same string.
 */
internal const val selectedPromptsKey = "selectedPrompts"

/**
 * Shows all available prompts plus a "None" option.
 */
class PromptsSelectFragment : MvvmFragment<PromptsSelectViewModel, FragmentPromptsSelectBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_prompts_select

    override val viewModel: PromptsSelectViewModel by viewModel()

    /**
     * Created on first use in onViewCreated; every list the adapter reports goes straight to
     * setPrompts.
     */
    private val promptsAdapter by lazy {
        PromptsAdapter { updatedPrompts -> viewModel.setPrompts(updatedPrompts) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        viewBinding.rvContent.adapter = promptsAdapter

        // The list already ends with the None item, so the adapter shows it as the last row.
        receive(viewModel.rewardPrompts) {
            promptsAdapter.submitList(it)
        }

        // Fires on each selection change, so the result is overwritten with the latest list and
        // not only sent when the screen closes.
        receive(viewModel.selectedPrompts) {
            setNavigationResult(it, key = selectedPromptsKey)
        }
    }

}
