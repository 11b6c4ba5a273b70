/*
 * Plain holder for one benefit's display text and image URL, defaulting to empty strings.
 */
package com.p97.loyalty.data

data class BenefitUI(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
)
