package com.p97.walletui

/**
 * Settings of the wallet screens, all read-only. The app passes the first group by name; the
 * others keep their defaults unless a tenant sets them.
 */
data class WalletUiConfig(
    val flavorTag: String,
    val enableSelfServiceOption: Boolean = false,
    val disableCvvIfNoPaymentCard: Boolean = false,
    val clientId: String,
    val isZiplinePayEnabled: Boolean = false,
    val showItemizationInReceipt: Boolean = false,
    val filterUnsupportedCards: Boolean = false,
    val useV2Endpoints: Boolean = false,
    val disableScreenshotsOnSecureScreens: Boolean = true,
    val canAddWallet: Boolean = true,
    val showBuyDirectSetAsPreferredDialog: Boolean = false,
    val showRoutingNumberImage: Boolean = false,
    val skipWelcomeZiplineScreen: Boolean = false,
    val isProductionBuild: Boolean = false,
    val appVersion: String = "",
    val bundleId: String = "",
) {
    /** The tenant is the client the app was built for. */
    val tenantId: String get() = clientId
}
