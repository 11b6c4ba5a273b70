/*
 * Lists the time units a Tier's duration is counted in.
 */
package com.p97.subscriptions.domain.model

enum class DurationUnit {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    UNKNOWN;
}
