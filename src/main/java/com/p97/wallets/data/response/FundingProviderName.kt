package com.p97.wallets.data.response

/**
 * The funding provider name that a WalletType stands for; read by reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FundingProviderName(val value: String)
