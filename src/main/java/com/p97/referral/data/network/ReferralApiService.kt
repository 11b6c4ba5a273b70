/*
 * Declares the Retrofit calls for the refer-a-friend feature, each a suspend POST whose response
 * comes wrapped in BaseRequestResult. The progress and share-code calls send the user id in a
 * ReferAFriendRequest body, the state call sends no body, and the QR scan puts the site id into
 * the URL path.
 */
package com.p97.referral.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.referral.data.network.request.ReferAFriendRequest
import com.p97.referral.data.network.response.ReferAFriendProgressResponse
import com.p97.referral.data.network.response.ReferAFriendStateResponse
import com.p97.referral.data.network.response.ShareCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApiService {

    @POST("offer/referAFriendProgress")
    suspend fun getReferAFriendProgress(@Body request: ReferAFriendRequest): BaseRequestResult<ReferAFriendProgressResponse>

    @POST("offer/referAFriendState")
    suspend fun getReferAFriendState(): BaseRequestResult<ReferAFriendStateResponse>

    @POST("offer/shareCode")
    suspend fun getShareCode(@Body request: ReferAFriendRequest): BaseRequestResult<ShareCodeResponse>

    @POST("qr-scan/{siteId}")
    suspend fun postQrScan(@Path("siteId") siteId: String): BaseRequestResult<EmptyRequestResult>

}
