package com.p97.offers.data.clickevents.data

import com.p97.common.data.Status
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Tells the server of the clicks on offers' links. A click that can't be sent yet is kept in
 * events.db and sent by handleExistingEvents, which the app calls each time it comes to the front.
 */
class ClickEventManager(
    private val database: ClickEventDatabase,
    private val repository: ClickEventsRepository
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val sending = Mutex()

    /**
     * A web link takes the user out of the app, so its click is kept and sent on the way back; any
     * other click is sent at once and kept only when that fails.
     */
    fun saveClickEvent(linkId: Long, isWebLink: Boolean) {
        launch {
            if (isWebLink || repository.sendClickEvent(linkId).status != Status.SUCCESS) {
                database.clickEventDao().insert(ClickEvent(linkId = linkId))
            }
        }
    }

    /**
     * Sends the kept clicks; each one the server takes is removed, the others stay for the next try.
     */
    suspend fun handleExistingEvents() = sending.withLock {
        val dao = database.clickEventDao()
        dao.getAll().forEach { event ->
            if (repository.sendClickEvent(event.linkId).status == Status.SUCCESS) dao.delete(event.id)
        }
    }

    suspend fun deleteAllEvents() = sending.withLock {
        database.clickEventDao().deleteAll()
    }
}
