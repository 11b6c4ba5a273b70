/*
 * Holds the CTA type, link id and base URL as plain strings.
 */
package com.p97.offers.data.request

data class GenerateCtaLinkRequest(val ctaType: String, val linkId: String, val baseUrl: String)
