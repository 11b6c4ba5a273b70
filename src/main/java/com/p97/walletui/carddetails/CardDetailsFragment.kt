/*
 * Shows one saved card from CardDetailsViewModel and lets the user rename or remove it. The view
 * model is built from the card and payment source id in the navigation arguments. Its wallet
 * LiveData fills the layout and starts a check of whether the card is preferred. The answer, kept
 * in isPreferred, picks the wording of the removal dialog. A new nickname comes back as a fragment
 * result for the view model, and the leave-screen event closes the screen.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import com.p97.walletui.nickname.CardNicknameFragment.Companion.NICKNAME_KEY_ARG
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Details of a saved card: its nickname, and removing it from the wallet. The card comes with the
 * arguments, or is loaded by its payment source id.
 */
class CardDetailsFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig: WalletUiConfig by inject()
    /**
     * Must stay below uiConfig, whose delegate has to exist when this initializer runs.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens
    private val args: CardDetailsFragmentArgs by navArgs()
    /**
     * Koin hands these two values to the view model's definition in this order, so the order must
     * match it.
     */
    private val viewModel: CardDetailsViewModel by viewModel { parametersOf(args.wallet, args.userPaymentSourceId) }
    private lateinit var binding: FragmentCardDetailsBinding
    /**
     * False until the view model answers, so a delete tapped before then gets the ordinary card
     * wording.
     */
    private var isPreferred = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardDetailsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showConfirmationDialog()
            true
        }
        binding.containerNickname.setOnClickListener {
            // Tapping before the card has loaded does nothing.
            val wallet = viewModel.wallet.value ?: return@setOnClickListener
            findNavController().navigate(
                CardDetailsFragmentDirections.actionCardDetailsFragmentToCardNickNameFragment(wallet.userPaymentSourceId, wallet)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new wallet value asks again whether it is preferred, so the flag follows the card
        // shown.
        receive(viewModel.wallet) { wallet ->
            binding.wallet = wallet
            viewModel.isWalletPreferred(wallet.userPaymentSourceId)
        }
        receive(viewModel.currentWalletPreferredEvent) { isPreferred = it }
        receive(viewModel.leaveScreenEvent) { findNavController().navigateUp() }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.openBuyDirectBenefits) {
            findNavController().navigate(CardDetailsFragmentDirections.actionCardDetailsFragmentToBenefitsFragment())
        }
        // Registered on the activity's fragment manager, so the nickname screen must set its
        // result there under the same key. The listener lasts only as long as this view.
        requireActivity().supportFragmentManager.setFragmentResultListener(NICKNAME_KEY_ARG, viewLifecycleOwner) { _, bundle ->
            bundle.getString(NICKNAME_KEY_ARG)?.let { viewModel.updateNickname(it) }
        }
    }

    /**
     * The message joins the card-specific line and the shared subtitle with a blank line. Only the
     * positive button deletes.
     */
    private fun showConfirmationDialog() {
        val title = if (isPreferred) {
            localized(R.string.pzv5_preferred_card_remove_label)
        } else {
            localized(R.string.pzv5_payment_card_remove_label)
        }
        val subtitle = localized(R.string.pzv5_payment_card_remove_subtitle)

        MaterialAlertDialogBuilder(requireContext())
            .setMessage("$title\n\n$subtitle")
            .setTitle(localized(R.string.pzv5_payment_card_remove_title))
            .setPositiveButton(localized(R.string.pzv5_payment_card_remove_bttn)) { _, _ -> viewModel.deleteCard() }
            .setNeutralButton(android.R.string.cancel, null)
            .create()
            .show()
    }
}
