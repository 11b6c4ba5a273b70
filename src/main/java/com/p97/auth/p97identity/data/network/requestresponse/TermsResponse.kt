/*
 * Terms documents per service provider, as returned by getTermsUrls and getTerms.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class TermsResponse(
    val termsAndConditionsDetails: List<TermsDetails>?
) {
    data class TermsDetails(
        val serviceProviderId: Int?,
        val serviceType: String?,
        val url: String?
    )
}
