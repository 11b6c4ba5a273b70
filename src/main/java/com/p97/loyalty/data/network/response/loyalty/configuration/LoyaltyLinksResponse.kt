/*
 * Pairs a link's display text with its URL, both nullable.
 */
package com.p97.loyalty.data.network.response.loyalty.configuration

data class LoyaltyLinksResponse(
    val text: String? = null,
    val url: String? = null,
)
