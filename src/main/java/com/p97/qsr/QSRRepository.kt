/*
 * Keeps a quick-service ordering session: a shopping cart persisted as JSON in private shared
 * preferences, plus suspend calls for menus and orders. The calls either hit QSRApiServices or,
 * when mockBackend is set, wait one second and parse a bundled asset file. Cart changes flow
 * through readProductQuantity and writeProductQuantity, which save the set after each edit and
 * keep the shoppingCartItemsQuantity and isCartEmpty LiveData in step. Changing station to a
 * different storeId empties the cart. Placing an order successfully also empties it. reloadOrders
 * feeds activeOrder, which isntReadyForNewOrder then reads.
 */
package com.p97.qsr

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.readFileFromAssets
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.qsr.R
import com.p97.qsr.network.QSRApiServices
import com.p97.qsr.network.request.CancelOrderRequest
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.request.TakeAwayRequest
import com.p97.qsr.network.response.CancelOrderResponse
import com.p97.qsr.network.response.MenuResponse
import com.p97.qsr.network.response.Order
import com.p97.qsr.network.response.OrderResponse
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.network.response.Orders
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.qsr.network.response.Product
import com.p97.qsr.network.response.SubMenuResponse
import com.p97.stations.data.network.response.gasstation.Station
import kotlinx.coroutines.delay
import org.koin.core.component.inject

