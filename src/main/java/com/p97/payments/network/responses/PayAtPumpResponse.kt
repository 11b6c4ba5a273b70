/*
 * A transaction id and a pump auth code, both null by default.
 */
package com.p97.payments.network.responses

data class PayAtPumpResponse(
    val transactionId: String? = null,
    val pumpAuthCode: String? = null,
)
