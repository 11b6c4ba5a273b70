@file:JvmName("SubscriptionTermsViewModelKt")

package com.p97.ui.subscriptions.screen.terms

/**
 * Must equal the key strings used by the args and directions bundles.
 */
const val subscriptionArg = "subscription"

const val tierArg = "tier"
