package com.p97.smsmessagespromotion.network.request

/**
 * The preferences to change; those left null stay as they are.
 */
data class UserPreferencesRequest(
    var paperReceipts: Boolean? = null,
    var emailReceipts: Boolean? = null,
    var optInMarketingEmail: Boolean? = null,
    var optInMarketingSms: Boolean? = null,
    var optInMarketingPush: Boolean? = null,
    var channelId: String? = null,
    var language: String? = null
)
