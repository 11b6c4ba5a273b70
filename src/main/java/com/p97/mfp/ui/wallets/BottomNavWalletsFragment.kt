/*
 * Shows the wallets tab of the bottom navigation by embedding the payments list fragment as a
 * child inside its own layout. The BR ids and layout resource are supplied to MvvmFragment, and
 * the view model comes from Koin.
 */
package com.p97.mfp.ui.wallets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentBottomNavWalletsBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.wallets.PaymentsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomNavWalletsFragment : MvvmFragment<BottomNavWalletsViewModel, FragmentBottomNavWalletsBinding>() {

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel
    override val layoutRes: Int get() = R.layout.fragment_bottom_nav_wallets

    /**
     * Koin resolves this lazily on first access, scoping the view model to this fragment so it
     * survives configuration changes.
     */
    override val viewModel: BottomNavWalletsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentsFragmentContainer = R.id.paymentsFragmentContainer
        // Add the payments list only once; it survives recreation in the child fragment manager
        if (childFragmentManager.findFragmentById(paymentsFragmentContainer) == null) {
            val paymentsFragment = PaymentsFragment().apply {
                // Passed through the fragment arguments rather than a setter, so the flag is
                // restored when the system recreates PaymentsFragment.
                arguments = bundleOf("intoBottomNav" to true)
            }
            // commit schedules the transaction instead of running it at once, so the child appears
            // after this method returns.
            childFragmentManager.beginTransaction()
                .replace(paymentsFragmentContainer, paymentsFragment)
                .commit()
        }
    }
}
