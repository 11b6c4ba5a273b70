/*
 * Contract for publishing the device's network connectivity as a flow.
 */
package com.p97.network.utils

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    val status: Flow<Status>

    enum class Status {
        Available,
        Unavailable,
        Losing,
        Lost
    }
}
