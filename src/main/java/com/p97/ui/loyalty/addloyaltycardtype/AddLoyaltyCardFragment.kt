/*
 * Screen where the user types a loyalty card number and submits it. Each text change checks the
 * number with CardUtils against the card types from the navigation arguments, which sets the field
 * hint and whether the add button is enabled. The button passes the text to the view model's
 * postLoyaltyCard. The view model's loyaltyCard, loading and error streams then drive navigation,
 * button disabling and dialogs.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.utils.CardUtils
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentAddLoyaltyCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddLoyaltyCardFragment : BaseSecureFragment(), LiveDataReceiver {

    override val isProdMode = true

    private lateinit var binding: FragmentAddLoyaltyCardBinding

    private val viewModel: AddLoyaltyCardViewModel by viewModel()

    private val args: AddLoyaltyCardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view model and the view lifecycle owner so layout expressions can
        // observe its LiveData.
        binding = FragmentAddLoyaltyCardBinding.inflate(inflater, container, false).apply {
            materialtoolbar.setNavigationOnClickListener { navController.navigateUp() }
            viewModel = this@AddLoyaltyCardFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A card emitted after a successful post opens the details screen with that card as its
        // argument.
        receive(viewModel.loyaltyCard) {
            navController.navigate(AddLoyaltyCardFragmentDirections.actionAddLoyaltyCardFragmentToRewardCardDetailsFragment(it))
        }
        // Only a true value is acted on, disabling the button while a request runs; the button is
        // turned back on by checkLoyaltyCardNumber, not by loading becoming false.
        receive(viewModel.loading) {
            if (it) {
                binding.addPaymentButton.isEnabled = false
            }
        }
        // After the message, the current text is checked again, so the button comes back on if the
        // number is still complete.
        receive(viewModel.error) {
            showInfoDialog(it)
            checkLoyaltyCardNumber(binding.etCardNumber.text.toString())
        }
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkLoyaltyCardNumber(s.toString())
            }
        })
        binding.addPaymentButton.setOnClickListener {
            viewModel.postLoyaltyCard(binding.etCardNumber.text.toString())
        }
    }


    /**
     * A number matching a type but not yet complete shows that type's displayName with the button
     * off; an unmatched number restores the localized generic label.
     */
    private fun checkLoyaltyCardNumber(cardNumber: String) {
        val cardData = CardUtils.checkLoyaltyCardNumber(cardNumber, args.loyaltyCardTypes)
        if (cardData.cardDefined) {
            binding.cardNumberInputLayout.hint = "${cardData.card?.displayName}"
            binding.addPaymentButton.isEnabled = cardData.filledFully
        } else {
            binding.cardNumberInputLayout.hint = getLocalizedString("pzv5_addcard_label_card_number")
            binding.addPaymentButton.isEnabled = false
        }
    }
}
