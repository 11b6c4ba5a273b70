/*
 * Lists spend and volume limits, each over daily, weekly, monthly or per-transaction periods.
 */
package com.p97.fleet.data.response

enum class UsageType {
    SpendLimitDaily,
    SpendLimitWeekly,
    SpendLimitMonthly,
    SpendLimitTransaction,
    VolumeLimitTransaction,
    VolumeLimitDaily,
    VolumeLimitWeekly,
    VolumeLimitMonthly
}
