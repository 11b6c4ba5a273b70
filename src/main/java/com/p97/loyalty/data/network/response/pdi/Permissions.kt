/*
 * Holds three optional permission values as strings, each null when absent.
 */
package com.p97.loyalty.data.network.response.pdi

data class Permissions(
        val ageVerified: String? = null,
        val tobaccoOffers: String? = null,
        val alcoholOffers: String? = null
)
