package com.p97.offers.data.response

import com.p97.offers.data.response.Offer.OfferDisplayType
import com.p97.offers.data.response.Offer.PromoLinkType

/**
 * Only the first two links are kept, and progress values that aren't whole-number strings become
 * null through toIntOrNull. A missing offerId becomes an empty id.
 */
fun ExternalOffer.toOffer() = Offer(
    id = offerId ?: "",
    title = title,
    offerSubTitle = subtitle,
    description = description,
    offerImageUrl = imageUrl,
    link1 = links?.getOrNull(0)?.toLink(),
    link2 = links?.getOrNull(1)?.toLink(),
    isCouponRedeemed = isCouponRedeemed ?: false,
    isRedemptionActionable = false,
    isFeatured = featured ?: true,
    isProgramEnrolled = true,
    maxSpend = progressTrackers?.firstOrNull()?.maxValue?.toIntOrNull(),
    currentSpend = progressTrackers?.firstOrNull()?.currentValue?.toIntOrNull(),
    list = listOf(offerType.orEmpty()),
    disclaimer = false,
    offerDisplayType = offerDisplayType?.toOfferDisplayType(),
    endDate = 999,
    customOption = false,
    isCouponCollected = true,
    hasTobaccoProducts = tobaccoOffer || alcoholOffer,
)

fun ExternalOffer.ExternalOfferLink.toLink(): Link {
    return Link(
        linkText = linkText,
        linkType = linkType,
        url = url
    )
}

/**
 * Display types other than Promotion and Coupon map to null.
 */
fun ExternalOffer.ExternalOfferDisplayType.toOfferDisplayType(): OfferDisplayType? {
    return when (this) {
        ExternalOffer.ExternalOfferDisplayType.Promotion -> OfferDisplayType.promotion
        ExternalOffer.ExternalOfferDisplayType.Coupon -> OfferDisplayType.coupon
        else -> null
    }
}

/**
 * Matching ignores case, for example "WebView" maps to webview. Any unrecognised name maps to none
 * rather than failing.
 */
fun String.toPromoLinkType(): PromoLinkType {
    return when (this.lowercase()) {
        "synchrony" -> PromoLinkType.synchrony
        "wallet" -> PromoLinkType.wallet
        "mobivity" -> PromoLinkType.mobivity
        "clip" -> PromoLinkType.clip
        "referafriend" -> PromoLinkType.referafriend
        "bimenrollment" -> PromoLinkType.bimEnrollment
        "bim" -> PromoLinkType.bim
        "kouponmedia" -> PromoLinkType.kouponMedia
        "appsurvey" -> PromoLinkType.appsurvey
        "synchronypreferred" -> PromoLinkType.synchronyPreferred
        "web" -> PromoLinkType.web
        "webview" -> PromoLinkType.webview
        else -> PromoLinkType.none
    }
}
