/*
 * Holds one transaction id, null when the response gives none.
 */
package com.p97.payments.network.responses.postpay.pay

data class PostPayResponse(val transactionId: String? = null)
