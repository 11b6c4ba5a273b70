package com.p97.interstitials.model.response

import com.squareup.moshi.Json

/**
 * The interstitial offers around a place and the zones they show in.
 */
data class ZonedOfferResponse(
    val intersticeZones: List<InterstitialZonesResponse>? = null,
    val offers: List<Offer>? = null
) {
    data class Offer(
        val interstitialZoneContents: List<InterstitialZoneContent> = emptyList()
    )

    /**
     * What an offer shows in one zone (zoneInfoId), in one of the card display types.
     */
    data class InterstitialZoneContent(
        @Json(name = "ID")
        val id: String,
        @Json(name = "ZoneInfoId")
        val zoneInfoId: String?,
        @Json(name = "ImageUrl")
        val imageUrl: String?,
        @Json(name = "CardDisplayType")
        val cardDisplayType: String?,
        @Json(name = "Headline")
        val headline: String?,
        @Json(name = "Description")
        val description: String?,
        @Json(name = "LinkType")
        val linkType: String?,
        @Json(name = "LinkType2")
        val linkType2: String?,
        @Json(name = "CtaText")
        val ctaText: String?,
        @Json(name = "CtaText2")
        val ctaText2: String?,
        @Json(name = "Url")
        val url: String?,
        @Json(name = "Url2")
        val url2: String?
    )
}
