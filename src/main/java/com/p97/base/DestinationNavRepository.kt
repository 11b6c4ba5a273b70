package com.p97.base

import android.app.Application
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands the navigation requests of screens and deep links (preformNavEvent) to the bottom
 * navigation, which collects navEvents: each request is followed once, and one made while nothing
 * collects waits for the next collector.
 */
class DestinationNavRepository(application: Application) {

    private val events = Channel<DestinationNavEvent>(Channel.BUFFERED)

    val navEvents: Flow<DestinationNavEvent> = events.receiveAsFlow()

    suspend fun preformNavEvent(event: DestinationNavEvent) {
        events.send(event)
    }
}
