/*
 * Carries a single non-null ctaUrl string as a response value.
 */
package com.p97.offers.data.response

data class GenerateCtaLinkResponse(
    val ctaUrl : String
)
