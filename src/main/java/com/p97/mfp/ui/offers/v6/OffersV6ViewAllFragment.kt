/*
 * Wraps the Compose screen that shows all offers in a category inside a fragment. It feeds the
 * screen the navigation arguments and turns its back and offer-click callbacks into navigation on
 * the activity's main nav host. Both callbacks check that the fragment is still attached before
 * they use the controller.
 */
package com.p97.mfp.ui.offers.v6

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.offers.v6.data.response.OfferV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment

class OffersV6ViewAllFragment : ComposeBaseFragment() {

    private val args: OffersV6ViewAllFragmentArgs by navArgs()

    /**
     * The controller is looked up lazily through requireActivity(), which throws when the fragment
     * is detached; this is why both callbacks check isAdded first.
     */
    private val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    @Composable
    override fun SetComposeContent() {
        AppTheme {
            OffersV6ViewAllScreen(
                category = args.category,
                stationLocation = args.stationLocation,
                onBack = { handleBackNavigation() },
                onOfferClick = { offerV6 -> navigateToOfferDetails(offerV6) }
            )
        }
    }

    private fun handleBackNavigation() {
        if (isAdded) {
            navController.navigateUp()
        }
    }

    private fun navigateToOfferDetails(offerV6: OfferV6) {
        if (!isAdded) return

        val offer = offerV6.toOffer()
        navController.navigate(
            NavigationDirections.actionGlobalSlideOfferDetailsFragment(offer, true)
        )
    }
}
