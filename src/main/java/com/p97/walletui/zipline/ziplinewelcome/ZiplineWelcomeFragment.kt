/*
 * Shows the welcome screen, where the toolbar's navigation icon closes the fragment and the
 * connect-account button navigates to the connect-account screen through the generated directions.
 * MvvmFragment inflates the layout and binds the view and viewModel variables using the BR ids
 * given here.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineWelcomeFragment : MvvmFragment<ZiplineWelcomeViewModel, FragmentZiplineWelcomeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_welcome
    /**
     * Koin injects the ViewModel.
     */
    override val viewModel: ZiplineWelcomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonConnectAccount.setOnClickListener {
            navController.navigate(
                ZiplineWelcomeFragmentDirections.actionZiplineWelcomeFragmentToZiplineConnectAccountFragment()
            )
        }
    }
}
