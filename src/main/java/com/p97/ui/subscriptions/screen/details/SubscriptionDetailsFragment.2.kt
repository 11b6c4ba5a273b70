package com.p97.ui.subscriptions.screen.details

/**
 * Key for a flag asking for subscription details to reload; sender and reader must share this
 * string.
 */
const val shouldRefreshSubscriptionDetailsKey = "should_refresh_subscription_details"
