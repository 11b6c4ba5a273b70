package com.p97.ui.subscriptions.screen.details

/**
 * Argument key for the subscription handed to the details screen.
 */
const val subscriptionArg = "subscription"
