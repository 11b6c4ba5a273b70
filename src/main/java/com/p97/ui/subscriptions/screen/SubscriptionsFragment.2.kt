package com.p97.ui.subscriptions.screen

/**
 * Shared bundle key for the refresh flag. Writers and readers must use this same constant.
 */
public const val shouldRefreshSubscriptionsKey: String = "should_refresh_subscriptions"
