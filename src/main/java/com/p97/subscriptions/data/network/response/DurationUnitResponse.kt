package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

/**
 * Each value is the wire string for its constant.
 */
@MoshiStringEnum
enum class DurationUnitResponse(val value: String) {
    HOURLY("hourly"),
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    YEARLY("yearly"),
    @DefaultEnumValue UNKNOWN("unknown")
}
