/*
 * Holds the settings for the wallets code: tenant, environment and application identifiers, Google
 * Pay, Samsung Pay and Visa Checkout credentials, and feature flags. As a data class it compares
 * by value and supports copy().
 */
package com.p97.wallets

import org.koin.core.component.KoinComponent

/**
 * Only fields without defaults must be passed. Omitted flags become false, loyaltyProgramId and
 * deviceId become null, and shellBimUrl becomes "NOT CONFIGURED".
 */
data class WalletsConfig(
    val tenantId: String,
    val environment: String,
    val applicationId: String,
    val kountSdkMerchantId: Int,
    val googlePayGatewayType: String,
    val googlePayGateway: String,
    val googlePayAuthMethod: String,
    val googlePayMerchantInfo: String,
    val googlePayMerchantId: String? = "",
    val samsungPayServiceId: String,
    val visaCheckoutApiKey: String,
    val visaCheckoutProfileName: String,
    val visaCheckoutDisplayName: String,
    val loyaltyProgramId: String? = null,
    val deviceId: String? = null,
    val isWalletGroupingEnabled: Boolean? = false,
    val zipcodeAllowLetters: Boolean = false,
    val shouldVaultPayPal: Boolean = false,
    val shellBimFlow: Boolean = false,
    val shellBimUrl: String? = "NOT CONFIGURED",
    val buyDirectBimFlow: Boolean = false,
    val nonCancelablePrompts: Boolean = false,
    val isCustomValeroSorting: Boolean = false,
    val passcodeScreenRedundant: Boolean = false,
) : KoinComponent
