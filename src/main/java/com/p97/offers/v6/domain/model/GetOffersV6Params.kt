package com.p97.offers.v6.domain.model

/**
 * Input parameters for an offers request.
 *
 * @param offerTypes Offer types to request; empty by default.
 */
data class GetOffersV6Params(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val offerTypes: List<String> = emptyList()
)
