/*
 * Turns loyalty network responses (points-history entries, reward transactions and transaction
 * details) into UI models whose amounts and dates are already formatted strings. Each converter
 * picks its amount source from the fuelSavingsAggregateEnabled flag and from whether the rewards'
 * earned values add up to zero. It then passes that amount to formatUnitType, which sends it to
 * the USD, cents or gallons formatter. Dates are parsed from the server's text form and formatted
 * twice, once for the row and once for a month-grouping label, using date formats shared across
 * all calls.
 */
package com.p97.ui.loyalty.model

import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.Reward
import com.p97.loyalty.data.network.response.RewardDetailResponse
import com.p97.loyalty.data.network.response.RewardsTransactionHistoryResponse
import com.p97.loyalty.data.network.response.RewardsTransactionType
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.loyalty.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each format is built on first use with the default locale at that moment, so a later locale
 * change does not affect it.
 */
private val transactionDateFormat by lazy { SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()) }
private val serverDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
private val groupDateFormatMonth by lazy { SimpleDateFormat("MMMM", Locale.getDefault()) }
private val groupDateFormatFull by lazy { SimpleDateFormat("MMMM yyyy", Locale.getDefault()) }

/**
 * Earned is checked before redeemed, so an entry with both accrued and redeemed points shows only
 * the earned side. For example, accrued 1.5 gives "+1.5" plus the points suffix, and redeemed 3
 * gives "-3" plus the suffix. The pattern drops trailing zeros and keeps at most three decimals.
 */
fun HistoryInfo.toUIModel(cardId: String): RewardTransactionUIModel {
    val earned = amountAccrued ?: 0.0
    val redeemed = amountRedeemed ?: 0.0
    val customPts = localized(R.string.pzv5_custom_pts)
    val title = when {
        earned > 0 -> localized(R.string.pzv5_pts_earned)
        redeemed > 0 -> localized(R.string.pzv5_pts_redeem)
        else -> description.orEmpty()
    }
    val amountStr = when {
        earned > 0 -> DecimalFormat("+0.###;-0.###").format(earned) + customPts
        redeemed > 0 -> DecimalFormat("+0.###;-0.###").format(-redeemed) + customPts
        else -> "0" + customPts
    }
    return RewardTransactionUIModel(
        id = externalTransactionId,
        operationType = title,
        transactionDate = formattedLoyaltyDateTimeLocal(),
        amount = amountStr,
        groupDate = date,
        groupDateLabel = formatGroupDate(date),
        amountEarned = null,
        fuelSavings = null,
        cardId = cardId,
        fuelSavingsAggregateEnabled = false
    )
}

fun RewardsTransactionHistoryResponse.RewardTransaction.toUIModel(cardId: String): RewardTransactionUIModel {
    val amountStr: String?
    val amountSavingsForFuelAdded: String?
    val amountFuelSavings: String?

    if (fuelSavingsAggregateEnabled) {
        // With aggregation on, the row shows the transaction's own amount, and the two reward
        // types are reported separately instead of being summed.
        amountStr = formatUnitType(amount, unitType)
        amountSavingsForFuelAdded = getAmountEarned(rewards)
        amountFuelSavings = getFuelSavings(rewards)

    } else {
        // A null or empty rewards list also sums to 0, so such rows fall back to
        // transactionAmount. For example, rewards earning 0.05 and 0.10 with a cents unit sum to
        // 0.15, which is shown as "15¢".
        val amountSum = calcTransactionRewardSum(rewards)
        amountStr = if (amountSum == 0f) {
            formatUnitType(transactionAmount, unitType)
        } else {
            formatUnitType(amountSum, unitType)
        }
        amountSavingsForFuelAdded = null
        amountFuelSavings = null
    }

    val title = message.orEmpty()
    // A blank or unparseable timestamp gives null, which leads to an empty date string and a null
    // group label.
    val date = parseTransactionDate(transactionDateTime)

    return RewardTransactionUIModel(
        id = referenceId.toString(),
        operationType = title,
        transactionDate = formatTransactionDate(date),
        transactionType = transactionType.toEnum(),
        amount = amountStr,
        groupDate = date,
        groupDateLabel = formatGroupDate(date),
        amountEarned = amountSavingsForFuelAdded,
        fuelSavings = amountFuelSavings,
        cardId = cardId,
        fuelSavingsAggregateEnabled = fuelSavingsAggregateEnabled
    )
}

private fun getFuelSavings(rewards: List<Reward>?): String? {
    // Only the first FUEL_SAVINGS reward counts. A missing reward or an earned value of zero
    // yields null, so the field is left out.
    val fuelSavingsReward = rewards?.firstOrNull {
        it.type == RewardsTransactionType.FUEL_SAVINGS
    }

    return if (fuelSavingsReward != null && fuelSavingsReward.earned != 0f) {
        formatUnitType(fuelSavingsReward.earned, fuelSavingsReward.issuanceType)
    } else {
        null
    }
}

private fun getAmountEarned(rewards: List<Reward>?): String? {
    // Same rule as getFuelSavings: only the first AMOUNT_EARNED reward counts, and a zero value
    // yields null.
    val amountEarnedReward = rewards?.firstOrNull {
        it.type == RewardsTransactionType.AMOUNT_EARNED
    }

    return if (amountEarnedReward != null && amountEarnedReward.earned != 0f) {
        formatUnitType(amountEarnedReward.earned, amountEarnedReward.issuanceType)
    } else {
        null
    }
}

