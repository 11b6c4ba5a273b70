/*
 * Session token that completes a Valero apply-and-buy flow.
 */
package com.p97.wallets.data.request

data class ValeroApplyAndBuyCompletionRequest(val sessionToken: String)
