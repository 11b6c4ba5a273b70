@file:JvmName("SubscriptionTiersViewModelKt")

package com.p97.ui.subscriptions.screen.tiers

/**
 * Argument name "subscription". Whatever writes or reads this argument must use the same string.
 */
const val subscriptionArg = "subscription"
