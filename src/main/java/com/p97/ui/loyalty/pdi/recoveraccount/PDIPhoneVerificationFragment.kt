/*
 * Shows the verification-code screen, passes the typed code to the view model when Next is tapped,
 * and reacts to the view model's events. When the view model emits the email and code pair, it
 * navigates to the change-password destination with both values. View model errors appear as a
 * short toast, and the toolbar navigation icon closes the screen.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiVerifyPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PDIPhoneVerificationFragment : MvvmFragment<PDIPhoneVerificationViewModel, FragmentPdiVerifyPhoneBinding>() {
    override val viewModel: PDIPhoneVerificationViewModel by viewModel()
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_pdi_verify_phone

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonNext.setOnClickListener {
            // The code is read from the field at tap time; the view model's next decides whether
            // it is acceptable.
            viewModel.next(viewBinding.inputVerificationCode.text.toString())
        }

        receive(viewModel.openNextStepEvent) {
            // it.first is the email and it.second is the code, in the order the view model builds
            // the pair.
            navController.navigateSafe(
                PDIPhoneVerificationFragmentDirections.actionFragmentEmailVerificationToFragmentChangePassword(
                    it.first, it.second
                )
            )
        }
        receive(viewModel.error) {
            requireActivity().shortToast(it)
        }
    }
}
