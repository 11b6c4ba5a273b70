/*
 * Plain holder pairing a link's display text with its URL.
 */
package com.p97.loyalty.data

data class LoyaltyLinkUI(
    val text: String = "",
    val url: String = "",
)
