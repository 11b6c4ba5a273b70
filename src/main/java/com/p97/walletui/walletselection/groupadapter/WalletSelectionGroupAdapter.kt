/*
 * Shows a flat list of group headers and wallet rows in a RecyclerView. Each item's type chooses
 * its view holder. Every wallet row gets the same selectedWallet, so the row can compare itself
 * with that wallet. Clicks on wallet rows are sent to onItemClick with the wallet and the row's
 * container view, and group headers are not clickable.
 */
package com.p97.walletui.walletselection.groupadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.databinding.ListitemGroupBinding
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBinding

class WalletSelectionGroupAdapter(
    var items: List<ListItem>,
    private val selectedWallet: Wallet?,
    var onItemClick: ((Wallet, View) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than wallet or group throws, so every item in items must report one of
        // these two types.
        return when (viewType) {
            ListItem.TYPE_WALLET -> {
                val binding = ListitemGroupedWalletSelectionBinding.inflate(inflater, parent, false)
                WalletViewHolder(binding)
            }
            ListItem.TYPE_GROUP -> {
                val binding = ListitemGroupBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ListItem.TYPE_WALLET -> {
                // The cast relies on wallet-type items being WalletSelectionItem. Any other class
                // with that type throws ClassCastException here.
                val item = items[position] as WalletSelectionItem
                (holder as WalletViewHolder).bind(item, selectedWallet)
            }
            ListItem.TYPE_GROUP -> {
                val item = items[position] as GroupItem
                (holder as GroupViewHolder).bind(item)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * The click listener is set once per holder, and the item is looked up at click time, so a
     * recycled holder always reports the item it currently shows.
     */
    inner class WalletViewHolder(
        val binding: ListitemGroupedWalletSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // Skips clicks on a row that is being removed, or whose position is past the end
                // of a list that has since been replaced, because items is a public var.
                if (position == RecyclerView.NO_POSITION || position >= items.size) return@setOnClickListener
                // A group item at that position is ignored instead of being force-cast.
                val item = items[position] as? WalletSelectionItem ?: return@setOnClickListener
                onItemClick?.invoke(item.wallet, binding.container)
            }
        }

        fun bind(item: WalletSelectionItem, selectedWallet: Wallet?) {
            binding.wallet = item.wallet
            // The selected wallet is handed to the wallet view, which uses it to compare against
            // this row's wallet.
            binding.walletView.selectedWallet = selectedWallet
            binding.executePendingBindings()
        }
    }

    inner class GroupViewHolder(val binding: ListitemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            // A group with a blank name is hidden entirely, so its wallets appear with no header
            // above them.
            binding.root.visibility = if (item.groupName.isBlank()) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }
    }
}
