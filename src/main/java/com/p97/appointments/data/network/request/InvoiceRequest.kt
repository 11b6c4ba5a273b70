/*
 * Request body that pairs an invoice id with a WalletRequest.
 */
package com.p97.appointments.data.network.request

import androidx.annotation.Keep
import com.p97.payments.network.requests.WalletRequest

@Keep
data class InvoiceRequest(
    val invoiceId: String,
    val walletRequest: WalletRequest
)
