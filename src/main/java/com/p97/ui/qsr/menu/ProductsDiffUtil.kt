package com.p97.ui.qsr.menu

import androidx.recyclerview.widget.DiffUtil
import com.p97.qsr.network.response.Product

/** Products are the same tile when their keys match. */
class ProductsDiffUtil : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
}
