/*
 * Shows loyalty program activity on the receipt, one row per program, each with a header and up to
 * three lines: points earned, points used and the resulting balance. The amounts are converted to
 * Int before any check. Each bind sets the visibility of all three containers, so a recycled row
 * does not keep the previous program's layout. Full equality drives both diff checks, so a changed
 * program is replaced rather than updated.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.LoyaltyProgram
import com.p97.uitransactiondetails.databinding.ListitemLoyaltyItemBinding

internal class ReceiptLoyaltyItemAdapter : ListAdapter<LoyaltyProgram, ReceiptLoyaltyItemAdapter.LoyaltyItemViewHolder>(
    Companion
) {

    companion object : DiffUtil.ItemCallback<LoyaltyProgram>() {
        override fun areItemsTheSame(
            oldItem: LoyaltyProgram,
            newItem: LoyaltyProgram
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LoyaltyProgram,
            newItem: LoyaltyProgram
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class LoyaltyItemViewHolder(
        val binding: ListitemLoyaltyItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lineItem: LoyaltyProgram) {

            val earned = lineItem.earnedRewardSummary.toInt()
            val used = lineItem.burnedRewardSummary.toInt()
            val totalBalance = lineItem.finalRewardsBalance.toInt()
            binding.also {
                it.setIsShowGroupHeader(true)
                // Texts are set only when a line is visible, so a hidden line may keep text from
                // an earlier bind, which is not seen.
                it.container1.isVisible = earned > 0
                if (earned > 0) {
                    it.tvTitle1.text = R.string.pzv5_points_earned_title.getLocalizedString()
                    it.tvTitle1Value.text = "+${earned} ${R.string.pzv5_main_loyalty_points.getLocalizedString()}"
                }
                it.container2.isVisible = used > 0
                if (used > 0) {
                    it.tvTitle2.text = R.string.pzv5_points_used_title.getLocalizedString()
                    // Shown only for a positive count, with the minus sign added here: used 25
                    // becomes "-25" followed by the localized points label.
                    it.tvTitle2Value.text = "-${used} ${R.string.pzv5_main_loyalty_points.getLocalizedString()}"
                }
                // The balance line appears only when something was earned or used, so a program
                // with both at zero shows just its header.
                it.container3.isVisible = earned > 0 || used > 0
                if (earned > 0 || used > 0) {
                    it.tvTitle3.text = R.string.pzv5_loyalty_card_points_balance.getLocalizedString()
                    it.tvTitle3Value.text = "${totalBalance} ${R.string.pzv5_main_loyalty_points.getLocalizedString()}"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptLoyaltyItemAdapter.LoyaltyItemViewHolder = LoyaltyItemViewHolder(
        ListitemLoyaltyItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun onBindViewHolder(
        holder: ReceiptLoyaltyItemAdapter.LoyaltyItemViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

}
