/*
 * Shows the support screen in the BIM flow. Both the toolbar navigation and the continue button
 * end the flow through the shared viewModel. The call and mail rows pass the localized support
 * phone number or email address to Launcher along with the host activity.
 */
package com.p97.walletui.bim.callsupport

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCallSupportBinding

class BimCallSupportFragment : BimBaseFragment<FragmentBimCallSupportBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_call_support

    override val TAG: String
        get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        viewBinding.buttonContinue.setOnClickListener { viewModel.finishBimFlow() }
        viewBinding.rlCall.setOnClickListener { Launcher.makeCall(localized(R.string.pzv5_bim_support_phone), requireActivity()) }
        viewBinding.rlMail.setOnClickListener { Launcher.sendEmail(requireActivity(), localized(R.string.pzv5_bim_support_email), null, null) }
    }

    companion object {
        /**
         * Built from the class's simple name and returned by the TAG override above.
         */
        val TAG: String = BimCallSupportFragment::class.java.simpleName
    }
}
