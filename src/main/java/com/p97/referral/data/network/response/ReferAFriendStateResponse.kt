/*
 * Result of the referral state call; isEnabled is mutable and may be null.
 */
package com.p97.referral.data.network.response

data class ReferAFriendStateResponse(
        var isEnabled: Boolean?
)
