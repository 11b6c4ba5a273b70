/*
 * Body asking for a consumption code for one subscriber at one site.
 */
package com.p97.subscriptions.data.network.request

data class GenerateConsumptionCodeRequest(
    val subscriberId: String,
    val siteId: String
)
