/*
 * Fills one transaction row from the model and from the group flags computed by the adapter.
 * Instances are made only through build, which inflates without attaching to the parent, as
 * RecyclerView requires. The flags show or hide the month header and divider and pick one of four
 * backgrounds (single, first, middle or last). Because holders are recycled, every bind assigns
 * each view afresh.
 */
package com.p97.ui.loyalty.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ListitemLoyaltyRewardsHistoryBinding
import com.p97.ui.loyalty.model.RewardTransactionType
import com.p97.ui.loyalty.model.RewardTransactionUIModel

class LoyaltyRewardsHistoryViewHolder private constructor(
    private val binding: ListitemLoyaltyRewardsHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun build(parent: ViewGroup): LoyaltyRewardsHistoryViewHolder {
            val binding = ListitemLoyaltyRewardsHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoyaltyRewardsHistoryViewHolder(binding)
        }
    }

    fun bindTo(
        clickListener: View.OnClickListener?,
        item: RewardTransactionUIModel,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        // Replaced on every bind so a recycled row never keeps a previous item's listener; null
        // clears it.
        binding.itemContainer.setOnClickListener(clickListener)
        binding.tvOperationType.text = item.operationType
        binding.tvAmount.text = item.amount
        binding.tvDate.text = item.transactionDate

        // With the flag on, each label and value pair is shown only when its string is non-empty.
        if (item.fuelSavingsAggregateEnabled) {
            binding.tvAmountEarnedPoints.text = item.amountEarned
            binding.tvAmountEarnedPoints.isVisible = !item.amountEarned.isNullOrEmpty()
            binding.tvAmountEarned.isVisible = !item.amountEarned.isNullOrEmpty()
            binding.tvFuelSavingsPoints.text = item.fuelSavings
            binding.tvFuelSavingsPoints.isVisible = !item.fuelSavings.isNullOrEmpty()
            binding.tvFuelSavings.isVisible = !item.fuelSavings.isNullOrEmpty()
        } else {
            // Hidden explicitly because a recycled holder may still show them from an earlier
            // item.
            binding.tvAmountEarnedPoints.isVisible = false
            binding.tvAmountEarned.isVisible = false
            binding.tvFuelSavingsPoints.isVisible = false
            binding.tvFuelSavings.isVisible = false
        }

        binding.tvGroupDate.isVisible = isFirst
        binding.divider.isVisible = !isLast
        binding.ivArrow.isVisible = item.transactionType == RewardTransactionType.Issuance
        // Cleared on non-first rows so recycled rows drop stale labels; a null label becomes
        // empty.
        binding.tvGroupDate.text = if (isFirst) item.groupDateLabel ?: "" else ""
        // Example: a month with a single transaction has both flags true and gets
        // bg_list_item_single.
        if (isFirst && isLast) {
            binding.backgroundContainer.setBackgroundResource(R.drawable.bg_list_item_single)
        } else if (isFirst) {
            binding.backgroundContainer.setBackgroundResource(R.drawable.bg_list_item_first)
        } else if (isLast) {
            binding.backgroundContainer.setBackgroundResource(R.drawable.bg_list_item_last)
        } else {
            binding.backgroundContainer.setBackgroundResource(R.drawable.bg_list_item)
        }
        // Applies pending data-binding changes immediately, so the row is laid out with its new
        // content in this pass.
        binding.executePendingBindings()
    }
}
