/*
 * Binds a layout whose toolbar click pops the navigation back stack and whose share-card click
 * asks the view model to share a code. Each value that arrives on the view model's share field is
 * handed to a plain-text system share chooser.
 */
package com.p97.ui.referral

import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uireferral.BR
import com.p97.uireferral.R
import com.p97.uireferral.databinding.FragmentReferFriendBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferFriendFragment :
    MvvmFragment<ReferFriendViewModel, com.p97.uireferral.databinding.FragmentReferFriendBinding>() {

    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val layoutRes = R.layout.fragment_refer_friend
    override val viewModel: ReferFriendViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setOnClickListener { backPress() }
        viewBinding.cvShareCode.setOnClickListener { viewModel.shareCode() }
        receive(viewModel.shareReferralCodeField) { onShare(it) }
    }

    private fun onShare(shareCode: String?) {
        // A null code opens no chooser, so nothing is shared.
        shareCode?.let {
            // Sends the code as text/plain through the system chooser, so the user can pick any
            // app that accepts text.
            ShareCompat.IntentBuilder(requireContext())
                .setText(shareCode)
                .setType("text/plain")
                .startChooser()
        }
    }

    private fun backPress(){
        navController.popBackStack()
    }
}
