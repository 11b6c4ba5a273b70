/*
 * Shows a list of products, diffing updates with ProductsDiffUtil and handing each row the current
 * productClickListener.
 */
package com.p97.ui.qsr.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.qsr.network.response.Product

class QSRProductsAdapter : ListAdapter<Product, QSRProductHolder>(ProductsDiffUtil()) {
    var productClickListener: ProductClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QSRProductHolder =
        QSRProductHolder.generate(parent)

    override fun onBindViewHolder(holder: QSRProductHolder, position: Int) {
        getItem(position).also {
            holder.bind(
                product = it,
                productClickListener = productClickListener,
                listener = {
                    holder.adapterPosition.takeIf { pos -> pos != RecyclerView.NO_POSITION }
                        ?.let { pos -> notifyItemChanged(pos) }
                }
            )
        }

    }

    /**
     * A null list is submitted as empty, which clears the rows.
     */
    fun update(products: List<Product>?) = submitList(products ?: emptyList())
}
