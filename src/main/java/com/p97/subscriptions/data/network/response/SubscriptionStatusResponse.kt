/*
 * Lists the subscription states the API can report, with each entry keeping its lowercase wire
 * string in value.
 */
package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

@MoshiStringEnum
enum class SubscriptionStatusResponse(val value: String) {
    ACTIVE("active"),
    DRAFT("draft"),
    SCHEDULED("scheduled"),
    PAUSED("paused"),
    STOPPED("stopped"),
    @DefaultEnumValue UNKNOWN("unknown")
}
