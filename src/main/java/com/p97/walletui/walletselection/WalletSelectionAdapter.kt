/*
 * Shows wallets in a RecyclerView through a ListAdapter whose DiffUtil callback treats two wallets
 * as the same row when their concatenated display texts match. It then decides whether to rebind
 * that row by comparing the wallets with equals. Each row is bound with its wallet, the one
 * selectedWallet held by the adapter, and a divider. A tap reports the wallet at the row's current
 * position to WalletListener.
 */
package com.p97.walletui.walletselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletSelectionBinding

/**
 * List adapter for wallet rows. `wallets` mirrors the last submitted list, while rows bind and
 * handle clicks from the list the differ has committed. selectedWallet is fixed at construction,
 * so changing it needs a new adapter.
 */
class WalletSelectionAdapter(
  var wallets: List<Wallet>,
  private val selectedWallet: Wallet?,
  private val walletListener: WalletListener,
) : ListAdapter<Wallet, WalletSelectionAdapter.WalletViewHolder>(object :
  DiffUtil.ItemCallback<Wallet>() {
  /**
   * Only the concatenation is compared, so "Visa" + "1234" and "Visa1" + "234" count as the same
   * item and go on to areContentsTheSame.
   */
  override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
    return oldItem.mainDisplayText + oldItem.secondaryDisplayText ==
        newItem.mainDisplayText + newItem.secondaryDisplayText
  }

  override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean {
    // When equals is false for the same item, the row is rebound in place instead of being removed
    // and inserted.
    return oldItem == newItem
  }
}) {
  inner class WalletViewHolder(val binding: ListitemWalletSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(wallet: Wallet?, selectedWallet: Wallet?, isLast: Boolean) {
      binding.wallet = wallet
      binding.walletView.selectedWallet = selectedWallet
      binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE

      binding.executePendingBindings()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
    val binding = ListitemWalletSelectionBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return WalletViewHolder(binding)
  }

  override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
    // With three items, only position 2 hides its divider.
    val isLast = position == itemCount - 1
    holder.bind(getItem(position), selectedWallet, isLast)
    holder.binding.root.setOnClickListener {
      // The position is read at click time rather than captured at bind time, so a row that moved
      // still reports its own wallet. getOrNull ignores clicks while the position is NO_POSITION,
      // which is -1.
      currentList.getOrNull(holder.bindingAdapterPosition)?.let { walletListener.onWalletClick(it) }
    }
  }

  override fun submitList(list: List<Wallet>?) {
    // A null list becomes an empty `wallets` here, while the differ clears every row.
    wallets = list ?: emptyList()
    super.submitList(list)
  }

  interface WalletListener {
    fun onWalletClick(wallet: Wallet?)
  }
}
