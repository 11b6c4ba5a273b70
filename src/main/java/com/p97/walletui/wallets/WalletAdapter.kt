/*
 * Binds wallets to list rows in a RecyclerView, diffing by payment source id and reporting each
 * row tap with the tapped wallet and its view. Alongside the diffed list it keeps the last
 * submitted list in items and an enabled flag that each bound row applies to its container.
 */
package com.p97.walletui.wallets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.databinding.ListitemWalletBinding

/**
 * The wallet's payment methods; a tap opens the method's details. The preferred one is checked.
 */
internal class WalletAdapter(
    var items: List<Wallet>,
    private val onItemClick: (item: Wallet, view: View) -> Unit
) : ListAdapter<Wallet, WalletAdapter.ViewHolder>(diffCallback) {

    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Rebinds every row, because the flag reaches a row only in bind.
        notifyDataSetChanged()
    }

    override fun submitList(list: List<Wallet>?) {
        // A null list leaves items empty, while the adapter itself still receives the null.
        items = list ?: emptyList()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListitemWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last row hides its divider; with three items, position 2 has none.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class ViewHolder(private val binding: ListitemWalletBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The wallet is looked up in currentList at tap time; getOrNull ignores taps when the
            // position is NO_POSITION (-1) or the row has left the list.
            itemView.setOnClickListener { currentList.getOrNull(bindingAdapterPosition)?.let { onItemClick(it, itemView) } }
        }

        fun bind(item: Wallet, isLast: Boolean) {
            binding.wallet = item
            binding.btnChecked.visibility = if (item.isPreferredPayment) View.VISIBLE else View.GONE
            binding.btnChecked.isChecked = item.isPreferredPayment
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
            binding.executePendingBindings()
            binding.container.isEnabled = enabled
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Wallet>() {
            // The same id means the same wallet; contents compare with equals, so a changed field
            // rebinds that row.
            override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet) =
                oldItem.userPaymentSourceId == newItem.userPaymentSourceId

            override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet) = oldItem == newItem
        }
    }
}
