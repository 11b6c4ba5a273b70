/*
 * Lets the user enter and submit a promo code, handing redemption to RedeemPromoCodeViewModel and
 * answering its events with dialogs. The input is prefilled from the navigation argument, any edit
 * clears a shown error, and Next passes the raw text to submitCode. A general error dialog empties
 * the input on OK. A success or qualifications error closes this screen and the promo code screen
 * together, by an inclusive pop back to promoCodeFragment.
 */
package com.p97.ui.promocode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemPromoCodeFragment :
    MvvmFragment<RedeemPromoCodeViewModel, FragmentRedeemPromoCodeBinding>(),
    LiveDataReceiver {

    private val args: RedeemPromoCodeFragmentArgs by navArgs()

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val viewModel: RedeemPromoCodeViewModel by viewModel()

    override val layoutRes: Int = R.layout.fragment_redeem_promo_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { findNavController().navigateUp() }


        val promocode = args.promocode
        // Only a non-blank code other than the literal "-1" is prefilled. The null sent by
        // PromoCodeFragment leaves the field empty.
        if (!promocode.isNullOrBlank() && promocode != "-1")
            viewBinding.inputCode.setText(promocode)

        // Any edit of the code clears the previous input error
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // The text is sent as typed, with no trimming here.
            viewModel.submitCode(viewBinding.inputCode.text.toString())
        }

        receive(viewModel.showErrorMessage) { message ->
            showAlertDialog(message) { viewBinding.inputCode.setText("") }
        }

        receive(viewModel.redeemSuccessEvent) {
            showPromoCodeRedeemedDialog()
        }

        // Unlike a plain error, this ends the flow: the inclusive pop also removes
        // promoCodeFragment, returning to whatever lies below it.
        receive(viewModel.promotionQualificationsErrorEvent) { message ->
            showAlertDialog(message) { findNavController().popBackStack(R.id.promoCodeFragment, true) }
        }
    }

    /**
     * Navigation happens only through the Done button. The dialog stays cancelable by default, so
     * a back press or an outside tap closes it and leaves the user on this screen.
     */
    private fun showPromoCodeRedeemedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                localized(R.string.pzv5_promo_code_added_msg)
            )
            .setTitle(localized(R.string.pzv5_promo_code_added))
            .setPositiveButton(localized(R.string.pzv5_done_bttn)) { dialog, _ ->
                findNavController().popBackStack(R.id.promoCodeFragment, true)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The caller's action runs only when OK is pressed. Cancelling the dialog any other way skips
     * it.
     */
    private fun showAlertDialog(message: String, actionFunction: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext()).setMessage(message)
            .setPositiveButton(localized(R.string.pzv5_ok_bttn)) { dialog, _ ->
                actionFunction()
                dialog.dismiss()
            }.show()
    }
}
