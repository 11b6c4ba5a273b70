/*
 * Shows the checkout cart as a list of products, each row bound through data binding to the
 * product and its first option. The plus and minus buttons forward to a ProductClickListener and
 * then redraw their row, while a tap elsewhere on the row goes to onItemClick. Every product must
 * carry at least one option, because identity, content and binding all read options[0].
 */
package com.p97.ui.qsr.placeorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.databinding.ListitemCheckoutBinding

class PlaceOrderAdapter(var onItemClick: ((item: Product, itemView: View) -> Unit)? = null) :
    ListAdapter<Product, PlaceOrderAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Product>() {
            // Two rows count as the same product when their first options share a p97standardId,
            // so two entries with equal ids are treated by the diff as one row.
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.options[0].p97standardId == newItem.options[0].p97standardId

            // Only the quantity is compared, so a submitted product whose other fields changed but
            // whose first-option quantity did not will not be rebound.
            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.options[0].quantity == newItem.options[0].quantity
        }
    }

    interface ProductClickListener {
        fun onProductAddClick(item: Product)
        fun onProductRemoveClick(item: Product)
    }

    /**
     * The listener is read at bind time and captured by the button handlers, so a new listener
     * reaches only rows bound after it is set.
     */
    var productClickListener: ProductClickListener? = null
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, productClickListener, changeListener = {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) notifyItemChanged(current)
        })
    }

    inner class ViewHolder(val binding: ListitemCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler is set once per holder and looks the item up on each click, so it serves
            // whatever product the holder shows at that moment.
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(adapterPosition), itemView)
            }
        }

        fun bind(
            product: Product,
            productClickListener: ProductClickListener?,
            changeListener: () -> Unit
        ) {
            binding.product = product
            binding.option = product.options[0]
            binding.textviewPlus.setOnClickListener {
                productClickListener?.onProductAddClick(product)
                changeListener.invoke()
            }
            binding.textviewMinus.setOnClickListener {
                productClickListener?.onProductRemoveClick(product)
                changeListener.invoke()
            }
            // Applies the new binding variables now rather than on the next frame, so the row
            // shows the right values before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