fun RewardDetailResponse.TransactionDetail.toUIModel(fuelSavingsAggregateEnabled: Boolean): RewardTransactionDetailsUIModel {
    // Three cases follow: aggregation on; no reward total, so only the spent amount is shown; or a
    // reward total, which is shown both in the reward's unit and in dollars.
    val amountSum = calcRewardDetailSum(rewards)
    val amountStr: String?
    val amountUSDStr: String?
    val amountRewardStr: String?
    val amountSavingsForFuelAdded: String?
    val amountFuelSavings: String?

    if (fuelSavingsAggregateEnabled) {
        amountStr = formatUnitType(transactionAmount, unitType)
        amountUSDStr = null
        amountRewardStr = null
        amountSavingsForFuelAdded = rewards?.let { getAmountEarned(it) }
        amountFuelSavings = rewards?.let { getFuelSavings(it) }

    } else if (amountSum == 0f) {
        amountStr = formatUnitType(transactionAmount, unitType)
        amountUSDStr = formatInUsd(transactionAmount)
        amountRewardStr = null
        amountSavingsForFuelAdded = null
        amountFuelSavings = null
    } else {
        amountStr = formatUnitType(amountSum, unitType)
        amountUSDStr = formatInUsd(transactionAmount)
        amountRewardStr = formatInUsd(amountSum)
        amountSavingsForFuelAdded = null
        amountFuelSavings = null
    }

    val date = getDate()

    return RewardTransactionDetailsUIModel(
        date = date,
        formattedDate = formatTransactionDate(date),
        topAmount = amountStr,
        storeName = siteName.orEmpty(),
        storeAddress = formatAddress(siteAddress),
        referenceId = "#$referenceId",
        amountSpent = amountUSDStr,
        rewardsEarned = amountRewardStr,
        amountEarned = amountSavingsForFuelAdded,
        fuelSavings = amountFuelSavings,
        fuelSavingsAggregateEnabled = fuelSavingsAggregateEnabled
    )
}

private fun formatUnitType(value: Float?, unitTypeValue: String?): String? {
    // An unknown unit type is shown as USD
    return when (UnitType.fromString(unitTypeValue)) {
        // A null value gives null from every branch, because each formatter maps over the nullable
        // value.
        null -> formatInUsd(value)

        UnitType.GALLONS -> formatInGal(value)

        UnitType.CENTS -> formatInCents(value)

        UnitType.USD -> formatInUsd(value)
    }
}


private fun formatInUsd(value: Float?): String? {
    // Always two decimals, so 1.5 becomes "$1.50".
    return value?.let { "$" + DecimalFormat("0.00").format(it) }
}

private fun formatInCents(value: Float?): String? {
    // The value is read as a fraction of a dollar and multiplied by 100, so 0.125 becomes "12.5¢".
    return value?.let { "${DecimalFormat("0.##").format(it * 100)}¢" }
}

private fun formatInGal(value: Float?): String? {
    return value?.let {
        "${DecimalFormat("0.00").format(it)} ${localized(R.string.pzv5_gal_unit_label)}"
    }
}

/**
 * A null list gives 0, and items whose extractor returns null add 0. For example, earned values
 * 1.5, null and 2 sum to 3.5.
 */
private inline fun <T> calcSum(list: List<T>?, extractor: (T) -> Float?): Float {
    return list?.fold(0f) { sum, item -> sum + (extractor(item) ?: 0f) } ?: 0f
}

private fun calcTransactionRewardSum(rewards: List<Reward>?): Float =
    calcSum(rewards) { it.earned }

private fun calcRewardDetailSum(rewards: List<Reward>?): Float =
    calcSum(rewards) { it.earned }

/**
 * The street goes on the first line and the city, state and zip on the second, joined with commas.
 * Blank parts are dropped, so with no street the result is one line such as "A, B, 12345".
 */
private fun formatAddress(address: RewardDetailResponse.SiteAddress?): String {
    if (address == null) {
        return ""
    }

    return listOf(
        address.street1.orEmpty().trim(),
        listOfNotNull(
            address.city?.takeIf { it.isNotBlank() },
            address.stateCode?.takeIf { it.isNotBlank() },
            address.zipCode?.toString()?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
    ).filter { it.isNotBlank() }
        .joinToString("\n")
}

private fun formatTransactionDate(date: Date?): String {
    if (date == null)
        return ""

    return transactionDateFormat.format(date)
}

private fun parseTransactionDate(transactionDateTime: String?): Date? {
    if (transactionDateTime.isNullOrBlank()) {
        return null
    }

    return try {
        // A ParseException is swallowed and treated the same as a missing date.
        serverDateFormat.parse(transactionDateTime)
    } catch (e: ParseException) {
        null
    }
}

private fun formatGroupDate(date: Date?): String? {
    if (date == null) return null
    // The current year is read from the device clock on each call. Dates in that year are labelled
    // with the month name alone, and other years get the month name plus the year.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val dateYear = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    return if (dateYear == currentYear) {
        groupDateFormatMonth.format(date)
    } else {
        groupDateFormatFull.format(date)
    }
}
