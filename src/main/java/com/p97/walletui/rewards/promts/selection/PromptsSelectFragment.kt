/*
 * Shows the reward prompts loaded by the view model in a list, lets the user check some and either
 * applies them or leaves without any. The back button and the toolbar navigation icon both go
 * through confirmNoSelection. That method closes the screen, asks for confirmation, or emits
 * onRewardsSelected, depending on whether prompts are loaded and on
 * walletsConfig.nonCancelablePrompts. Whenever onRewardsSelected emits, the fragment closes.
 * Prompts are fetched only when the view model holds none yet.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentPromptsSelectBinding
import com.p97.walletui.rewards.promts.selection.adapter.PromptsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromptsSelectFragment :
    MvvmFragment<PromptsSelectViewModel, FragmentPromptsSelectBinding>() {

    override val layoutRes get() = R.layout.fragment_rewards_prompts_select
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val viewModel: PromptsSelectViewModel by viewModel()

    /**
     * Starts enabled and is switched on in onResume and off in onPause, so it only catches back
     * presses while the fragment is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            confirmNoSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                confirmNoSelection()
            }
            initAdapter()
        }
        viewModel.rewardPrompts.observe(viewLifecycleOwner) { data ->
            viewBinding.emptyStateLayout.isGone = data.isNotEmpty()
            // Each non-empty emission installs a new adapter, dropping the previous one. An empty
            // list only clears the current adapter and leaves the empty state visible.
            if (data.isNotEmpty()) {
                viewBinding.rvContent.adapter = setAdapter()
                (viewBinding.rvContent.adapter as PromptsAdapter).submitList(data)
            } else {
                (viewBinding.rvContent.adapter as PromptsAdapter).submitList(null)
            }
        }

        receive(viewModel.error) {
            showInfoDialog(getLocalizedString(it))
        }

        receive(viewModel.onRewardsSelected) {
            closeFragment()
        }

        // Skips the fetch when the view is recreated while the view model still holds a non-empty
        // list.
        if (viewModel.rewardPrompts.value.isNullOrEmpty()) {
            viewModel.refreshPrompts()
        }
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    private fun FragmentPromptsSelectBinding.initAdapter() {
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = setAdapter()
    }

    private fun setAdapter(): PromptsAdapter {
        // The adapter reports changes through onController, and the view model then recomputes the
        // apply button state.
        return PromptsAdapter(mutableListOf(), onController = {
            viewModel.updateApplyButtonState()
        })
    }

    fun applySelectedPrompts() {
        // With no loaded prompts (null) the selection is applied as is
        if (viewModel.rewardPrompts.value?.isEmpty() == true) {
            // With an empty list, confirmNoSelection(true) takes its no-prompts branch. Under
            // nonCancelablePrompts it emits onRewardsSelected; otherwise it closes directly.
            confirmNoSelection(true)
        } else if (viewModel.rewardPrompts.value?.count { it.isChecked } == 0) {
            // For example, three loaded prompts with none checked lead to the confirmation path,
            // while one checked prompt leads to setPrompts.
            confirmNoSelection(true)
        } else {
            viewModel.setPrompts()
        }
    }

    /**
     * Hands off directly to the view model; no confirmation is shown.
     */
    fun continueWithoutPrompts() {
        viewModel.continueWithoutPrompts()
    }

    private fun confirmNoSelection(isContinueWithoutPrompts: Boolean = false) {
        // Prompts are loaded here. The dialog's positive button has no listener, so it only
        // dismisses and keeps the user on the list. The negative button applies via
        // setPrompts(true).
        if (viewModel.rewardPrompts.value != null && !viewModel.rewardPrompts.value.isNullOrEmpty()) {
            if (viewModel.walletsConfig.nonCancelablePrompts) {
                closeFragment()
            } else {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(
                        localized(R.string.pzv5_no_rewards_added_subtitle)
                    )
                    .setTitle(
                        localized(R.string.pzv5_no_rewards_added_title)
                    )
                    .setPositiveButton(
                        localized(R.string.pzv5_add_rewards_button_text),
                        null
                    )
                    .setNegativeButton(
                        localized(R.string.pzv5_dont_add_rewards_button_text)
                    ) { _, _ ->
                        viewModel.setPrompts(true)
                    }
                    .show()
            }
        } else {
            // Only a call from applySelectedPrompts passes true. Back and toolbar presses pass
            // false and close directly.
            if (viewModel.walletsConfig.nonCancelablePrompts) {
                if (isContinueWithoutPrompts) {
                    // Emitting here closes the screen through the onRewardsSelected receiver.
                    viewModel.onRewardsSelected.value = Unit
                } else {
                    closeFragment()
                }
            } else {
                closeFragment()
            }
        }
    }
}
