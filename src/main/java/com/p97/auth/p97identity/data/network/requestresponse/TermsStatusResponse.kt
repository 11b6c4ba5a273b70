/*
 * Whether each service provider's terms were accepted, as returned by getTermsStatus.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class TermsStatusResponse(
    val statuses: List<TermsStatus>?
) {
    data class TermsStatus(
        val serviceProviderId: Int?,
        val serviceType: String?,
        val isAccepted: Boolean?
    )
}
