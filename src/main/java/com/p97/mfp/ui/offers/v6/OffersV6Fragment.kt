/*
 * Hosts a Compose offers screen: it collects the view model's offer state and station location,
 * feeds both to the screen, sends filter and refresh events back to the view model, and turns
 * offer or category taps into global navigation on the activity's main nav host.
 */
package com.p97.mfp.ui.offers.v6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.offers.v6.data.response.OfferV6
import com.p97.offers.v6.domain.model.CategoryOffersV6
import com.p97.ui.base.compose.theme.AppTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersV6Fragment : ComposeBaseFragment() {

    private val viewModel: OffersV6ViewModel by viewModel()
    /**
     * Lazy, so the activity's nav host is looked up only on first navigation, once the fragment is
     * attached.
     */
    private val navController by lazy { requireActivity().findNavController(R.id.nav_host_main) }

    @Composable
    override fun SetComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val stationLocation by viewModel.stationLocationState.collectAsStateWithLifecycle()

        AppTheme {
            OffersV6Screen(
                uiState = uiState,
                subtitle = stationLocation,
                onFilterSelected = viewModel::onFilterSelected,
                onRefresh = viewModel::refresh,
                onOfferClick = ::navigateToOfferDetails,
                onViewAllClick = ::navigateToViewAll
            )
        }
    }

    private fun navigateToOfferDetails(offer: OfferV6) {
        // Taps after detach are dropped, since the lazy lookup calls requireActivity, which throws
        // when detached.
        if (!isAdded) return
        val detailsOffer = offer.toOffer()
        navController.navigate(
            NavigationDirections.actionGlobalSlideOfferDetailsFragment(detailsOffer, viewModel.isAuthorized())
        )
    }

    private fun navigateToViewAll(category: CategoryOffersV6) {
        if (!isAdded) return
        navController.navigate(
            NavigationDirections.actionGlobalSlideOffersV6ViewAllFragment(
                category,
                viewModel.stationLocationState.value
            )
        )
    }
}
