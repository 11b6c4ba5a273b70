/*
 * Wraps the list of activity entries for an SVA card.
 */
package com.p97.wallets.data.response

data class SvaCardActivitiesResponse(
        val activityEntries: List<SvaGiftCardActivityEntry>
)
