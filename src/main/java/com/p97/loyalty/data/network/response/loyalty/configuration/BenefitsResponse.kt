/*
 * Describes one benefit through its texts, two image URLs, a tierId and archive, delete and draft
 * flags plus an order; every field is nullable and defaults to null, except display, a non-null
 * list that defaults to empty.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class BenefitsResponse(
    val benefitId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val benefitImageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val tierId: String? = null,
    val display: List<String> = emptyList(),
    val archiveStatus: Boolean? = null,
    val deleteStatus: Boolean? = null,
    val isDraft: Boolean? = null,
    val order: Int? = null,
)
