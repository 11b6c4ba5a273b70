/*
 * Maps each DurationUnit to three kinds of localized text: a per-unit suffix, a standalone unit
 * label and a bare unit name. TierUiMapper combines these into its price and duration labels.
 */
package com.p97.ui.subscriptions.extensions

import com.p97.i18n.utils.localized
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.ui.subscriptions.R

/**
 * Gives the suffix placed after a price when the tier lasts a single unit, as in the one-unit
 * branch of buildFullPriceText.
 */
fun DurationUnit.toPerUnitLabel(): String {
    val labelRes =
        when (this) {
            DurationUnit.HOURLY -> R.string.pzv5_per_hour
            DurationUnit.DAILY -> R.string.pzv5_per_day
            DurationUnit.WEEKLY -> R.string.pzv5_per_week
            DurationUnit.MONTHLY -> R.string.pzv5_per_month
            DurationUnit.YEARLY -> R.string.pzv5_per_year
            DurationUnit.UNKNOWN -> R.string.pzv5_per_unknown
        }
    return localized(labelRes)
}

/**
 * Gives the unit label used as a tier's durationLabel, with one resource for every enum value and
 * no fallback branch.
 */
fun DurationUnit.toUnitLabel(): String {
    val labelRes =
        when (this) {
            DurationUnit.HOURLY -> R.string.pzv5_duration_unit_hourly
            DurationUnit.DAILY -> R.string.pzv5_duration_unit_daily
            DurationUnit.WEEKLY -> R.string.pzv5_duration_unit_weekly
            DurationUnit.MONTHLY -> R.string.pzv5_duration_unit_monthly
            DurationUnit.YEARLY -> R.string.pzv5_duration_unit_yearly
            DurationUnit.UNKNOWN -> R.string.pzv5_duration_unit_unknown
        }
    return localized(labelRes)
}

/**
 * Gives the bare unit name that buildFullPriceText fills into its "every N units" format when the
 * count is not 1.
 */
fun DurationUnit.toDurationUnitName(): String =
    when (this) {
        DurationUnit.HOURLY -> localized(R.string.pzv5_hour)
        DurationUnit.DAILY -> localized(R.string.pzv5_day)
        DurationUnit.WEEKLY -> localized(R.string.pzv5_week)
        DurationUnit.MONTHLY -> localized(R.string.pzv5_month)
        DurationUnit.YEARLY -> localized(R.string.pzv5_year)
        DurationUnit.UNKNOWN -> localized(R.string.pzv5_unknown)
    }
