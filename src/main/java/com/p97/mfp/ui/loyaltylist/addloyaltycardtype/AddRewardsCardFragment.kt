/*
 * Lets the user type a rewards card number, checks it against the card types passed in as
 * navigation arguments, and submits it through the view model. A text watcher is added in onResume
 * and removed in onPause. As the typed number matches a card type, the watcher updates the input
 * hint and the add button. The same check runs directly after an error. The view model's
 * loyaltyCard, loading and error streams drive navigation to the card details screen, button
 * enabling and the error dialog.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.utils.CardUtils
import com.p97.mfp.databinding.FragmentAddRewardsCardBinding
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.addloyaltycardtype.LoyaltyCardNumberTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardFragment : BaseSecureFragment(), LiveDataReceiver {

    override val isProdMode: Boolean = true

    private val viewModel: AddRewardsCardViewModel by viewModel()

    private lateinit var binding: FragmentAddRewardsCardBinding

    private lateinit var cardTypeTextWatcher: LoyaltyCardNumberTextWatcher

    private val args: AddRewardsCardFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddRewardsCardBinding.inflate(
                inflater, container, false
        )
        binding.materialtoolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        binding.viewModel = viewModel
        // Setting the view lifecycle owner lets LiveData bound in the layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.receive(viewModel.loyaltyCard) { loyaltyCard ->
            navController.navigate(
                    AddRewardsCardFragmentDirections.actionAddRewardsCardFragmentToRewardCardDetailsFragment(
                            loyaltyCard
                    )
            )
        }
        // When loading ends this enables the button even if the typed number is incomplete.
        this.receive(viewModel.loading) { isLoading ->
            binding.addPaymentButton.isEnabled = !isLoading
        }
        this.receive(viewModel.error) { message ->
            this.showInfoDialog(message)
            // Re-running the card check after an error restores the hint and button state for the
            // current text, undoing the unconditional enable from the loading observer.
            checkLoyaltyCardNumber(binding.etCardNumber.text.toString())
        }
        binding.addPaymentButton.setOnClickListener {
            viewModel.postLoyaltyCard(binding.etCardNumber.text.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // A new watcher is built on every resume, so removing it here keeps duplicate listeners
        // from stacking on the field.
        binding.etCardNumber.removeTextChangedListener(cardTypeTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // The first callback gets the match result, which may be null and is then treated as no
        // match; the second callback does nothing.
        cardTypeTextWatcher = LoyaltyCardNumberTextWatcher(
                binding.etCardNumber,
                args.loyaltyCardTypes.asList(),
                { result ->
                    if (result?.cardDefined == true) {
                        binding.cardNumberInputLayout.hint =
                                "${result.card?.displayName}"
                        // A matched but not fully filled number keeps the button disabled.
                        binding.addPaymentButton.isEnabled = result.filledFully
                    } else {
                        binding.cardNumberInputLayout.hint =
                                getLocalizedString("pzv5_addcard_label_card_number")
                        binding.addPaymentButton.isEnabled = false
                    }
                },
                {
                }
        )
        binding.etCardNumber.addTextChangedListener(cardTypeTextWatcher)
    }

    /**
     * Mirrors the watcher callback but calls CardUtils directly, so the UI can be refreshed
     * without a text change.
     */
    private fun checkLoyaltyCardNumber(text: String) {
        val result = CardUtils.checkLoyaltyCardNumber(text, args.loyaltyCardTypes)
        if (result.cardDefined) {
            binding.cardNumberInputLayout.hint =
                    "${result.card?.displayName}"
            binding.addPaymentButton.isEnabled = result.filledFully
        } else {
            binding.cardNumberInputLayout.hint =
                    getLocalizedString("pzv5_addcard_label_card_number")
            binding.addPaymentButton.isEnabled = false
        }
    }
}
