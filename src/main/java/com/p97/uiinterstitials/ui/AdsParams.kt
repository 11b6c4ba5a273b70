package com.p97.uiinterstitials.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an ad dialog shows: its image (a URL, or else a resource id, 0 for none), texts, card
 * display type and up to two buttons with their link types and URLs.
 */
@Parcelize
data class AdsParams(
    val imageUrl: String? = null,
    val imageId: Int = 0,
    val headline: String? = null,
    val description: String? = null,
    val cardDisplayType: String? = null,
    val linkType1: String? = null,
    val linkType2: String? = null,
    val ctaText1: String? = null,
    val ctaText2: String? = null,
    val url1: String? = null,
    val url2: String? = null,
    val interstitialTimeout: Int = 0,
    val isInterstitial: Boolean = false
) : Parcelable
