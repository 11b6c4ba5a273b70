package com.p97.ui.qsr.menu

import android.view.View
import com.p97.qsr.network.response.Product

/** Taps on a product tile: open it, add one to the cart, take one out. */
interface ProductClickListener {
    fun onProductClick(item: Product, view: View)
    fun onProductAddClick(item: Product, view: View)
    fun onProductRemoveClick(item: Product)
}
