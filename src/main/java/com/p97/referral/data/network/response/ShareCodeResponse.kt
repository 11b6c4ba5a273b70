/*
 * Result of the share-code call, holding a share code that may be null.
 */
package com.p97.referral.data.network.response

data class ShareCodeResponse(
        val shareCode: String?
)
