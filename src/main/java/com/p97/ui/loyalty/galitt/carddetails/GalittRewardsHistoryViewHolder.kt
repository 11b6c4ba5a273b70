/*
 * Binds one reward-history entry: store name, local date, and either an earned or a redeemed
 * points amount with a sign. Holders are created only through `build`, because the constructor is
 * private.
 */
package com.p97.ui.loyalty.galitt.carddetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.show
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ListitemGalittRewardsHistoryBinding
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

class GalittRewardsHistoryViewHolder private constructor(
    private val binding: ListitemGalittRewardsHistoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(item: HistoryInfo) {
        binding.run {
            tvStoreName.text = item.storeName
            tvDate.text = item.formattedPosDateTimeLocal()
            // Null amounts count as zero, so an entry with neither amount positive matches neither
            // amount branch and is shown without an operation or amount.
            val pointsEarned = item.amountAccrued ?: 0.0
            val pointsRedeemed = item.amountRedeemed ?: 0.0
            when {
                // Accrual is checked first, so an entry with both amounts positive is shown as
                // earned only.
                pointsEarned > 0.0 -> {
                    tvOperationType.text = localized(R.string.pzv5_pts_earned)
                    // The pattern adds an explicit sign and at most three decimals. For example,
                    // 12.5 becomes "+12.5" and 3.0 becomes "+3".
                    tvAmount.text = DecimalFormat("+0.###;-0.###").format(pointsEarned)
                    tvRoundDivider.show()
                }
                pointsRedeemed > 0.0 -> {
                    tvOperationType.text = localized(R.string.pzv5_pts_redeem)
                    // The redeemed amount is negated for display, so 5.25 becomes "-5.25".
                    tvAmount.text = DecimalFormat("+0.###;-0.###").format(pointsRedeemed * -1)
                    tvRoundDivider.show()
                }
                else -> {
                    // Both fields are cleared because a recycled holder could still show a
                    // previous entry's text.
                    tvOperationType.text = null
                    tvAmount.text = null
                    tvRoundDivider.visibility = View.GONE
                }
            }
            // Pending data-binding updates are applied right away, so the row is complete before
            // it is drawn.
            executePendingBindings()
        }
    }


    companion object {
        @JvmStatic
        fun build(parent: ViewGroup):GalittRewardsHistoryViewHolder{
            return GalittRewardsHistoryViewHolder(
                ListitemGalittRewardsHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
