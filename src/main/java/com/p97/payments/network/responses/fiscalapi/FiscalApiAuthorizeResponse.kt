/*
 * Fiscal-API authorize reply: every field is nullable with a null default, and Moshi generates its
 * JSON adapter.
 */
package com.p97.payments.network.responses.fiscalapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiscalApiAuthorizeResponse(
    val hostRequestedPrompts: List<FleetPrompt>? = null,
    val p97TransactionId: String? = null,
    val status: String? = null,
    val reasonCode: String? = null,
    val reasonText: String? = null,
)
