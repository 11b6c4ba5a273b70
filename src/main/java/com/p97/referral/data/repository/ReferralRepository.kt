/*
 * Gives callers suspend access to the referral endpoints, with each function wrapping exactly one
 * ReferralApiService call in callWithErrorHandling and returning a Resource of that call's
 * response type. The API service is resolved lazily from Koin through inject(), so the Koin module
 * that provides it must be loaded before any of these functions first runs.
 */
package com.p97.referral.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.referral.data.network.ReferralApiService
import com.p97.referral.data.network.request.ReferAFriendRequest
import com.p97.referral.data.network.response.ReferAFriendProgressResponse
import com.p97.referral.data.network.response.ReferAFriendStateResponse
import com.p97.referral.data.network.response.ShareCodeResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReferralRepository(application: Application) : BaseRepository(application), KoinComponent {

    private val apiServices: ReferralApiService by inject()

    /**
     * A null userId is passed through as-is inside ReferAFriendRequest; getReferAFriendProgress
     * builds its request the same way.
     */
    suspend fun getShareCode(userId: String?): Resource<ShareCodeResponse> = callWithErrorHandling {
        apiServices.getShareCode(ReferAFriendRequest(userId = userId))
    }

    suspend fun getReferAFriendProgress(userId: String?): Resource<ReferAFriendProgressResponse> =
        callWithErrorHandling {
            apiServices.getReferAFriendProgress(ReferAFriendRequest(userId = userId))
        }

    /**
     * Unlike the two calls above, this one sends no user id or request object.
     */
    suspend fun getReferAFriendState(): Resource<ReferAFriendStateResponse> =
        callWithErrorHandling { apiServices.getReferAFriendState() }

    /**
     * siteId goes straight to postQrScan without being wrapped in a request object.
     */
    suspend fun sendQrScanEvent(siteId: String): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.postQrScan(siteId)
    }
}
