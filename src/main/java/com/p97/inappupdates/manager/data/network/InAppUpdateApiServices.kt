package com.p97.inappupdates.manager.data.network

import com.p97.inappupdates.manager.data.response.AppInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface InAppUpdateApiServices {
    /** Whether this version of the tenant's app must be updated. */
    @GET("v5/app/update")
    suspend fun getNeedAppUpdate(
        @Query("tenantId") tenantId: String?,
        @Query("appVersion") appVersion: String?
    ): BaseRequestResult<AppInfoResponse>
}
