/*
 * Collects a card's number, expiry date, CVV and zip code, and hands them to
 * AddCardViewModel.addCard only when none is empty. After that the fragment reacts to the view
 * model's events. An error opens an info dialog. A new payment source id opens the card details
 * screen. A passcode event opens the passcode set-up by deep link.
 */
package com.p97.walletui.addcard

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a credit or debit card (card on file): number, expiry, CVV and zip code. A new card opens
 * its details; with no passcode set, the passcode set-up comes first.
 */
class AddCardFragment : MvvmSecureFragment<AddCardViewModel, FragmentAddCardBinding>() {

    /**
     * Resolved lazily from Koin on first read. It must stay declared above isProdMode, because
     * property initializers run top to bottom and the delegate would not exist yet.
     */
    private val uiConfig: WalletUiConfig by inject()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_add_card
    override val viewModel: AddCardViewModel by viewModel()
    /**
     * Read once while the fragment is constructed. The config's default is true, so this stays on
     * unless a tenant turns it off.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonAdd.setOnClickListener {
            // Nothing is sent while any field is empty. isFieldsValid checks all four fields, so
            // every missing one shows its error at once.
            if (isFieldsValid()) {
                viewModel.addCard(
                    cardNumber = viewBinding.edittextCardnumber.text.toString(),
                    expDate = viewBinding.edittextEpxdate.text.toString(),
                    cvv = viewBinding.edittextCvv.text.toString(),
                    zipCode = viewBinding.edittextZip.text.toString()
                )
            }
        }
        // Moves the focus through the form. Done on the card number goes to the expiry date. The
        // fourth expiry character, as in 1227, goes to the CVV.
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton { showSoftKeyboard(viewBinding.edittextEpxdate) }
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher { showSoftKeyboard(viewBinding.edittextCvv) })

        receive(viewModel.error) { showInfoDialog(it) }
        // The details screen gets only the new id, with null for the wallet argument.
        receive(viewModel.openCardDetailsEvent) { userPaymentSourceId ->
            navController.navigate(
                AddCardFragmentDirections.actionAddCardFragmentToCardDetailsFragment(userPaymentSourceId, null)
            )
        }
        receive(viewModel.startPasscodeFlowEvent) {
            // Navigates by deep link URI, so the target is found by the URI it registered rather
            // than by an action of this screen.
            navController.navigate(Uri.parse("p97://CreatePasscodeFragment"))
        }
        // Runs on every view creation, so returning to this screen asks for the card types again.
        viewModel.loadSupportedCardTypes()
    }

    /**
     * Returns false if any field is empty, and also sets or clears each layout's error. For
     * example, number and zip filled with expiry and CVV empty gives false, with errors on just
     * those two, and clears any old ones.
     */
    private fun isFieldsValid(): Boolean {
        var result = true
        val required = listOf(
            viewBinding.edittextCardnumber to viewBinding.textinputlayoutCardnumber,
            viewBinding.edittextEpxdate to viewBinding.textinputlayoutExpdate,
            viewBinding.edittextCvv to viewBinding.textinputlayoutCvv,
            viewBinding.edittextZip to viewBinding.textinputlayoutZip
        )
        required.forEach { (input, layout) ->
            if (input.text.isNullOrEmpty()) {
                result = false
                layout.error = localized(R.string.required_field_is_empty)
            } else {
                layout.error = null
            }
        }
        return result
    }
}
