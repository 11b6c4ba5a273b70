/*
 * Runs the senior verification screen: the Next button sends the typed card number, last name and
 * first name to the view model's submitData, and the view model answers through events observed
 * here. Success and failure each open a non-cancelable dialog, and only the success dialog runs a
 * follow-up action. Name values coming from the view model fill the name fields.
 */
package com.p97.ui.loyalty.galitt.verification

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentGalittSeniorVerificationBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * GalittSeniorVerificationFragment
 *
 * fragment responsible displaying and managing logic on Verification screen
 *
 * **/
class GalittSeniorVerificationFragment :
    MvvmFragment<GalittSeniorVerificationViewModel, FragmentGalittSeniorVerificationBinding>() {

    override val viewModel: GalittSeniorVerificationViewModel by viewModel()
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_galitt_senior_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initView()
    }

    private fun initView() {
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.btnNext.setOnClickListener {
            // Arguments go in the order card number, last name, first name, so this must match
            // submitData's parameter order.
            viewModel.submitData(
                viewBinding.inputCardNumber.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.inputFirstName.text.toString()
            )
        }
    }

    private fun initListeners() {
        receive(viewModel.onVerificationSuccessEvent) {
            showDialog(
                title = R.string.pzv5_galitt_loyalty_senior_verification_success_title,
                message = R.string.pzv5_galitt_loyalty_senior_verification_success
            ) {
                // Runs only after the user taps Continue on the success dialog; closeFragment is
                // called twice here.
                closeFragment()
                closeFragment()
            }
        }

        receive(viewModel.onVerificationFailedEvent) {
            showDialog(
                title = R.string.pzv5_galitt_loyalty_senior_verification_failed_title,
                message = R.string.pzv5_galitt_loyalty_senior_verification_failed
            )
        }

        receive(
            viewModel.error,
        ) {
            showInfoDialog(it)
        }

        // Writes each received first name into the field, overwriting whatever the user typed.
        consume(viewModel.firstName) {
            viewBinding.inputFirstName.setText(it)
        }

        consume(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }
    }

    private fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        block: () -> Unit = {},
    ) {
        // Because the dialog is not cancelable, the positive button is the only way to close it,
        // so the block always runs when it closes.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(title))
            .setMessage(localized(message))
            .setCancelable(false)
            .setPositiveButton(
                getLocalizedString(R.string.pzv5_common_continue)
            ) { dialog, _ ->
                dialog.dismiss()
                // The block runs after dismissal; the failure dialog passes none, so the empty
                // default only closes it.
                block()
            }
            .show()
    }
}
