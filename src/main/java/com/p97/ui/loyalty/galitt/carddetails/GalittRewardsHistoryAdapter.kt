/*
 * Shows paged reward-history entries. Each item is bound through `GalittRewardsHistoryViewHolder`,
 * and DiffUtil compares items by their hash codes.
 */
package com.p97.ui.loyalty.galitt.carddetails

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.response.pdi.HistoryInfo

class GalittRewardsHistoryAdapter :
    PagingDataAdapter<HistoryInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GalittRewardsHistoryViewHolder.build(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `getItem` can return null for a placeholder, in which case the row is left unbound.
        val item = getItem(position)
        item?.let {
            (holder as GalittRewardsHistoryViewHolder).bindTo(it)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryInfo>() {
            // Identity and content checks both use `hashCode`, so any two entries with equal hash
            // codes count as the same unchanged item.
            override fun areItemsTheSame(oldItem: HistoryInfo, newItem: HistoryInfo): Boolean =
                oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(oldItem: HistoryInfo, newItem: HistoryInfo): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

}
