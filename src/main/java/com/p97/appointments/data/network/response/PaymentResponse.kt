/*
 * A payment result in which every field is nullable and defaults to null; the class has no
 * @JsonClass annotation.
 */
package com.p97.appointments.data.network.response

import com.p97.wallets.data.response.CapstoneFleetCardPrompt

data class PaymentResponse(
    val messageId: String? = null,
    val amount: Int? = null,
    val p97TransactionId: String? = null,
    val prompts: List<CapstoneFleetCardPrompt>? = null,
)
