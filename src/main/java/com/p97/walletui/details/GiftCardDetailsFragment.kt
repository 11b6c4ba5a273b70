/*
 * Shows one prepaid card wallet and lets the user rename it, mark it preferred, open its terms
 * page or delete it. The wallet comes from the navigation args or, when absent, is fetched by id
 * through the view model. Results arrive as observed streams in onViewCreated and are written into
 * the data binding and the toolbar menu. handleWallet runs once a wallet is known: it records the
 * payment source id and starts the loads for card info, proprietary info and preferred status.
 * While the fragment is resumed, the window's soft input mode is switched to pan, and it is
 * restored on pause.
 */
package com.p97.walletui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.EditText
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiftCardDetailsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentGiftCardDetailsBinding
    private val uiConfig: WalletUiConfig by inject()

    /**
     * Read during construction, so the injected config is resolved as soon as the fragment is
     * created.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * Seeded from the args, then overwritten by each handled wallet. Deletion calls checkNotNull
     * on it, so it must be set before the user confirms.
     */
    private var paymentSourceId: Int? = null
    private val args by navArgs<GiftCardDetailsFragmentArgs>()

    private var wallet: Wallet? = null

    private val viewModel by viewModel<GiftCardDetailsViewModel>()

    /**
     * Changed only when the view model reports the preferred status, never by the switch click
     * itself. It picks the delete dialog's wording and whether a switch click sets or clears the
     * preference.
     */
    private var isPreferred = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftCardDetailsBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Starts hidden and is shown only when allowDeleteEvent reports true.
        binding.materialtoolbar.menu.findItem(R.id.menu_delete).isVisible = false
        binding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showConfirmationDialog()
            return@setOnMenuItemClickListener true
        }
        binding.materialtoolbar.menu.findItem(R.id.menu_terms).setOnMenuItemClickListener {
            openTerms()
            return@setOnMenuItemClickListener true
        }
        // A click listener is used rather than a checked-change listener. The switch's final state
        // comes from currentWalletPreferredEvent, not from the tap.
        binding.switchPreferredpayment.setOnClickListener { onPreferredClick() }
        if (wallet?.prePaidCardInfo?.termsAndConditions?.en == null) {
            binding.materialtoolbar.menu.findItem(R.id.menu_terms).isVisible = false
        }
        binding.tcContainer.setOnClickListener {
            openTerms()
        }

        binding.containerNickname.setOnClickListener { onNickNameClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialtoolbar.menu.findItem(R.id.menu_delink).isVisible = false
        paymentSourceId = args.userPaymentSourceId
        wallet = args.wallet

        // Emits when the wallet has to be fetched by id because the args carried none.
        receive(viewModel.cardWallet) {
            wallet = it
            binding.wallet = it
            handleWallet(it)
        }
        // Disables delete while a request runs, so it cannot be triggered again until loading
        // ends.
        receive(viewModel.loading) { loading ->
            binding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !loading
        }
        // Refreshes the wallet list before leaving, so the previous screen no longer lists the
        // deleted card.
        receive(viewModel.deleteCardEvent) {
            viewModel.refreshWallets()
            NavHostFragment.findNavController(this).navigateUp()
        }

        receive(viewModel.error) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        receive(viewModel.currentWalletPreferredEvent) { isPreferred ->
            if (isPreferred) {
                setButtonPreferred()
            } else {
                setButtonUnpreferred()
            }
        }

        // The emitted value is not used; the binding is refreshed from the fragment's own wallet
        // field.
        receive(viewModel.updatedWallet) {
            binding.wallet = wallet
            binding.materialtoolbar.menu.findItem(R.id.menu_terms).isVisible =
                wallet?.prePaidCardInfo?.termsAndConditions?.en != null
        }

        receive(viewModel.allowDeleteEvent) { allowDelete ->
            setDeletionButtonVisibility(allowDelete)
        }

        // A wallet from the args is shown straight away; otherwise the fetch result comes back
        // through cardWallet.
        wallet?.let {
            binding.wallet = it
            handleWallet(it)
        } ?: viewModel.getWalletById(paymentSourceId)
    }

    private fun openTerms() {
        val tcURL = wallet?.prePaidCardInfo?.termsAndConditions?.en

        // A null or empty URL does nothing, so the terms item can be tapped without navigating.
        if (!tcURL.isNullOrEmpty()) {
            GiftCardDetailsFragmentDirections.actionGiftCardDetailsFragmentToTermsAndConditionsFragment(
                tcURL
            ).also { directions ->
                findNavController().navigate(directions)
            }
        }
    }

    private fun handleWallet(wallet: Wallet) {
        paymentSourceId = wallet.userPaymentSourceId
        // Prepaid card info is requested only when the wallet lacks it.
        wallet.prePaidCardInfo ?: viewModel.getPrePaidCardInfo(wallet)
        binding.materialtoolbar.menu.findItem(R.id.menu_terms).isVisible =
            wallet.prePaidCardInfo?.termsAndConditions?.en != null
        // Hides delete for each new wallet until allowDeleteEvent says otherwise.
        setDeletionButtonVisibility(false)
        viewModel.getPrePaidCardProprietaryInfo(wallet)
        viewModel.isWalletPreferred(wallet.userPaymentSourceId)
    }

    private fun setDeletionButtonVisibility(isVisible: Boolean) {
        binding.materialtoolbar.menu.findItem(R.id.menu_delete).isVisible = isVisible
    }

    /**
     * Holds the mode that was active before this screen, so onPause can put it back.
     */
    private var currentSoftInputMode = SOFT_INPUT_ADJUST_RESIZE

    override fun onResume() {
        super.onResume()
        // Falls back to resize when there is no activity or window.
        currentSoftInputMode =
            activity?.window?.attributes?.softInputMode ?: SOFT_INPUT_ADJUST_RESIZE
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(currentSoftInputMode)
    }

    private fun saveCardFlow(nickName: String?) {
        wallet?.let { card ->
            if (card.nickName != nickName) {
                binding.wallet?.nickName = nickName
                viewModel.saveWorldPayCardName(
                    card.userPaymentSourceId.toString(),
                    nickName.orEmpty()
                )
            }
        }
    }

    private fun showConfirmationDialog() {
        // A preferred card gets its own warning line above the shared subtitle.
        val title = if (isPreferred) {
            localized(R.string.pzv5_preferred_card_remove_label)
        } else {
            localized(R.string.pzv5_payment_card_remove_label)
        }
        val subtitle = localized(R.string.pzv5_payment_card_remove_subtitle)

        MaterialAlertDialogBuilder(requireContext())
            .setMessage("$title\n\n$subtitle")
            .setTitle(localized(R.string.pzv5_payment_card_remove_title))
            .setPositiveButton(localized(R.string.pzv5_payment_card_remove_bttn)) { _, _ ->
                viewModel.deleteCard(checkNotNull(paymentSourceId))
            }
            .setNeutralButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    private fun onPreferredClick() {
        wallet?.let {
            // Nothing happens until a wallet is known.
            if (isPreferred) {
                viewModel.clearPreferredWallet()
            } else {
                viewModel.setPreferredWallet(it)
            }
        }
    }

    private fun onNickNameClick() {
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.nickname_layout, null, false)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(contentView)
            .setTitle(localized(R.string.pzv5_payment_card_remove_title))
            .setPositiveButton(localized(R.string.pzv5_wallets_nickname_dialog_save_button)) { _, _ ->
                contentView.clearFocus()
                val editText = contentView.findViewById<EditText>(R.id.edittext_nickname)
                saveCardFlow(editText?.text.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .also { it.show() }

        // The field is looked up on the shown dialog, because the view is attached only after
        // show().
        dialog.findViewById<EditText>(R.id.edittext_nickname)?.let { editText ->
            editText.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself at once, so the keyboard and the prefill run only on the
                    // first layout pass.
                    editText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showSoftKeyboard(editText)
                    wallet?.nickName?.let {
                        // Prefills the current nickname and puts the cursor at its end; for "Work"
                        // the selection is 4.
                        editText.setText(it)
                        editText.setSelection(it.length)
                    }
                }
            })
        }
    }

    /**
     * Keeps the field and the switch in step, so later clicks and the dialog title follow the
     * reported state.
     */
    private fun setButtonPreferred() {
        isPreferred = true
        binding.switchPreferredpayment.isChecked = isPreferred
    }

    private fun setButtonUnpreferred() {
        isPreferred = false
        binding.switchPreferredpayment.isChecked = isPreferred
    }
}
