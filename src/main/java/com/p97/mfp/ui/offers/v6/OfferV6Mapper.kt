/*
 * Converts a v6 offer response into the app's Offer model, with defaults for missing fields.
 * toOffer copies the fields, rebuilds up to two links, and calls mapOfferDisplayType to turn the
 * free-text offer type into a display category.
 */
package com.p97.mfp.ui.offers.v6

import com.p97.common.utils.Log
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import com.p97.offers.v6.data.response.OfferV6

/**
 * Used as the order value when the response has none.
 */
private const val DEFAULT_ORDER = 999

/**
 * Maps OffersV6 API response model to the Offer model used internally by the app.
 *
 * Mapping rules:
 * - links[0] → link1
 * - links[1] → link2
 * - punchCard.isRewardUsed → isRewardUsed
 * - isFeaturedOffer → isFeatured
 * - isDisplay → isDisplay (defaults to true)
 * - categories → filterCategories
 * - maxRewardProgress, rewardProgress, isFavorite → passed through as-is
 */
fun OfferV6.toOffer(): Offer {
    // getOrNull returns null when the list is too short, so an offer with one link gets a null
    // link2. Any links past the second are dropped.
    val firstLink = links?.getOrNull(0)
    val secondLink = links?.getOrNull(1)

    // Null flags become false, except isDisplay, which stays true unless it is explicitly false.
    return Offer(
        offerId = offerId,
        title = title,
        subtitle = subtitle,
        description = description,
        imageUrl = imageUrl,
        link1 = firstLink?.let {
            Link(
                linkText = it.linkText,
                linkType = it.linkType,
                url = it.url,
                linkId = it.linkId
            )
        },
        link2 = secondLink?.let {
            Link(
                linkText = it.linkText,
                linkType = it.linkType,
                url = it.url,
                linkId = it.linkId
            )
        },
        isCouponRedeemed = false,
        isRewardUsed = punchCard?.isRewardUsed ?: false,
        isFeatured = isFeaturedOffer == true,
        isDisplay = isDisplay != false,
        maxRewardProgress = punchCard?.maxRewardProgress,
        rewardProgress = punchCard?.rewardProgress,
        filterCategories = categories ?: emptyList(),
        isFavorite = isFavorite == true,
        offerDisplayType = mapOfferDisplayType(offerType),
        false,
        false,
        order = order ?: DEFAULT_ORDER,
        isAppHomeDisplay = isAppHomeDisplay == true,
        false,
        false
    )
}

private fun mapOfferDisplayType(offerType: String?): Offer.OfferDisplayType? {
    val typeLower = offerType?.lowercase()
    // The match ignores case, looks for a substring and takes the first hit, so "Reward Deal" maps
    // to reward. A null or unmatched type is logged and returns null.
    return when {
        typeLower?.contains("reward") == true -> Offer.OfferDisplayType.reward
        typeLower?.contains("deal") == true -> Offer.OfferDisplayType.deal
        typeLower?.contains("coupon") == true -> Offer.OfferDisplayType.coupon
        typeLower?.contains("promotion") == true -> Offer.OfferDisplayType.promotion
        else -> {
            Log.error("Unknown offer type: $offerType from v6 orders")
            null
        }
    }
}
