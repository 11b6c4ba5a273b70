/*
 * Binds one Product to a list row and routes its taps to a ProductClickListener. Each add or
 * remove tap calls that listener and then the supplied callback, which the adapter uses to redraw
 * the row.
 */
package com.p97.ui.qsr.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.databinding.ListitemQsrProductBinding

class QSRProductHolder(val binding: ListitemQsrProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        product: Product,
        productClickListener: ProductClickListener?,
        listener: () -> Unit
    ) {
        binding.product = product
        // The add container is hidden only when a first option exists and its quantity is exactly
        // 10. With no options, getOrNull returns null and the container is shown.
        if (product.options.getOrNull(0)?.quantity == 10)
            binding.framelayoutAddContainer.hide()
        else binding.framelayoutAddContainer.show()

        binding.container.setOnClickListener {
            productClickListener?.onProductClick(
                product,
                binding.container
            )
        }

        binding.textviewPlus.setOnClickListener {
            productClickListener?.onProductAddClick(product, it!!)
            // listener() runs even when productClickListener is null, so the row is redrawn either
            // way.
            listener()
        }

        // The whole add container takes the same add path as the plus text.
        binding.framelayoutAddContainer.setOnClickListener {
            productClickListener?.onProductAddClick(product, it!!)
            listener()
        }

        binding.textviewMinus.setOnClickListener {
            productClickListener?.onProductRemoveClick(product)
            listener()
        }

        // The product key becomes the transition name of the container, the same view handed to
        // onProductClick, so a shared-element transition can match it.
        ViewCompat.setTransitionName(binding.container, product.key)
    }

    companion object {
        fun generate(parent: ViewGroup): QSRProductHolder =
            ListitemQsrProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).let {
                QSRProductHolder(it)
            }
    }

}
