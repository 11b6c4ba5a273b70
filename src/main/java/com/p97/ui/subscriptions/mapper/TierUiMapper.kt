/*
 * Builds UI models for tiers and tier overviews, and holds the text helpers shared with
 * ActiveSubscriptionDetailsUiMapper. Prices go through formatPrice and durations through the
 * DurationUnit label extensions. buildFullPriceText appends the output of buildTaxText to the
 * price text.
 */
package com.p97.ui.subscriptions.mapper

import android.content.Context
import com.p97.i18n.utils.localized
import com.p97.subscriptions.domain.model.DurationUnit
import com.p97.subscriptions.domain.model.SubscriptionType
import com.p97.subscriptions.domain.model.TaxMethod
import com.p97.subscriptions.domain.model.Tier
import com.p97.subscriptions.domain.model.TierShortOverview
import com.p97.ui.subscriptions.R
import com.p97.ui.subscriptions.extensions.toDurationUnitName
import com.p97.ui.subscriptions.extensions.toPerUnitLabel
import com.p97.ui.subscriptions.extensions.toUnitLabel
import com.p97.ui.subscriptions.model.TierShortOverviewUiModel
import com.p97.ui.subscriptions.model.TierUiModel
import com.p97.ui.subscriptions.utils.formatPrice

/**
 * isUnlimitedUsage treats limits strictly above this count as unlimited, so a limit of exactly 200
 * still counts as limited.
 */
const val UNLIMITED_CONSUMPTION = 200

/**
 * The tax label is computed once and used both on its own and inside fullPriceLabel. Benefits are
 * joined one title per line after null and blank titles are dropped.
 */
fun Tier.toUiModel(
    isActive: Boolean,
    taxMethod: TaxMethod,
): TierUiModel {
    val taxLabel = buildTaxText(taxMethod)

    return TierUiModel(
        id = id,
        detailsId = details.id,
        name = details.name,
        description = details.description,
        price = formatPrice(details.price),
        taxLabel = taxLabel,
        durationLabel = durationUnit.toUnitLabel(),
        durationPerLabel = durationUnit.toPerUnitLabel(),
        fullPriceLabel =
            buildFullPriceText(
                price = details.price,
                durationUnit = durationUnit,
                durationNumber = durationUnitNumber,
                taxLabel = taxLabel,
            ),
        isActive = isActive,
        tosUrl = details.tosUrl,
        faqUrl = details.faqUrl,
        benefits =
            benefits
                .mapNotNull { it.title }
                .filter { it.isNotBlank() }
                .joinToString("\n"),
        original = this,
    )
}

fun TierShortOverview.toUiModel(isActive: Boolean): TierShortOverviewUiModel =
    TierShortOverviewUiModel(
        subscriptionId = subscriptionId,
        price = formatPrice(price),
        durationLabel = durationUnit.toUnitLabel(),
        durationPerLabel = durationUnit.toPerUnitLabel(),
        isActive = isActive,
        original = this,
    )

/**
 * A null limit gives false. For example, 201 gives true and 200 gives false.
 */
fun isUnlimitedUsage(consumptionLimit: Int?): Boolean = consumptionLimit?.let { it > UNLIMITED_CONSUMPTION } == true

internal fun buildLeftToUseText(
    context: Context,
    subscriptionType: SubscriptionType,
    consumptionsLeft: Double?,
    consumptionLimit: Int?,
    isUnlimitedUsage: Boolean,
): String? {
    // Only car wash and beverage subscriptions show remaining usage. All other types get null.
    if (subscriptionType != SubscriptionType.CAR_WASH && subscriptionType != SubscriptionType.BEVERAGE) {
        return null
    }

    // These are the placeholder tokens, read from resources, that are later replaced in the
    // left-to-use template.
    val consumedPlaceholder = context.getString(R.string.pzv5_subscription_left_to_use_param1)
    val totalPlaceholder = context.getString(R.string.pzv5_subscription_left_to_use_param2)

    if (consumptionsLeft == null || consumptionLimit == null) {
        return null
    }

    if (isUnlimitedUsage) {
        return localized(R.string.pzv5_unlimited_title)
    }

    // Whole numbers drop the decimal part, so 3.0 becomes "3", while 2.5 stays "2.5".
    val formattedConsumptionsLeft =
        if (consumptionsLeft % 1.0 == 0.0) {
            consumptionsLeft.toInt().toString()
        } else {
            consumptionsLeft.toString()
        }

    return localized(R.string.pzv5_subscription_left_to_use)
        .replace(consumedPlaceholder, formattedConsumptionsLeft)
        .replace(totalPlaceholder, consumptionLimit.toString())
}

/**
 * Only amount-based tax adds a label. It starts with a space so it can be appended straight after
 * a price. Every other method gives an empty string.
 */
internal fun buildTaxText(taxMethod: TaxMethod): String {
    return when (taxMethod) {
        TaxMethod.AMOUNT_BASED -> " " + localized(R.string.pzv5_plus_tax)
        else -> ""
    }
}

internal fun buildFullPriceText(
    price: Double,
    durationUnit: DurationUnit,
    durationNumber: Int?,
    taxLabel: String,
): String {
    val formattedPrice = formatPrice(price)

    // A count of exactly 1 yields the price, then the per-unit suffix, then the tax label. Any
    // other count, including null, is put into the "every" template with price, count, unit name
    // and tax label in that order.
    return when (durationNumber) {
        1 -> "$formattedPrice ${durationUnit.toPerUnitLabel()}$taxLabel"
        else -> String.format(
            localized(R.string.pzv5_price_every_with_tax),
            formattedPrice,
            durationNumber,
            durationUnit.toDurationUnitName(),
            taxLabel,
        )
    }
}
