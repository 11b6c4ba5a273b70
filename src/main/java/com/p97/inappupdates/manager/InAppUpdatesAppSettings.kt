/*
 * Holds the staleness-day thresholds for flexible and immediate updates, and whether logging is
 * visible.
 */
package com.p97.inappupdates.manager

data class InAppUpdatesAppSettings(
    val daysBeforeFlexibleUpdate: Int = 1,
    val daysBeforeImmediateUpdate: Int = 7,
    val isLoggingVisible: Boolean = false
)
