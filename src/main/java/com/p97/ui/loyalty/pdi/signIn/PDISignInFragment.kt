/*
 * Shows the sign-in form for the PDI loyalty program and turns each outcome from
 * PDISignInViewModel into one UI reaction. The Next button passes the configured program id and
 * the typed credentials to the view model. Observed events then trigger a dialog, a navigation
 * step or a toast.
 */
package com.p97.ui.loyalty.pdi.signIn

import android.os.Bundle
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiSignInBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDISignInFragment : MvvmFragment<PDISignInViewModel, FragmentPdiSignInBinding>() {

    override val viewModel: PDISignInViewModel by viewModel()
    override val layoutRes = R.layout.fragment_pdi_sign_in
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    private val config:LoyaltyConfig by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }

            buttonNext.setOnClickListener{
                // The program id falls back to an empty string when the config has none; the input
                // goes through unchecked, and the view model decides whether a request is sent.
                viewModel.signIn(
                    config.loyaltyProgramId ?: "",
                    edittextEmail.text.toString(),
                    edittextPassword.text.toString()
                )
            }

            receive(viewModel.onSignInSuccessEvent) {
                // setCancelable(false) blocks back presses and outside taps, so Continue is the
                // only way to close this dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getLocalizedString(R.string.pzv5_pdi_loyalty_added_title))
                    .setMessage(getLocalizedString(R.string.pzv5_pdi_loyalty_added_message))
                    .setCancelable(false)
                    .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                        navController.popBackStack()
                        // After the first pop leaves this screen, this pop removes everything up
                        // to and including checkPDICardExistFragment, returning the user to where
                        // that flow began.
                        navController.popBackStack(R.id.checkPDICardExistFragment, true)
                    }.show()
            }

            receive(viewModel.onRecoveryEvent) {
                navController.navigateSafe(
                    PDISignInFragmentDirections.actionFragmentLoyaltySignInToFragmentEmail())
            }

            receive(viewModel.error) { message ->
                requireActivity().shortToast(message)
            }

            receive(viewModel.emailVerificationError) { message ->
                showInfoDialog(
                    getLocalizedString(message),
                    getLocalizedString(R.string.pzv5_email_verification_header),
                    getLocalizedString(R.string.pzv5_common_continue)
                )
            }
        }
    }
}
