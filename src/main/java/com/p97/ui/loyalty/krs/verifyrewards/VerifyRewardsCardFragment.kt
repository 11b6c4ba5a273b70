/*
 * Shows a form for verifying a loyalty card by last name and PIN, and reacts to view-model events
 * by showing dialogs, opening card details or closing the screen. Text watchers on both inputs
 * clear that field's error on every edit. The Next button gets its click listener only inside the
 * loyaltyCardLoaded handler, so a submission always carries the card number from that event.
 * Before the first emission, this code attaches no listener to the button.
 */
package com.p97.ui.loyalty.krs.verifyrewards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentVerifyRewardsCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardsCardFragment :
    MvvmFragment<VerifyRewardsCardViewModel, FragmentVerifyRewardsCardBinding>() {

    override val viewModel: VerifyRewardsCardViewModel by viewModel()

    override val layoutRes = R.layout.fragment_verify_rewards_card

    override val viewModelBR = BR.viewModel

    override val viewBR = BR.view

    companion object {
        private const val CARD_NUMBER_MASK = "xxxx-xxxx-xxxx-####"
    }

    val args: VerifyRewardsCardFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // afterTextChanged also fires for the programmatic setText in the lastName handler, so
            // pre-filling the field clears any last-name error too.
            override fun afterTextChanged(s: Editable?) = viewModel.clearPinInputError()
        })
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = viewModel.clearLastNameInputError()
        })

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }
        // The view model chooses which of these two events to send, and that decides whether a
        // successful verification moves on to card details or just closes this screen.
        receive(viewModel.openCardDetailsAfterVerifyEvent) {
            val directions =
                VerifyRewardsCardFragmentDirections.actionVerifyRewardsCardFragmentToLoyaltyCardDetailsFragment()
            findNavController().navigate(directions)
        }
        receive(viewModel.doNotOpenCardDetailsAfterVerifyEvent) {
            closeFragment()
        }
        receive(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }
        receive(viewModel.loyaltyCardLoaded) { cardNumber ->
            val maskedCardNumber = viewModel.maskCardNumber(cardNumber, CARD_NUMBER_MASK)
            // The label is the localized last-name text with the masked card number on a second
            // line.
            var lastName = localized(R.string.pzv5_loyalty_last_name)
            lastName += ("\n" + maskedCardNumber)
            viewBinding.textviewLastName.setText(lastName)

            // Each new loyaltyCardLoaded emission replaces this listener, so the latest card
            // number is the one sent. Both inputs are read when the button is clicked, not when
            // the listener is set.
            viewBinding.btnNext.setOnClickListener {
                viewModel.submitLastNameAndPin(
                    viewBinding.inputPin.text.toString(),
                    viewBinding.inputLastName.text.toString(),
                    cardNumber
                )
            }
        }
    }

}
