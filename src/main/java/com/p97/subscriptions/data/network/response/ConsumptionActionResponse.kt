/*
 * Lists the consumption actions, each paired with its API string. Some strings differ from the
 * constant names: "received" is REQUESTED and "consumed" is REDEEMED.
 */
package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

@MoshiStringEnum
internal enum class ConsumptionActionResponse(val value: String) {
    REQUESTED("received"),
    REDEEMED("consumed"),
    EXPIRED("expired"),
    @DefaultEnumValue
    UNKNOWN("unknown")
}
