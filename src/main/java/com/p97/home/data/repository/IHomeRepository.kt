/*
 * Declares one suspend call returning home info for a location and optional store id, wrapped in a
 * Resource.
 */
package com.p97.home.data.repository

import android.location.Location
import com.p97.common.data.Resource
import com.p97.home.data.network.response.HomeInfoResponse

interface IHomeRepository {
    suspend fun getHomeInfo(
        storeId: String?,
        location: Location,
        cacheDirty: Boolean = false,
        channelId: String? = null
    ): Resource<HomeInfoResponse>
}
