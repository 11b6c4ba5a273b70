package com.p97.offers.data.clickevents.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.clickevents.network.ClickEventsServices

/**
 * Repository for sending click events.
 */
class ClickEventsRepository(
    application: Application,
    private val apiServices: ClickEventsServices
) : BaseRepository(application) {

    /**
     * Sends click events to the server.
     * @param linkId click link id as Long type.
     */
    suspend fun sendClickEvent(linkId: Long): Resource<EmptyRequestResult> = callWithErrorHandling {
        // The service result reaches callers only as the Resource built by callWithErrorHandling;
        // linkId is passed through unchanged.
        apiServices.sendClickEvent(linkId)
    }
}
