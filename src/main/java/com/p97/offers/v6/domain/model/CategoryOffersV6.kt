package com.p97.offers.v6.domain.model

import android.os.Parcelable
import com.p97.offers.v6.data.response.OfferV6
import kotlinx.parcelize.Parcelize

/**
 * Per-category offers result.
 *
 * @param displayOffers Offers to display for the category.
 * @param allOffers All offers of the category.
 */
@Parcelize
data class CategoryOffersV6(
    val categoryId: String,
    val categoryName: String,
    val displayOffers: List<OfferV6>,
    val allOffers: List<OfferV6>
) : Parcelable
