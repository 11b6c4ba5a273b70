/*
 * Feeds paged reward transactions into a RecyclerView, matching rows by id and rebinding them when
 * the model's equals reports a change. At bind time each item's groupDate month is compared with
 * its neighbours' to decide whether the row opens or closes a month group. Those two flags go to
 * LoyaltyRewardsHistoryViewHolder.bindTo together with a click listener. The listener passes only
 * Issuance items on to the OnItemSelectedListener.
 */
package com.p97.ui.loyalty.history

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.isSameMonth
import com.p97.ui.loyalty.model.RewardTransactionType
import com.p97.ui.loyalty.model.RewardTransactionUIModel
import java.util.Date

class LoyaltyRewardsHistoryAdapter(private val listener: OnItemSelectedListener) :
    PagingDataAdapter<RewardTransactionUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RewardTransactionUIModel> = object : DiffUtil.ItemCallback<RewardTransactionUIModel>() {
            override fun areItemsTheSame(
                oldItem: RewardTransactionUIModel,
                newItem: RewardTransactionUIModel
            ): Boolean {
                // Identity is the id alone, so an item whose other fields change keeps its row and
                // is rebound in place rather than removed and inserted.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(
                oldItem: RewardTransactionUIModel,
                newItem: RewardTransactionUIModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    interface OnItemSelectedListener {
        fun onItemSelected(rewardTransaction: RewardTransactionUIModel)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets this holder, which the unchecked cast in onBindViewHolder relies
        // on.
        return LoyaltyRewardsHistoryViewHolder.build(parent)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // With paging placeholders a neighbour can be null; the group checks then treat it as
            // having no date.
            val prevItem = if (position > 0) getItem(position - 1) else null
            val nextItem = if (position < itemCount - 1) getItem(position + 1) else null

            // Example: position 0 is always first; an item dated in March after one dated in
            // February is also first.
            val isFirst = position == 0 || isFirstInGroup(item, prevItem)
            // The final position always closes its group; otherwise a month change before the next
            // item does.
            val isLast = if (position < itemCount - 1) isLastInGroup(item, nextItem) else true

            (holder as LoyaltyRewardsHistoryViewHolder).bindTo(createOnClickListener(item), item, isFirst, isLast)
        }
    }
    private fun createOnClickListener(item: RewardTransactionUIModel): View.OnClickListener {
        return View.OnClickListener {
            // Other transaction types still get a listener, but tapping them does nothing.
            if (item.transactionType == RewardTransactionType.Issuance) {
                listener.onItemSelected(item)
            }
        }
    }
    // Items are grouped by the month of their group date
    private fun isFirstInGroup(currentItem: RewardTransactionUIModel?, prevItem: RewardTransactionUIModel?): Boolean {
        val currentDate = currentItem?.groupDate
        val prevDate = prevItem?.groupDate

        // Exactly one missing date counts as a boundary, while two missing dates count as the same
        // group.
        if ((currentDate == null) != (prevDate == null)) return true
        if (currentDate == null || prevDate == null) return false

        return try {
            // A failed comparison is treated as the same month, so no header or group break is
            // drawn.
            !isSameMonth(currentDate, prevDate)
        } catch (e: Exception) {
            false
        }
    }

    private fun isLastInGroup(currentItem: RewardTransactionUIModel?, nextItem: RewardTransactionUIModel?): Boolean {
        val currentDate = currentItem?.groupDate
        val nextDate = nextItem?.groupDate

        if ((currentDate == null) != (nextDate == null)) return true
        if (currentDate == null || nextDate == null) return false

        return try {
            !isSameMonth(currentDate, nextDate)
        } catch (e: Exception) {
            false
        }
    }

    private fun isSameMonth(date1: Date, date2: Date): Boolean {
        return date1.isSameMonth(date2)
    }
}
