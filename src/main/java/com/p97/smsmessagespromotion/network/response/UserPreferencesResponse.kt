/*
 * Holds the user's current preferences, defaulting each flag to false and language to null.
 */
package com.p97.smsmessagespromotion.network.response

data class UserPreferencesResponse(
    var paperReceipts: Boolean = false,
    var emailReceipts: Boolean = false,
    var optInMarketingEmail: Boolean = false,
    var optInMarketingSms: Boolean = false,
    var optInMarketingPush: Boolean = false,
    var language: String? = null
)
