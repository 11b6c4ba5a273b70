/*
 * Shows a static notice screen in the bim flow whose only actions leave it: the toolbar's
 * navigation button ends the flow through the shared viewModel, while two rows hand off to the
 * phone dialer and email launchers with support contact values read from localized strings.
 */
package com.p97.walletui.bim.cdwnoticemessage

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBinding

class BimCdwNoticeMessageFragment :
    BimBaseFragment<FragmentBimCdwNoticeMessageBinding>() {

    override val layoutRes = R.layout.fragment_bim_cdw_notice_message

    companion object {
        val TAG = BimCdwNoticeMessageFragment::class.java.simpleName
    }

    override val TAG: String get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        with(viewBinding) {
            rlCall.setOnClickListener {
                // The number is resolved at tap time, and requireActivity throws if the fragment
                // is no longer attached when the tap arrives.
                Launcher.makeCall(
                    localized(R.string.pzv5_bim_support_phone),
                    this@BimCdwNoticeMessageFragment.requireActivity()
                )
            }
            rlMail.setOnClickListener {
                // Only the support address is supplied; the two trailing arguments are passed as
                // null.
                Launcher.sendEmail(
                    this@BimCdwNoticeMessageFragment.requireActivity(),
                    localized(R.string.pzv5_bim_support_email),
                    null,
                    null
                )
            }
        }
    }
}
