/*
 * Shows a success screen whose view model comes from Koin and is bound into the layout. The only
 * behaviour added here is leaving the screen.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineSuccessFragment : MvvmFragment<ZiplineSuccessViewModel, FragmentZiplineSuccessBinding>() {

    override val layoutRes = R.layout.fragment_zipline_success
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val viewModel: ZiplineSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // The toolbar's navigation icon and the OK button both call closeFragment, so they
            // leave the screen the same way.
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            buttonOk.setOnClickListener {
                closeFragment()
            }
        }
    }
}
