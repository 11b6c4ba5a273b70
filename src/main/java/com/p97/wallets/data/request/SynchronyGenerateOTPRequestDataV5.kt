/*
 * The v5 form nests the contact and delivery under data, beside the session id.
 */
package com.p97.wallets.data.request

data class SynchronyGenerateOTPRequestDataV5(
    val sessionId: String,
    val data: ProviderData,
    val stepWiseRequestId: Int?,
) {
    data class ProviderData(val contact: String, val preferredDelivery: String)
}
