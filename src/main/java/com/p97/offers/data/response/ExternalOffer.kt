/*
 * Holds the Moshi model for one offer from an external source, whose JSON keys are PascalCase, and
 * extensions that turn it into the app's Offer. Decoded JSON becomes an ExternalOffer with nested
 * images, links and progress trackers. toOffer() then flattens it, using toLink() for the first
 * two links and toOfferDisplayType() for the display kind. String.toPromoLinkType() separately
 * maps a link-type string onto PromoLinkType.
 */
package com.p97.offers.data.response

import com.p97.offers.data.response.Offer.OfferDisplayType
import com.p97.offers.data.response.Offer.PromoLinkType
import com.squareup.moshi.Json

/**
 * Every property has a default, so any key may be missing from the JSON; only the tobacco and
 * alcohol flags are non-null, defaulting to false.
 */
data class ExternalOffer(
    @Json(name = "Featured")
    val featured: Boolean? = null,
    @Json(name = "OfferType")
    val offerType: String? = null,
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "MarketingShortDescription")
    val marketingShortDescription: String? = null,
    @Json(name = "MarketingLongDescription")
    val marketingLongDescription: String? = null,
    @Json(name = "Status")
    val status: String? = null,
    @Json(name = "StartDate")
    val startDate: String? = null,
    @Json(name = "EndDate")
    val endDate: String? = null,
    @Json(name = "Code")
    val code: String? = null,
    @Json(name = "Description")
    val description: String? = null,
    @Json(name = "TermsAndConditions")
    val termsAndConditions: String? = null,
    @Json(name = "Images")
    val images: List<ExternalOfferImage>? = null,
    @Json(name = "TargetDevice")
    val targetDevice: String? = null,
    @Json(name = "Links")
    val links: List<ExternalOfferLink>? = null,
    @Json(name = "ProgressTrackers")
    val progressTrackers: List<ProgressTracker>? = null,
    @Json(name = "Title")
    val title: String? = null,
    @Json(name = "OfferId")
    val offerId: String? = null,
    @Json(name = "ImageUrl")
    val imageUrl: String? = null,
    @Json(name = "IsCouponRedeemed")
    val isCouponRedeemed: Boolean? = null,
    @Json(name = "OfferDisplayType")
    val offerDisplayType: ExternalOfferDisplayType? = null,
    @Json(name = "Subtitle")
    val subtitle: String? = null,
    @Json(name = "TobaccoOffer")
    val tobaccoOffer: Boolean = false,
    @Json(name = "AlcoholOffer")
    val alcoholOffer: Boolean = false,
) {
    // The constant names are themselves the JSON values, since no @Json names are given on them.
    enum class ExternalOfferDisplayType {
        Coupon,
        Promotion
    }

    data class ExternalOfferImage(
        @Json(name = "Type")
        val type: String? = null,
        @Json(name = "URL")
        val url: String? = null,
        @Json(name = "Size")
        val size: Int? = null,
        @Json(name = "Resolution")
        val resolution: String? = null
    )

    data class ExternalOfferLink(
        @Json(name = "LinkText")
        val linkText: String? = null,
        @Json(name = "LinkType")
        val linkType: String? = null,
        @Json(name = "URL")
        val url: String? = null
    )

    // All values arrive as strings; toOffer reads only the first tracker's MaxValue and
    // CurrentValue, parsing them as integers.
    data class ProgressTracker(
        @Json(name = "Code")
        val code: String? = null,
        @Json(name = "Name")
        val name: String? = null,
        @Json(name = "Description")
        val description: String? = null,
        @Json(name = "Status")
        val status: String? = null,
        @Json(name = "CurrentValue")
        val currentValue: String? = null,
        @Json(name = "CurrentValueText")
        val currentValueText: String? = null,
        @Json(name = "CurrentValue2")
        val currentValue2: String? = null,
        @Json(name = "CurrentValueText2")
        val currentValueText2: String? = null,
        @Json(name = "MaxValue")
        val maxValue: String? = null,
        @Json(name = "StartValueText")
        val startValueText: String? = null,
        @Json(name = "EndValueText")
        val endValueText: String? = null,
        @Json(name = "Interval")
        val interval: String? = null
    )
}

/**
 * Missing values get fixed fallbacks: a null offerId becomes "", a null featured becomes true, and
 * a null offerType becomes a single empty category. Progress uses the first tracker: MaxValue "10"
 * and CurrentValue "5" give maxRewardProgress 10 and rewardProgress 5, while "5.5" gives null.
 * With one link, link2 is null. The offer is marked external with order 999, and it is a
 * twenty-one offer if either the tobacco or the alcohol flag is set.
 */
fun ExternalOffer.toOffer() = Offer(
    offerId = offerId ?: "",
    title = title,
    subtitle = subtitle,
    description = description,
    imageUrl = imageUrl,
    link1 = links?.getOrNull(0)?.toLink(),
    link2 = links?.getOrNull(1)?.toLink(),
    isCouponRedeemed = isCouponRedeemed ?: false,
    isRewardUsed = false,
    isFeatured = featured ?: true,
    isDisplay = true,
    maxRewardProgress = progressTrackers?.firstOrNull()?.maxValue?.toIntOrNull(),
    rewardProgress = progressTrackers?.firstOrNull()?.currentValue?.toIntOrNull(),
    filterCategories = listOf(offerType.orEmpty()),
    isFavorite = false,
    offerDisplayType = offerDisplayType?.toOfferDisplayType(),
    order = 999,
    isAppHomeDisplay = false,
    isExternal = true,
    isTwentyOneOffer = tobaccoOffer || alcoholOffer,
)

fun ExternalOffer.ExternalOfferLink.toLink(): Link {
    return Link(
        linkText = linkText,
        linkType = linkType,
        url = url
    )
}

/**
 * Each external constant maps to the Offer constant of the same name in lowercase; the result type
 * is nullable.
 */
fun ExternalOffer.ExternalOfferDisplayType.toOfferDisplayType(): OfferDisplayType? {
    return when (this) {
        ExternalOffer.ExternalOfferDisplayType.Promotion -> OfferDisplayType.promotion
        ExternalOffer.ExternalOfferDisplayType.Coupon -> OfferDisplayType.coupon
        else -> null
    }
}

/**
 * The input is lowercased first, so matching ignores case: "WebView" gives webview and
 * "BIMEnrollment" gives bimEnrollment. Any string not listed, including "", gives none.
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
