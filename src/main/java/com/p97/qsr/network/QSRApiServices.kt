/*
 * Declares the Retrofit suspend calls for store menus and orders. Each call resolves its relative
 * path against the Retrofit base URL and returns the decoded body wrapped in BaseRequestResult.
 * The menu and order-placing calls take the store id in the path. Cancel and takeaway send the
 * order id in a JSON body, while getOrder puts it in the path.
 */
package com.p97.qsr.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.qsr.network.request.CancelOrderRequest
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.request.TakeAwayRequest
import com.p97.qsr.network.response.CancelOrderResponse
import com.p97.qsr.network.response.MenuResponse
import com.p97.qsr.network.response.OrderResponse
import com.p97.qsr.network.response.Orders
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.qsr.network.response.SubMenuResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The store's food ordering server (qsrModule's base URL): menus, orders and their pickup.
 */
interface QSRApiServices {

    @GET("v1/stores/{storeId}/menus")
    suspend fun getStoreMenu(@Path("storeId") storeId: String): BaseRequestResult<MenuResponse>

    @GET("v1/stores/{storeId}/menus/{menuId}")
    suspend fun getSubMenu(@Path("storeId") storeId: String, @Path("menuId") menuId: String): BaseRequestResult<SubMenuResponse>

    /**
     * The cart and payment details travel as the JSON body of this POST.
     */
    @POST("v1/stores/{storeId}/orders")
    suspend fun placeOrderSuspend(@Path("storeId") storeId: String, @Body request: PlaceOrderRequest): BaseRequestResult<PlaceOrderResponse>

    @POST("v1/orders/cancel")
    suspend fun cancelOrder(@Body request: CancelOrderRequest): BaseRequestResult<CancelOrderResponse>

    @POST("v1/orders/takeaway")
    suspend fun takeAway(@Body request: TakeAwayRequest): BaseRequestResult<EmptyRequestResult>

    @GET("v1/orders")
    suspend fun getOrders(): BaseRequestResult<Orders>

    /**
     * Retrofit URL-encodes orderId before placing it in the path.
     */
    @GET("v1/orders/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): BaseRequestResult<OrderResponse>
}
