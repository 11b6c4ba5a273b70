/*
 * Shows the rewards section as a data-bound screen whose layout holds a nested navigation host;
 * the MvvmFragment base consumes the layout, view model and binding ids declared here.
 */
package com.p97.mfp.ui.rewardscontainer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentRewardsContainerBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsContainerFragment : MvvmFragment<RewardsContainerViewModel, FragmentRewardsContainerBinding>() {

    override val viewModel by viewModel<RewardsContainerViewModel>()

    override val layoutRes = R.layout.fragment_rewards_container

    // Data-binding variable ids for the view and the view model
    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel


    /**
     * Found in the child fragment manager on first read, so reading it before the layout is
     * inflated fails the cast.
     */
    private val navHostFragment: NavHostFragment by lazy { childFragmentManager.findFragmentById(R.id.nav_host_rewards) as NavHostFragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
