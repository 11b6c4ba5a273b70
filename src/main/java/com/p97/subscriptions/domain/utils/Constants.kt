/*
 * Two shared reason codes kept as compile-time string constants.
 */
package com.p97.subscriptions.domain.utils

const val UNKNOWN_REASON = "unknown"
const val OTHER_REASON = "other"
