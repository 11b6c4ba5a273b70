package com.p97.ui.base.utils

import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

/**
 * Whether the user has a wallet of any supported funding type.
 */
fun SupportedFundingsWithTenantExtensionsResponse?.hasAnyWallet(): Boolean = this?.hasSupportedWallets() == true

@JvmName("hasAnyWalletOf")
fun hasAnyWallet(fundings: SupportedFundingsWithTenantExtensionsResponse?): Boolean = fundings.hasAnyWallet()
