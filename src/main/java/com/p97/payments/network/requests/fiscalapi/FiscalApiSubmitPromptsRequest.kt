/*
 * Carries a transaction id and nested prompt answers, both required in JSON.
 */
package com.p97.payments.network.requests.fiscalapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalApiSubmitPromptsRequest(

  val p97TransactionId: String,

  val promptAnswerList: Map<String, Map<String, String>>
)
