/*
 * Shows the bim error screen, where both the toolbar navigation button and the continue button
 * call finishBimFlow on the shared viewModel, so every exit from here ends the whole flow rather
 * than returning to a previous step.
 */
package com.p97.walletui.bim.errorscreen

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimErrorScreenBinding

class BimErrorScreenFragment : BimBaseFragment<FragmentBimErrorScreenBinding>() {

    override val layoutRes = R.layout.fragment_bim_error_screen

    companion object {
        val TAG = BimErrorScreenFragment::class.java.simpleName
    }

    override val TAG: String get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
    }
}
