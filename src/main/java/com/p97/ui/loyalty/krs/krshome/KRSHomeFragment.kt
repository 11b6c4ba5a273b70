/*
 * Binds KRSHomeViewModel to the KRS home layout and starts the loyalty check each time the view is
 * created.
 */
package com.p97.ui.loyalty.krs.krshome

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentKrsHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class KRSHomeFragment : MvvmFragment<KRSHomeViewModel, FragmentKrsHomeBinding>() {
    override val viewModel: KRSHomeViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_krs_home
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this runs in onViewCreated, the check runs again whenever the view is recreated,
        // for example on return from the back stack.
        viewModel.loadLoyalty()
        viewModel.openVerifyRewardsCardStep1ScreenEvent.receive { }
    }
}
