package com.p97.wallets.data.response

/**
 * The preferred payment source; isPreferenceSet is false while the user has chosen none.
 */
data class WalletPreferencesResponse(
    val userPaymentSourceId: Int? = null,
    val fundingProviderName: String? = null,
    val isPreferenceSet: Boolean = false,
)
