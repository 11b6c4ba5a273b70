/*
 * Shows one row per SupportedFunding in a RecyclerView and reports a row tap through onItemClick,
 * passing the item and the row's container view. Both the item list and the enabled flag live on
 * the adapter and are read only at bind time. Callers that replace items must notify the adapter
 * themselves, while setEnabled rebinds every row on its own.
 */
package com.p97.walletui.addpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding

class AddPaymentAdapter(
    var items: List<SupportedFunding>,
    var onItemClick: ((item: SupportedFunding, view: View) -> Unit)? = null
) :
    RecyclerView.Adapter<AddPaymentAdapter.ViewHolder>() {

    /**
     * One flag shared by all rows, so loading disables the whole list at once rather than a single
     * row.
     */
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSupportedFundingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The third argument is true only for the final row; with 3 items, position 2 gets true
        // and positions 0 and 1 get false.
        holder.bind(items[position], enabled, position == itemCount - 1)
    }

    inner class ViewHolder(val binding: ItemSupportedFundingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or laid out, and
                // indexing items with -1 would throw, so such taps are dropped.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(
                    items[position],
                    binding.container
                )
            }
        }

        fun bind(item: SupportedFunding, enabled: Boolean, isVisible: Boolean) {
            binding.funding = item
            // isVisible actually means "is last row", so the divider view is hidden there and
            // shown on every other row.
            binding.view.visibility = if (isVisible) View.GONE else View.VISIBLE
            // The container's transition name is the provider name, which gives it a per-provider
            // shared-element name.
            ViewCompat.setTransitionName(
                binding.container,
                item.fundingProviderName
            )
            // Applies the new funding data to the row right away instead of on the next frame, so
            // the recycled row never shows the previous item's values.
            binding.executePendingBindings()
            binding.container.isEnabled = enabled
        }
    }
}
