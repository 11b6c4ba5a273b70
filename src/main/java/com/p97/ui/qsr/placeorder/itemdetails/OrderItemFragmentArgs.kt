/*
 * Rebuilds the product-detail arguments from a navigation Bundle, which must carry a Product
 * parcel under the product key.
 */
package com.p97.ui.qsr.placeorder.itemdetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.p97.qsr.network.response.Product

/** The product shown. */
data class OrderItemFragmentArgs(val product: Product) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderItemFragmentArgs {
            // Reading a custom Parcelable out of a Bundle needs a class loader that can see
            // Product.
            bundle.classLoader = OrderItemFragmentArgs::class.java.classLoader
            // A missing or null product fails with IllegalArgumentException.
            val product = requireNotNull(BundleCompat.getParcelable(bundle, "product", Product::class.java)) {
                "Required argument \"product\" is missing or null"
            }
            return OrderItemFragmentArgs(product)
        }
    }
}
