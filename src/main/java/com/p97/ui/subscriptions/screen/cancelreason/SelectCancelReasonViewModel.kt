/*
 * The key SubscriptionCancelReasonArgs uses to read the subscriber id.
 */
package com.p97.ui.subscriptions.screen.cancelreason

const val subscriberIdArg = "subscriberId"
