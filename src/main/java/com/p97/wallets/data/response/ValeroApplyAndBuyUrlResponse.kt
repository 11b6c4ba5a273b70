/*
 * Apply-and-buy URL and session token, both defaulting to empty strings.
 */
package com.p97.wallets.data.response

data class ValeroApplyAndBuyUrlResponse(val applyAndBuyURL: String = "", val sessionToken: String = "")
