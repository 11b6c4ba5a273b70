/*
 * Asks the server whether the given tenant's app version must be updated. tenantID and appVersion
 * are passed through unchanged, nulls included, and BaseRepository's callWithErrorHandling turns
 * the call's outcome into a Resource.
 */
package com.p97.inappupdates.manager.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.inappupdates.manager.data.network.InAppUpdateApiServices
import com.p97.inappupdates.manager.data.response.AppInfoResponse

class InAppUpdatesRepository(
    application: Application,
    private val apiServices: InAppUpdateApiServices
) : BaseRepository(application) {

    suspend fun getNeedAppUpdate(tenantID: String?, appVersion: String?): Resource<AppInfoResponse> =
        callWithErrorHandling { apiServices.getNeedAppUpdate(tenantID, appVersion) }
}
