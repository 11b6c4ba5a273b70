/*
 * Declares the Retrofit calls for station search, filters, favorites, details and home info. Most
 * of them come in public and signed-in pairs that take the same arguments. Both searches return a
 * Call that the caller must execute or enqueue; every other method is a suspend function.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The public paths serve guests; the others answer for the signed-in user (favorites included).
 */
interface StationsApiServices {

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @POST("v5/public/stores/search")
    fun getStores(@Body request: StoresRequest): Call<BaseRequestResult<StationsResponse>>

    @POST("v5/stores/search")
    fun getStoresAuth(@Body request: StoresRequest): Call<BaseRequestResult<StationsResponse>>

    @GET("v5/stores/filters")
    suspend fun getStoreFilters(): BaseRequestResult<List<OtherService>>

    @POST("v5/stores/favorite")
    suspend fun updateFavorite(@Body request: StationsFavoriteRequest): BaseRequestResult<Array<String>>

    /**
     * storeId fills the path segment, URL-encoded by Retrofit.
     */
    @GET("v5/public/stores/{storeId}")
    suspend fun getStoreDetails(@Path("storeId") storeId: String): BaseRequestResult<Station>

    @GET("v5/stores/{storeId}")
    suspend fun getStoreDetailsAuth(@Path("storeId") storeId: String): BaseRequestResult<Station>

    /**
     * The result's type argument is nullable, so a decoded body may carry no home info.
     */
    @POST("v5/public/home")
    suspend fun getNonAuthorizedHomeInfo(@Body request: StationInfoRequest): BaseRequestResult<StationInfoResponse?>

    @POST("v5/home")
    suspend fun getAuthorizedHomeInfo(@Body request: StationInfoRequest): BaseRequestResult<StationInfoResponse?>
}
