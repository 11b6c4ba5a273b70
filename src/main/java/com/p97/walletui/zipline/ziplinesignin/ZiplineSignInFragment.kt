/*
 * Collects an account number and PIN and hands them to the view model's ziplineAddAccount. It
 * moves to the success screen only when the view model's success event arrives. A separate button
 * opens the forgot-PIN screen.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
class ZiplineSignInFragment:MvvmFragment<ZiplineSignInViewModel, FragmentZiplineSignInBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_sign_in
    override val viewModel: ZiplineSignInViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Both fields are read at the moment of the click, so text edited after an earlier attempt
        // is picked up with no extra wiring.
        viewBinding.signIn.setOnClickListener { viewModel.ziplineAddAccount(viewBinding.textinputedittextAccount.text.toString(),
            viewBinding.textinputedittextPin.text.toString()) }
        // Navigation waits for the view model's success event rather than following the click
        // directly.
        receive(viewModel.ziplineAddAccountSuccessEvent) { navController.navigate(ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineSuccessFragment()) }
        viewBinding.buttonForegotPin.setOnClickListener { navController.navigate(ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineForgotFragment()) }
    }
}
