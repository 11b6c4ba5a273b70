/*
 * Lists how tax applies to a subscription, with each entry holding the string used on the wire.
 */
package com.p97.subscriptions.data.network.response

import com.p97.network.moshi.DefaultEnumValue
import com.p97.network.moshi.MoshiStringEnum

@MoshiStringEnum
enum class TaxMethodResponse(val value: String) {
    EMBEDDED("embedded"),
    AMOUNT_BASED("amountBased"),
    @DefaultEnumValue UNKNOWN("unknown")
}
