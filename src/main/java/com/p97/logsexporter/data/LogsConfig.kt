package com.p97.logsexporter.data

/**
 * What the exported reports name: the app's flavor, version and build, and the servers' base URL
 * that is cut from the logged URLs.
 */
data class LogsConfig(
    val flavor: String? = null,
    val versionName: String? = null,
    val versionCode: String? = null,
    val baseUrl: String? = null
)
