/*
 * Body sent to the referral progress and share-code calls; userId may be null.
 */
package com.p97.referral.data.network.request

data class ReferAFriendRequest(
    val userId: String?
)
