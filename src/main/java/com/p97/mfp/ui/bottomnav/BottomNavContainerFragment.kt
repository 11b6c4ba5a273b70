/*
 * Hosts the tab screens in a child nav host and ties the bottom navigation view to it, so picking
 * a menu item moves that host to the destination with the same id. While the view exists, it also
 * follows the view model's navEvents and opens the tab each event names.
 */
package com.p97.mfp.ui.bottomnav

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.p97.base.DestinationNavEvent
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentBottomNavContainerBinding
import com.p97.ui.base.fragment.MvvmFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's tabs (home, stations, offers, rewards, more), each a destination of its own nav host
 * that the bottom navigation switches. Tabs that other screens or deep links ask for
 * (DestinationNavRepository) are opened here.
 */
class BottomNavContainerFragment : MvvmFragment<BottomNavContainerViewModel, FragmentBottomNavContainerBinding>() {

    override val viewModel: BottomNavContainerViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_bottom_nav_container
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    /**
     * Looked up on each access rather than stored, so it reads whatever nav host the child
     * fragment manager holds now; the cast fails if there is none.
     */
    private val tabsNavController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.nav_host_bottom_nav) as NavHostFragment).navController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bottomNavView.setupWithNavController(tabsNavController)
        // Collected in the view lifecycle's scope, so the collection stops when the view is
        // destroyed and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navEvents.collect { event ->
                when (event) {
                    is DestinationNavEvent.Offers ->
                        tabsNavController.navigate(R.id.offersFragment, bundleOf("tab" to event.tab))
                    // Rewards is opened by selecting its menu item, which goes through the
                    // navigation set up above. Offers navigates directly so that it can pass the
                    // "tab" argument.
                    DestinationNavEvent.Rewards ->
                        viewBinding.bottomNavView.selectedItemId = R.id.rewardsCardsFragment
                }
            }
        }
    }
}
