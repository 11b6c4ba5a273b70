/*
 * Shows a list of SaleItem rows, each drawn through a ListitemOrderBinding whose item variable is
 * set on bind. The update method replaces the whole list and redraws every row.
 */
package com.p97.ui.qsr.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.SaleItem
import com.p97.ui.qsr.databinding.ListitemOrderBinding

/** The lines of an order. */
class SaleItemsAdapter : RecyclerView.Adapter<SaleItemsAdapter.ViewHolder>() {
    private var items: List<SaleItem> = emptyList()

    /**
     * A null list shows as an empty one. notifyDataSetChanged rebinds every row because no
     * per-item difference is worked out.
     */
    fun update(items: List<SaleItem>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListitemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the new item at once, so a recycled row never shows its
        // old item for a frame.
        holder.binding.item = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ListitemOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
