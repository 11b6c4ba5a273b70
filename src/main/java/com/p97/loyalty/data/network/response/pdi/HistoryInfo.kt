/*
 * Holds one loyalty history entry: store, amounts accrued or redeemed, reward and points details.
 * It also has helpers that turn its stored timestamp strings into display text through
 * reformatDateTime, and a date property that reparses posDateTimeUtc on each read.
 */
package com.p97.loyalty.data.network.response.pdi

import com.p97.common.utils.reformatDateTime
import com.p97.loyalty.data.network.response.loyalty.PointsDetail
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date

data class HistoryInfo(
    val storeMerchant: String?,
    val storeName: String?,
    val storeNumber: String?,
    val transactionDateTime: String?,
    val transactionAmount: Double?,
    val transactionCurrency: String?,
    val amountAccrued: Double?,
    val amountRedeemed: Double?,
    val rewardName: String?,
    val isFuelReward: Boolean = false,
    val isPoints: Boolean = false,
    val posDateTimeUtc: String?,
    val description: String?,
    val posDateTimeLocal: String? = null,
    val cardTransactionType: String? = null,
    var finalPoints: String? = null,
    var externalTransactionId: String = System.currentTimeMillis().toString(),
    val pointsDetail: List<PointsDetail>?
) {
    // Derived from posDateTimeUtc on every read; null when it cannot be parsed
    @Transient
    var date: Date? = null
        get() {
            return try {
                // Parsing needs an ISO-8601 string with an offset or Z, so a null or offset-less
                // value throws and the getter yields null.
                val instant = OffsetDateTime.parse(posDateTimeUtc).toInstant()
                field = Date.from(instant)

                val calendar = Calendar.getInstance()
                calendar.time = field
                field = calendar.time
                field
            } catch (e: Exception) {
                null
            }
        }

    fun formattedTransactionDateTime(pattern: String = "dd/MM/yyyy • hh:mm aa"): String {
        // The trailing Z is matched as a literal, so transactionDateTime must have exactly this
        // shape.
        val fromFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        return reformatDateTime(transactionDateTime, pattern, fromFormat)
    }

    fun formattedPosDateTimeLocal(pattern: String = "yyyy/MM/dd"): String {
        // No source format is passed, so reformatDateTime's default input pattern applies.
        return reformatDateTime(posDateTimeLocal, pattern)
    }

    fun formattedLoyaltyDateTimeLocal(pattern: String = "MM/dd/yy"): String {
        return reformatDateTime(posDateTimeUtc, pattern)
    }
}
