package com.p97.mfp.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.p97.mfp.databinding.ItemRecentTransactionBinding

/**
 * A recent transaction row (item_recent_transaction); a tap on it reports the transaction's id.
 */
class RecentTransactionViewHolder(val binding: ItemRecentTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

    interface OnItemSelectedListener {
        fun onItemSelected(id: String)
    }
}
