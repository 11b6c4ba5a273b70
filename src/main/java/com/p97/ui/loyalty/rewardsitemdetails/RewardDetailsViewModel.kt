/*
 * Loads one reward transaction's details from the loyalty repository and turns them into display
 * strings for a details screen, published through viewState. The transaction id and type come
 * lazily from navigation arguments, and the card number comes from the repository's current reward
 * card info. loadTransactionDetails posts LOADING, then posts either a SUCCESS state built from
 * the first transaction detail or an ERROR state with a localized message. The formatting helpers
 * choose a dollar, cent or gallon display from the detail's unit type string.
 */
package com.p97.ui.loyalty.rewardsitemdetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import java.text.DecimalFormat
import java.util.Date
import kotlinx.coroutines.Job

class RewardDetailsViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * The arguments are resolved on first access; if args is null at that moment, an
     * IllegalStateException is thrown.
     */
    private val rewardArgs by lazy {
        NavArgsLazy(RewardDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value
    }
    private val transactionId by lazy {
        rewardArgs.transactionId
    }
    private val transactionType by lazy {
        rewardArgs.transactionType
    }
    /**
     * Shows up to two decimals and drops trailing zeros, so 2.50f formats as "2.5" and 3f as "3".
     */
    private val decimalFormat = DecimalFormat("0.##")

    val viewState: MutableLiveData<ViewState> = createField()

    fun loadTransactionDetails(): Job = launchInBackground {
        viewState.send(ViewState(Status.LOADING))
        val rewardDetailData = loyaltyRepository.getRewardTransactionDetails(
            loyaltyRepository.rewardCardInfo.value?.cardNumber.orEmpty(),
            transactionId,
            transactionType
        )
        if (rewardDetailData.status == Status.SUCCESS) {
            rewardDetailData.data?.let { rewardDetailResponse ->
                //taking first item from array
                val detail = rewardDetailResponse.transactionDetail?.getOrNull(0)
                // Adds up earned over all rewards, counting a null earned as 0; a missing detail
                // or rewards list gives 0.
                val rewardsEarned = detail?.rewards?.fold(0f) { sum, reward ->
                    sum + (reward.earned ?: 0f)
                } ?: 0f
                // With nothing earned, the headline shows the transaction amount in its unit;
                // otherwise it shows the earned total in that unit.
                val topAmount = if (rewardsEarned == 0f) {
                    formatUnitType(detail?.transactionAmount, detail?.unitType)
                } else {
                    formatUnitType(rewardsEarned, detail?.unitType)
                }

                // Zero earned shows "$0" as issued and leaves rewardsEarned and amountSpent null;
                // any earnings do the reverse.
                val rewardsIssued =
                    if (rewardsEarned == 0f) formatInUsd(0f) else null

                val amountSpent = if (rewardsEarned == 0f) {
                    null
                } else {
                    formatInUsd(detail?.transactionAmount)
                }

                val state = ViewState(
                    status = Status.SUCCESS,
                    date = detail?.getDate(),
                    referenceId = detail?.referenceId?.let { "#$it" },
                    topAmount = topAmount,
                    siteName = detail?.siteName,
                    rewardsIssued = rewardsIssued,
                    rewardsEarned = if (rewardsEarned == 0f) null else formatInUsd(rewardsEarned),
                    amountSpent = amountSpent
                )
                viewState.send(state)
                // Skips the error post below, which a SUCCESS status with null data still reaches.
                return@launchInBackground
            }
        }

        // errorKey is preferred over message before localizing.
        viewState.send(
            ViewState(
                status = Status.ERROR,
                error = (rewardDetailData.errorKey ?: rewardDetailData.message).getLocalizedString()
            )
        )
    }

    enum class UnitType(val type: String) {
        GALLONS("Gallons"),
        CENTS("CPG"),
        USD("USD"),
        ;

        companion object {
            fun fromString(type: String?): UnitType? {
                // A null or unmatched string gives null, which formatUnitType formats as dollars.
                return entries.firstOrNull { it.type == type }
            }
        }
    }

    private fun formatUnitType(value: Float?, unitTypeValue: String?): String? {
        return when (UnitType.fromString(unitTypeValue)) {
            UnitType.GALLONS -> value?.let { formatInGal(it) }
            UnitType.CENTS -> value?.let { formatInCents(it) }
            else -> value?.let { formatInUsd(it) }
        }
    }

    private fun formatInUsd(value: Float?): String? {
        return value?.let { "$" + decimalFormat.format(it) }
    }

    private fun formatInCents(value: Float?): String? {
        // The value is taken as dollars and scaled, so 0.05f becomes "5¢".
        return value?.let { decimalFormat.format(it * 100) + "\u00A2" }
    }

    private fun formatInGal(value: Float?): String? {
        return value?.let { decimalFormat.format(it) + " " + localized(R.string.pzv5_gal_unit_label) }
    }

    data class ViewState(
        val status: Status,
        val date: Date? = null,
        val referenceId: String? = null,
        val topAmount: String? = null,
        val siteName: String? = null,
        val rewardsIssued: String? = null,
        val rewardsEarned: String? = null,
        val amountSpent: String? = null,
        val error: String? = null
    )
}
