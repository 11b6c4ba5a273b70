/*
 * Wires the second PDI enrollment screen to its view model. The next button submits the e-mail,
 * both password fields and the opt-in state, and the fragment reacts to the events that come back.
 * A successful sign-in and a verification request each end in a non-cancelable dialog, and the
 * dialog's button pops back to and including the PDI card check screen. Errors appear as a short
 * toast.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep2Binding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second PDI enrollment step: the account's e-mail and password. After the card is registered the
 * user is signed in, or asked to verify the e-mail first.
 */
class EnrollPDICardStep2Fragment : MvvmFragment<EnrollPDICardStep2ViewModel, FragmentEnrollPdiCardStep2Binding>() {

    override val viewModel: EnrollPDICardStep2ViewModel by viewModel()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val layoutRes: Int = R.layout.fragment_enroll_pdi_card_step2

    /**
     * Resolved lazily through Koin and read only when sign-in starts, for the program id.
     */
    private val config: LoyaltyConfig by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonNext.setOnClickListener {
            viewModel.submitSecurityData(
                viewBinding.edittextEmail.text.toString(),
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextConfirmPassword.text.toString(),
                viewBinding.checkboxOptIn.isChecked
            )
        }
        // The fields are read again here, not taken from the submission, so any text edited while
        // the request ran is what sign-in uses.
        receive(viewModel.onSuccessEvent) { emailVerificationRequired ->
            if (emailVerificationRequired) {
                onEmailVerificationRequired()
            } else {
                viewModel.signIn(
                    config.loyaltyProgramId,
                    viewBinding.edittextEmail.text.toString(),
                    viewBinding.edittextPassword.text.toString()
                )
            }
        }
        // popBackStack with inclusive true removes the check screen as well, so the user lands on
        // the screen below it.
        receive(viewModel.onSignInSuccessEvent) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getLocalizedString(R.string.pzv5_pdi_loyalty_added_title))
                .setMessage(getLocalizedString(R.string.pzv5_pdi_loyalty_added_message))
                .setCancelable(false)
                .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                    navController.popBackStack(R.id.checkPDICardExistFragment, true)
                }.show()
        }
        // Verification can be asked for in two places, through the registration result above and
        // through this separate event. Both paths show the same dialog.
        receive(viewModel.onEmailVerificationEvent) { onEmailVerificationRequired() }
        receive(viewModel.error) { requireActivity().shortToast(it) }
    }

    /**
     * The dialog is non-cancelable, so its button is the only way out, and that button leaves the
     * screen the same way a finished enrollment does. The message key is passed as a string, not
     * as a resource id.
     */
    private fun onEmailVerificationRequired() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.pzv5_email_verification_header))
            .setMessage(getLocalizedString("excentus_email_verification_required"))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                navController.popBackStack(R.id.checkPDICardExistFragment, true)
            }.show()
    }
}
