/*
 * Runs the first step of adding a rewards card by phone number. Once the view exists, it wires the
 * toolbar and the phone input, then subscribes to the view model's events. Typed text passes
 * through a phone-number formatting watcher into the view model. The view model answers with a
 * message event, shown as an info dialog, or a next-step event, which shows a success dialog whose
 * Continue button opens the card details screen.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1PhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep1PhoneNumberFragment : MvvmFragment<AddRewardsCardStep1PhoneNumberViewModel, FragmentAddRewardsCardStep1PhoneNumberBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_add_rewards_card_step1_phone_number
    override val viewModel: AddRewardsCardStep1PhoneNumberViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModelEvents()
    }

    private fun setupView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The view model is called before the platform watcher reformats the same Editable
                // in place, so on this pass it sees the text as typed. Reformatting edits the text
                // again, which calls this method once more with the formatted value.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
            }
        })
    }

    private fun observeViewModelEvents() {
        viewModel.run {
            receive(showMessageEvent) {
                showInfoDialog(it)
            }
            receive(nextStepEvent) {
                showSuccessMessage()
            }
        }
    }

    private fun showSuccessMessage() {
        // The dialog cannot be cancelled, so Continue is the only way to close it, and a linked
        // card always ends with navigation to the details screen.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pzv5_loyalty_linked_title.localized())
            .setMessage(R.string.pzv5_loyalty_linked.localized())
            .setCancelable(false)
            .setPositiveButton(R.string.pzv5_common_continue.localized()) { _, _ ->
                navigateToCardDetails()
            }.show()
    }

    private fun navigateToCardDetails() {
        // The action's defaults are used, so the details screen receives bottomNavMode "false" and
        // an empty tab.
        navController.navigate(
            AddRewardsCardStep1PhoneNumberFragmentDirections.actionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment()
        )
    }
}
