/*
 * Shows the bim completion screen, where both the toolbar navigation button and the continue
 * button call finishBimFlow on the shared viewModel, so no exit goes back a step.
 */
package com.p97.walletui.bim.complete

import android.os.Bundle
import android.view.View
import com.p97.common.utils.FirebaseUtils
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCompleteBinding

class BimCompleteFragment : BimBaseFragment<FragmentBimCompleteBinding>() {

    override val layoutRes = R.layout.fragment_bim_complete

    companion object {
        val TAG = BimCompleteFragment::class.java.simpleName
    }

    override val TAG: String get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }

        // Sent on every view creation, including recreation, not on the continue tap.
        FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
    }
}
