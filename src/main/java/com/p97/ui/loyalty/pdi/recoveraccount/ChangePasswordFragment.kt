/*
 * Shows the step of account recovery where the user types a new password twice and sends both
 * fields to ChangePasswordViewModel. When the view model fires its success event, the fragment
 * shows a dialog that cannot be cancelled, and its button returns to the sign-in screen. View
 * model errors appear as short toasts. All listeners and receivers are registered in
 * onViewCreated, after the base class has set up the binding.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePasswordFragment :
    MvvmFragment<ChangePasswordViewModel, FragmentPdiChangePasswordBinding>() {

    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    override val layoutRes: Int
        get() = R.layout.fragment_pdi_change_password

    override val viewModel: ChangePasswordViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonNext.setOnClickListener {
            // Both raw strings go to the view model, which checks for empty fields and for a
            // match; the fragment itself checks nothing.
            viewModel.changePassword(
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextPasswordConfirm.text.toString()
            )
        }

        receive(viewModel.onSuccessEvent) {
            // The dialog is built in a runnable posted to the view, so it is shown on the main
            // thread once the current message has been handled.
            requireView().post {
                // Because the dialog cannot be cancelled, Continue is the only way out. It pops
                // the back stack down to the sign-in destination with inclusive set to false, so
                // sign-in stays on top.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(localized(R.string.pzv5_password_reset_message))
                    .setTitle(localized(R.string.pzv5_password_reset_subtitle))
                    .setCancelable(false)
                    .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                        navController.popBackStack(R.id.fragment_pdi_sign_in, false)
                    }
                    .show()
            }
        }

        receive(viewModel.error) { requireActivity().shortToast(it) }
    }
}
