/*
 * Lists wallets as RecyclerView rows through a ListAdapter whose differ matches rows by
 * userPaymentSourceId and compares contents by equality. A row click stores its position in
 * selectedPosition, which redraws the old and new rows, and then passes the wallet and row view to
 * onItemClick. Each bind shows a check mark on the selected or preferred wallet, hides the divider
 * on the last row and sets the container's enabled state from enabled, whose setter redraws every
 * row.
 */
package com.p97.walletui.defaultpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.databinding.ListitemWalletBinding
import kotlin.properties.Delegates

internal class DefaultPaymentAdapter(
    var items: List<Wallet>,
    var onItemClick: (((item: Wallet, view: View) -> Unit)?) = null
) : ListAdapter<Wallet, DefaultPaymentAdapter.ViewHolder>(diffCallback) {

    var enabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Redraws happen only for an index inside items: moving from 0 to 2 rebinds rows 0 and 2,
     * while setting -1 stores the value with no redraw.
     */
    var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if(newValue >= 0 && newValue < items.size) {
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListitemWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 3 items only position 2 counts as last, so only its divider is hidden.
        val isLast = position == itemCount - 1
        holder.bind(getItem(position), enabled, isLast, position == selectedPosition)
    }

    /**
     * items is replaced right away, before the list goes to the differ; rows bind and handle clicks
     * from the differ's committed list. A null list becomes an empty one.
     */
    override fun submitList(list: List<Wallet>?) {
        items = list ?: emptyList()
        super.submitList(list)
    }

    inner class ViewHolder(val binding: ListitemWalletBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                selectedPosition = position
                // The wallet is read from currentList, so a position outside the committed list
                // calls no callback.
                currentList.getOrNull(adapterPosition)?.let { onItemClick?.invoke(it, itemView) }
            }
        }

        fun bind(
            item: Wallet,
            enabled: Boolean,
            isVisible: Boolean,
            selected: Boolean
        ) {
            binding.wallet = item
            if (!item.isPreferredPayment) binding.btnChecked.visibility = View.GONE

            binding.imageviewWalletArrow.visibility = View.GONE

            // isVisible is true for the last item, whose divider is hidden
            binding.divider.visibility = if (isVisible) View.GONE else View.VISIBLE

            // A preferred wallet always gets the check drawable; isChecked below marks only the
            // selected row.
            if (selected || item.isPreferredPayment) {
                binding.btnChecked.buttonDrawable = null
                binding.btnChecked.setBackgroundResource(R.drawable.ic_check)
                binding.btnChecked.visibility = View.VISIBLE
            }
            binding.btnChecked.isChecked = selected
            ViewCompat.setTransitionName(binding.container, "${item.userPaymentSourceId}")
            // Applies the new wallet to the views now instead of on the next frame, so a recycled
            // row does not briefly show the previous wallet.
            binding.executePendingBindings()
            binding.container.isEnabled = enabled
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Wallet>() {
            // Identity is the payment source id alone, so an edited wallet with the same id
            // updates its row in place.
            override fun areItemsTheSame(
                oldItem: Wallet,
                newItem: Wallet
            ) = oldItem.userPaymentSourceId == newItem.userPaymentSourceId

            override fun areContentsTheSame(
                oldItem: Wallet,
                newItem: Wallet
            ) = oldItem == newItem
        }
    }
}
