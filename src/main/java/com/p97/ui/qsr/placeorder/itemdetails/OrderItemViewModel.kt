/*
 * Holds the shown product and its cart count. The count stays in step because it is read back from
 * the repository after every add or remove.
 */
package com.p97.ui.qsr.placeorder.itemdetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Product
import com.p97.ui.base.viewmodel.MvvmViewModel

/** One product of a menu and how many of it the cart holds. */
class OrderItemViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
) : MvvmViewModel(application) {
    val product = MutableLiveData<Product>()
    val quantity = MutableLiveData(0)

    fun setProduct(item: Product) {
        product.value = item
        quantity.value = qsrRepo.readProductQuantity(item)
    }

    /**
     * Does nothing and returns null until setProduct has run.
     */
    fun addOne() = product.value?.let {
        qsrRepo.addOneToCart(it)
        quantity.value = qsrRepo.readProductQuantity(it)
    }

    fun removeOne() = product.value?.let {
        qsrRepo.removeOneFromCart(it)
        quantity.value = qsrRepo.readProductQuantity(it)
    }
}