class QSRRepository constructor(
    application: Application,
    val mockBackend: Boolean = false,
    val qsrSupported: Boolean = false,
) : BaseRepository(application) {

    /**
     * Asset file names read only on the mockBackend path, one per backend call.
     */
    companion object {
        const val MenuFile = "qsr_menu.json"
        const val SubMenuFile = "qsr_submenu.json"
        const val PlaceOrderFile = "qsr_place_order.json"
        const val OrderCancelFile = "qsr_order_cancel.json"
        const val OrdersTakeawayFile = "qsr_order_takeaway.json"
        const val OrdersListFile = "qsr_orders.json"
        const val GetOrderFile = "qsr_order.json"
    }

    private val qsrAPI: QSRApiServices by inject()

    private val prefs: SharedPreferences = application.getSharedPreferences("QSRPrefs", Context.MODE_PRIVATE)

    private val gson: Gson = GsonBuilder().create()

    /**
     * Comparing storeIds means reassigning the same store keeps the cart, while switching stores
     * or clearing to null empties it.
     */
    var station: Station? = null
        get() = field
        set(newStation) {
            val oldId = field?.storeId
            val newId = newStation?.storeId
            if (newId != oldId) {
                clearCart()
            }
            field = newStation
            // postValue lets the setter run off the main thread.
            isCartEmpty.postValue(shoppingCart.isEmpty())
        }

    var notificationNewReceipt: LiveData<String>? = null
    var notificationUpdateOrder: LiveData<String>? = null

    val activeOrder: MutableLiveData<Resource<Order?>> = MutableLiveData()

    /**
     * Holds the last successful order list for getCachedOrder and is replaced only when a list
     * call succeeds.
     */
    private var ordersCache: List<Order> = emptyList()

    val isCartEmpty = MutableLiveData<Boolean>()

    /**
     * Declared after isCartEmpty and before the counter, so the restored set exists when the
     * counter's initial sum is computed.
     */
    val shoppingCart = restoreCart()

    /**
     * Starts as the sum of each product's first option quantity, so quantities 2 and 3 give 5; the
     * cart methods then adjust it by deltas.
     */
    val shoppingCartItemsQuantity = MutableLiveData(shoppingCart.sumOf { it.options?.getOrNull(0)?.quantity ?: 0 })

    init {
        isCartEmpty.postValue(shoppingCart.isEmpty())
    }

    /**
     * Reads the JSON stored under "card" by saveCart and returns an empty set when nothing was
     * saved.
     */
    private fun restoreCart(): MutableSet<Product> {
        prefs.getString("card", null)?.also {
            return gson.fromJson(it, object : TypeToken<MutableSet<Product>>() {}.type)
        }
        return mutableSetOf()
    }

    /**
     * Writes the whole set on every change, so the stored cart always matches the in-memory one
     * after each edit.
     */
    private fun saveCart(shoppingCart: Set<Product>) {
        val json = gson.toJson(shoppingCart)
        prefs.edit().putString("card", json).apply()
    }

    /**
     * When the product is not in the cart, indexOf returns -1, elementAtOrNull(-1) yields null,
     * and the result falls back to 0.
     */
    fun readProductQuantity(product: Product): Int {
        return shoppingCart.elementAtOrNull(
            shoppingCart.indexOf(product)
        )?.options?.getOrNull(0)?.quantity ?: 0
    }

    /**
     * Sets the quantity on the passed product and re-adds it, so the cart keeps that instance; a
     * quantity of 0 leaves it out of the set entirely.
     */
    private fun writeProductQuantity(product: Product, quantity: Int) {
        product.options!![0].quantity = quantity
        shoppingCart.remove(product)
        if (quantity != 0) {
            shoppingCart.add(product)
        }
        saveCart(shoppingCart)
    }

    fun addOneToCart(item: Product) {
        var quantity = readProductQuantity(item)
        // Caps each product at 10; at 10 nothing changes, but isCartEmpty is still posted.
        if (quantity < 10) {
            // Setting value directly must happen on the main thread. The !! relies on the counter
            // starting at the restored cart's count.
            shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! + 1
            quantity += 1
            writeProductQuantity(item, quantity)
        }
        isCartEmpty.postValue(shoppingCart.isEmpty())
    }

    /**
     * At quantity 0 the counter is left alone and writing 0 just makes sure the product is absent
     * and saved.
     */
    fun removeOneFromCart(item: Product) {
        var quantity = readProductQuantity(item)
        if (quantity > 0) {
            shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! - 1
            quantity -= 1
        } else quantity = 0
        writeProductQuantity(item, quantity)
        isCartEmpty.postValue(shoppingCart.isEmpty())
    }

    /**
     * Subtracts the product's whole quantity in one step, so a counter of 5 with this product at 3
     * becomes 2.
     */
    fun removeProductFromCart(item: Product) {
        val quantity = readProductQuantity(item)
        shoppingCartItemsQuantity.value = shoppingCartItemsQuantity.value!! - quantity
        writeProductQuantity(item, 0)
        isCartEmpty.postValue(shoppingCart.isEmpty())
    }

    /**
     * Uses postValue so it can be called from the station setter or from placeOrder without being
     * on the main thread.
     */
    fun clearCart() {
        shoppingCartItemsQuantity.postValue(0)
        shoppingCart.clear()
        saveCart(shoppingCart)
    }

    suspend fun loadStoreMenu(storeId: String): Resource<MenuResponse> {
        return callWithErrorHandling {
            if (!mockBackend)
                qsrAPI.getStoreMenu(storeId)
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(MenuFile),
                    object : TypeToken<BaseRequestResult<MenuResponse>>() {}.type
                )
            }
        }
    }

    /**
     * After a successful load, each product's first option quantity is overwritten with what the
     * cart holds, so the menu shows current cart counts.
     */
    suspend fun loadSubMenu(storeId: String, menuId: String): Resource<SubMenuResponse> {
        return callWithErrorHandling {
            val result = if (!mockBackend)
                qsrAPI.getSubMenu(storeId, menuId)
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(SubMenuFile),
                    object : TypeToken<BaseRequestResult<SubMenuResponse>>() {}.type
                )
            }
            if (result.success) {
                val menu = result.response?.menu
                // Products not in the cart get 0 via readProductQuantity, which resets any
                // quantity the menu itself carried.
                menu?.products?.forEach { product ->
                    product.options!![0].quantity = readProductQuantity(product)
                }
            }
            return@callWithErrorHandling result
        }
    }

    suspend fun placeOrder(storeId: String, request: PlaceOrderRequest): Resource<PlaceOrderResponse> {
        val resource = callWithErrorHandling {
            if (!mockBackend)
                qsrAPI.placeOrderSuspend(storeId, request)
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(PlaceOrderFile),
                    object : TypeToken<BaseRequestResult<PlaceOrderResponse>>() {}.type
                )
            }
        }
        // The cart is kept when the order fails, so the user can retry with the same items.
        if (resource.status == Status.SUCCESS) {
            clearCart()
        }
        return resource
    }

    suspend fun cancelOrder(order: Order): Resource<CancelOrderResponse> {
        return callWithErrorHandling {
            if (!mockBackend)
                qsrAPI.cancelOrder(CancelOrderRequest(order.orderId))
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(OrderCancelFile),
                    object : TypeToken<BaseRequestResult<CancelOrderResponse>>() {}.type
                )
            }
        }
    }


    suspend fun pickUpOrder(order: Order): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            if (!mockBackend)
                qsrAPI.takeAway(TakeAwayRequest(order.orderId))
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(OrdersTakeawayFile),
                    object : TypeToken<BaseRequestResult<EmptyRequestResult>>() {}.type
                )
            }
        }
    }

    suspend fun getOrdersList(): Resource<Orders> {
        return callWithErrorHandling {
            val result = if (!mockBackend)
                qsrAPI.getOrders()
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(OrdersListFile),
                    object : TypeToken<BaseRequestResult<Orders>>() {}.type
                )
            }
            // A successful result with no orders stores an empty list rather than keeping stale
            // entries.
            if (result.success) {
                ordersCache = result.response?.orders ?: emptyList()
            }
            return@callWithErrorHandling result
        }
    }

    /**
     * Does nothing when ordering is unsupported, leaving activeOrder unchanged.
     */
    suspend fun reloadOrders() {
        if (!qsrSupported) return
        val response = getOrdersList()
        // Publishes the first order that is not cancelled, which may be a completed one; on
        // failure the status and message are still posted with null data.
        activeOrder.postValue(Resource(response.status, response.data?.orders?.firstOrNull { it.orderStatus != OrderStatus.cancelled }, response.message))
    }

    /**
     * Unwraps the OrderResponse into its order while keeping status and message; it does not touch
     * ordersCache or activeOrder.
     */
    suspend fun getOrder(orderId: String): Resource<Order?> {
        val order = callWithErrorHandling {
            if (!mockBackend)
                qsrAPI.getOrder(orderId)
            else {
                delay(1000)
                gson.fromJson(
                    application.readFileFromAssets(GetOrderFile),
                    object : TypeToken<BaseRequestResult<OrderResponse>>() {}.type
                )
            }
        }
        return Resource(order.status, order.data?.order, order.message)
    }

    fun getCachedOrder(orderId: String): Order? {
        // The order ID comparison ignores case.
        return ordersCache.firstOrNull { it.orderId.equals(orderId, true) }
    }

    /**
     * @return title to message
     */
    fun isntReadyForNewOrder(): Pair<String, String>? {
        // A missing activeOrder value counts as not SUCCESS, so it yields the status-unavailable
        // pair.
        val ao = activeOrder.value
        // Returns null, meaning a new order is allowed, when the last load succeeded and no order
        // is active or that order is cancelled or complete.
        if (ao?.status == Status.SUCCESS && (ao?.data == null || ao.data?.orderStatus == OrderStatus.cancelled || ao.data?.orderStatus == OrderStatus.complete)) return null
        // A successful load with an order in any other status, such as a pending one, gives the
        // finish-order title and body; failed or loading states give the status-unavailable pair.
        return if (ao?.status == Status.SUCCESS)
            Pair(localized(R.string.qsr_finish_order_title), localized(R.string.qsr_finish_order_body))
        else
            Pair(localized(R.string.qsr_order_status_unavailable_title), localized(R.string.qsr_order_status_unavailable_body))
    }
}
