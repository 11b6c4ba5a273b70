/*
 * Bundles loyalty program and card ids; securityData defaults to a fresh empty object.
 */
package com.p97.offers.data.request

data class ExternalOffersRequest(
    val loyaltyProgramId: String,
    val loyaltyCardId: String,
    val securityData: Any = Any()
)
