/*
 * Shows the first step of recovery, where the user types an email that is passed unchecked to
 * PDIEnterEmailViewModel.verifyEmail. When the view model reports success, the fragment closes
 * itself and shows an info dialog with the reset message and a continue button. Errors from the
 * view model are shown as short toasts.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiEnterEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PDIEnterEmailFragment : MvvmFragment<PDIEnterEmailViewModel, FragmentPdiEnterEmailBinding>() {

    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    override val layoutRes: Int
        get() = R.layout.fragment_pdi_enter_email
    override val viewModel: PDIEnterEmailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonNext.setOnClickListener {
            viewModel.verifyEmail(viewBinding.edittextEmail.text.toString())
        }

        receive(viewModel.onEmailSuccessEvent) {
            // closeFragment runs before showInfoDialog, so the dialog is asked for after this
            // screen has already been told to close. Its three strings are resolved here through
            // getLocalizedString.
            closeFragment()
            showInfoDialog(
                getLocalizedString(R.string.pzv5_pdi_password_reset_message),
                getLocalizedString(R.string.pzv5_password_reset_subtitle),
                getLocalizedString(R.string.pzv5_common_continue)
            )
        }

        receive(viewModel.error) { requireActivity().shortToast(it) }
    }
}
