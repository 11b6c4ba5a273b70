package com.p97.mfp.ui.offers

import com.p97.mfp.NavigationDirections
import com.p97.offers.data.response.Offer

/**
 * The offers list's clicks: an offer opens its details, a coupon's action clips or unclips it.
 */
class OffersAdapterItemClickListener(
    private val fragment: OffersFragment
) : DiscountsAdapter.ItemClickListener<Offer> {

    override fun onOfferClicked(item: Offer) {
        fragment.navController.navigate(
            NavigationDirections.actionGlobalOfferDetailsFragment(item, fragment.viewModel.isAuthorized())
        )
    }

    override fun onCouponClickListener(item: Offer) {
        fragment.viewModel.onCTAClick(item)
    }
}
