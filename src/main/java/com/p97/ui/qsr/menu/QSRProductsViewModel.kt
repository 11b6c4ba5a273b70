/*
 * Loads one menu's products for the cart's current station, and exposes the cart's item count as
 * text. setMenuId must run before loadList, which needs both a station store id from the
 * repository and a menu id. The add, remove and quantity calls go straight to the repository's
 * cart.
 */
package com.p97.ui.qsr.menu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.p97.common.data.Resource
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.response.Product
import com.p97.qsr.network.response.SubMenuResponse
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The products of one menu of the store the cart belongs to, and the cart's count.
 */
class QSRProductsViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
) : MvvmViewModel(application) {
    /**
     * Null until setMenuId runs. Until then, loadList returns without loading anything.
     */
    private var menuId: String? = null

    private val _products = MutableLiveData<Resource<SubMenuResponse>>()
    val products: LiveData<Resource<SubMenuResponse>> = _products

    /**
     * The repository's cart count, turned into a string for display.
     */
    val itemsQuantity: LiveData<String> = qsrRepo.shoppingCartItemsQuantity.map { it.toString() }

    fun setMenuId(menuId: String) {
        this.menuId = menuId
    }

    fun loadList() = launchInBackgroundWithLoading {
        // With no station or no store id, loadList returns early and _products gets no new value.
        val storeId = qsrRepo.station?.storeId ?: return@launchInBackgroundWithLoading
        send(_products, qsrRepo.loadSubMenu(storeId, menuId ?: return@launchInBackgroundWithLoading))
    }

    /**
     * Adds one unit of this product to the repository's cart. The repository does the work;
     * nothing is stored here.
     */
    fun addProduct(item: Product) = qsrRepo.addOneToCart(item)

    fun removeItemFromCart(item: Product) = qsrRepo.removeOneFromCart(item)

    /**
     * Reads the quantity from the repository's cart rather than from any state in this class.
     */
    fun getProductQuantity(item: Product): Int = qsrRepo.readProductQuantity(item)
}
