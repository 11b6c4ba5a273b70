package com.p97.wallets.data.response

data class ValeroApplyAndBuyUrlResponse(val url: String? = null, val sessionToken: String? = null)
