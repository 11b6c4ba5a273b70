package com.p97.i18n.data.config

/**
 * The tenant whose languages and strings are downloaded, and the key prefix of its strings (pzv5_
 * or p66_custom_; see LocalizationRepository).
 */
data class I18nConfig(
    val tenantId: String,
    val keyPrefix: String? = null
)
