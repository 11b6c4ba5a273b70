package com.p97.ui.subscriptions.screen.success

/**
 * Key for the subscription navigation argument. Writer and reader must use the same string.
 */
internal const val subscriptionArg = "subscription"
/**
 * Key for the tier navigation argument. Writer and reader must use the same string.
 */
internal const val tierArg = "tier"
