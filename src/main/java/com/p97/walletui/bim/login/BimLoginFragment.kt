/*
 * Screen for the bim login step that wires only the toolbar's exit to finishBimFlow and then
 * starts authentication through the shared viewModel.
 */
package com.p97.walletui.bim.login

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimLoginBinding

class BimLoginFragment : BimBaseFragment<FragmentBimLoginBinding>() {

    override val layoutRes = R.layout.fragment_bim_login

    companion object {
        val TAG = BimLoginFragment::class.java.simpleName
    }

    override val TAG: String get() = Companion.TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        // Runs on each view creation, so a configuration change or a return from the back stack
        // calls authBim again.
        viewModel.authBim()
    }
}
