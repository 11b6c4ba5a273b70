/*
 * Lists subscription kinds with their wire strings; BEVERAGE is sent as "p97CepDiscounts", so its
 * name and value differ.
 */
package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

@MoshiStringEnum
enum class SubscriptionTypeResponse(val value: String) {
    BEVERAGE("p97CepDiscounts"),
    CAR_WASH("carWash"),
    EV("ev"),
    @DefaultEnumValue UNKNOWN("unknown")
}
