/*
 * Shows reward history rows in a RecyclerView through data binding and passes taps on issuance
 * rows to the onClick callback given at construction. Each bind sets the row's transaction
 * variable, then sets or clears the row's click listener by transaction type.
 */
package com.p97.ui.loyalty.carddetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.ListitemRewardHistoryBinding

import java.util.LinkedList

class RewardsHistoryAdapter(val onClick: (RewardHistoryItem) -> Unit) :
    RecyclerView.Adapter<RewardsHistoryAdapter.RewardHistoryHolder>() {

    var items: MutableList<RewardHistoryItem> = LinkedList()

    fun setData(items: List<RewardHistoryItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since no per-item difference is computed after replacing the list.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHistoryHolder = RewardHistoryHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.listitem_reward_history, parent, false)
    )


    override fun onBindViewHolder(holder: RewardHistoryHolder, position: Int) {
        val item : RewardHistoryItem = items[position]
        holder.bind(item)
        holder.binding.container.apply {
            // Only issuance entries are clickable
            if(item.transactionType == TransactionType.Issuance){
                setOnClickListener {
                    onClick.invoke(item)
                }
            }
            else{
                // Clearing is needed because holders are recycled, so a holder last bound to an
                // issuance row would otherwise keep its listener.
                setOnClickListener(null)
            }
        }
    }

    override fun getItemCount(): Int = items.size


    class RewardHistoryHolder(var binding: ListitemRewardHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RewardHistoryItem) {
            binding.transaction = model
            // Applies the new binding at once so the row shows current data before layout.
            binding.executePendingBindings()
        }
    }
}
