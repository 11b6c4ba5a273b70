/*
 * Groups offers under one category id and name; it has no Parcelable support.
 */
package com.p97.offers.v6.data.response

@Suppress("MemberVisibilityCanBePrivate")
data class OfferCategoryV6(
    val categoryId: String,
    val categoryName: String,
    val offers: List<OfferV6>
)
