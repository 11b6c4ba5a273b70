/*
 * Builds the navigation actions that leave the products screen. The companion functions return
 * either an argument-free action to place order or a data class that carries the chosen product.
 * That class packs the product into a fresh Bundle under the key "product" each time its arguments
 * are read.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.R
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class QSRProductsFragmentDirections private constructor() {
  private data class ActionFragmentQsrProductsToOrderItemFragment(
    val product: Product
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentQsrProducts_to_orderItemFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The choice is made on the Product class, not the instance: Parcelable is preferred,
      // Serializable comes next, and any other type throws when arguments are first read.
      if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
        result.putParcelable("product", this.product as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
        result.putSerializable("product", this.product as Serializable)
      } else {
        throw UnsupportedOperationException(Product::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionFragmentQsrProductsToFragmentPlaceOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentQsrProducts_to_fragmentPlaceOrder)

    fun actionFragmentQsrProductsToOrderItemFragment(product: Product): NavDirections =
        ActionFragmentQsrProductsToOrderItemFragment(product)
  }
}
