package com.p97.home.data.network

import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.CMSDataResponse
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The home dashboard: the station at the point (the given one or the nearest) with, for a
 * signed-in user, the profile, loyalty cards and wallets; and the images the app's content
 * service keeps by key.
 */
interface HomeApiServices {

    @POST("v5/home")
    suspend fun getAuthorizedHomeInfo(@Body request: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>

    @POST("v5/public/home")
    suspend fun getNonAuthorizedHomeInfo(@Body request: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>

    @GET("v5/public/cms/images")
    suspend fun getImageResourceData(@Query("key") key: String): BaseRequestResult<CMSDataResponse>
}
