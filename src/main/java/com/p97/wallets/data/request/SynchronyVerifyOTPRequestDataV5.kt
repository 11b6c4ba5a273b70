/*
 * The v5 form nests the code reference under data, beside the session id.
 */
package com.p97.wallets.data.request

data class SynchronyVerifyOTPRequestDataV5(
    val sessionId: String,
    val data: ProviderData,
) {
    data class ProviderData(val codeReference: String)
}
