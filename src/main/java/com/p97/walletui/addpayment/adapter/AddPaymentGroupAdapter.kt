/*
 * Shows a flat RecyclerView list that mixes group header rows with funding rows, picking each
 * row's layout from the item's type value. getItemViewType reads ListItem.type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item at that position to
 * WalletItem or GroupItem to fill the row. A tap on a funding row calls the optional onItemClick
 * with the funding and that row's container view. Both items and onItemClick are public vars that
 * are read at each call.
 */
package com.p97.walletui.addpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding
import com.p97.walletui.databinding.ListitemGroupBinding

class AddPaymentGroupAdapter(
    var items: List<ListItem>,
    var onItemClick: ((SupportedFunding, View) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItem.TYPE_WALLET -> WalletViewHolder(
                ItemSupportedFundingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            ListItem.TYPE_GROUP -> GroupViewHolder(
                ListitemGroupBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ListItem.TYPE_WALLET -> {
                // The cast assumes every item whose type is TYPE_WALLET is a WalletItem; a
                // mismatch throws ClassCastException.
                val item = items[position] as WalletItem
                (holder as WalletViewHolder).bind(item)
            }

            ListItem.TYPE_GROUP -> {
                val item = items[position] as GroupItem
                (holder as GroupViewHolder).bind(item)
            }

            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    inner class WalletViewHolder(val binding: ItemSupportedFundingBinding) :
        ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the data
                // changed before a new layout, so the check keeps items from being indexed with
                // -1.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(
                    (items[position] as WalletItem).funding,
                    binding.container
                )
            }
        }

        fun bind(item: WalletItem) {
            binding.funding = item.funding
            // Naming the container after fundingProviderName lets the view handed to onItemClick
            // act as a shared-element transition source; two fundings with the same provider name
            // get the same name.
            ViewCompat.setTransitionName(binding.container, item.funding.fundingProviderName)

            // Applies the new funding to the views right away instead of on the next frame, so the
            // row is correct before it is measured.
            binding.executePendingBindings()
        }
    }

    inner class GroupViewHolder(val binding: ListitemGroupBinding) : ViewHolder(binding.root) {
        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            binding.executePendingBindings()
        }
    }
}
