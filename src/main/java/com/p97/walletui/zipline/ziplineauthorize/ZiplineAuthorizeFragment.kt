/*
 * Shows a PIN sign-in screen for a payment account. The account string and the payment source id
 * come from the fragment arguments, and the typed PIN goes with the id to the view model. The
 * screen closes once the view model signals a successful authorization. The toolbar back arrow
 * also closes it, and the forgot-PIN button opens the forgot screen.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineAuthorizeFragment :
    MvvmFragment<ZiplineAuthorizeViewModel, FragmentZiplineAuthorizeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_authorize
    override val viewModel: ZiplineAuthorizeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Either argument may be absent. A missing id reaches the view model as null, which shows
        // a generic error instead of calling the repository.
        val account = arguments?.getString("account")
        val userPaymentSourceId = arguments?.getString("userPaymentSourceId")

        viewBinding.signIn.setOnClickListener {
            viewModel.ziplineAuthenticateTransaction(
                userPaymentSourceId?.toLong(),
                viewBinding.textinputedittextPin.text.toString()
            )
        }

        receive(viewModel.ziplineAuthorizeSuccessEvent) {
            closeFragment()
        }

        viewBinding.buttonForegotPin.setOnClickListener {
            navController.navigate(
                ZiplineAuthorizeFragmentDirections.actionZiplineAuthorizeFragmentToZiplineForgotFragment()
            )
        }

        viewBinding.textinputedittextAccount.setText(account)

    }
}
