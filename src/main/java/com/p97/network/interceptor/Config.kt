package com.p97.network.interceptor

/**
 * The app's settings for its servers, shared by the network and auth modules (Application.kt).
 */
data class Config(
    val apiKey: String,
    val clientId: String,
    val releaseVersion: String,
    val appPackage: String,
    val baseUrl: String,
    val requestTranslations: Boolean = false,
    val androidVersion: String,
    val globalId: String,
    val certificatePin: Boolean = false,
    val biometricsEnabled: Boolean = true,
) {
    /**
     * The tenant is the client the app is built for.
     */
    val tenantId: String get() = clientId
}
