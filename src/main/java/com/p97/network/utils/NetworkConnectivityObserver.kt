/*
 * Publishes network connectivity as a shared state flow by combining default-network callbacks
 * from ConnectivityManager with a TCP reachability probe. Each callback sends a status into a
 * callbackFlow. Collection start and onAvailable launch checkNetworkStatus, which checks the
 * active network's internet capability and then calls isInternetAvailable on the background
 * dispatcher. The probe job is mutable state shared across callbacks: a new availability cancels
 * the earlier probe, and a loss cancels the probe and waits for it to finish. Repeated equal
 * statuses are dropped, and stateIn starts from Unavailable.
 */
package com.p97.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

import com.p97.network.utils.ConnectivityObserver.Status

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class NetworkConnectivityObserver(
    context: Context,
    scope: CoroutineScope,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
) : ConnectivityObserver {

    /**
     * Resolved lazily on first access; requireNotNull throws if the system returns no
     * ConnectivityManager.
     */
    private val connectivityManager by lazy {
        requireNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java))
    }

    /**
     * With the default WhileSubscribed(5_000), the callback stays registered for 5 seconds after
     * the last collector leaves; new collectors receive the latest value, or Unavailable before
     * any is sent.
     */
    override val status: Flow<Status> = observe().stateIn(scope, sharingStarted, Status.Unavailable)

    private fun observe(): Flow<Status> {
        return callbackFlow {
            // Initial probe, so collectors get a measured status without waiting for a callback.
            var probeJob: Job? = launch { send(checkNetworkStatus()) }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Cancelling the older probe keeps its result from arriving after a newer one.
                    probeJob?.cancel()
                    probeJob = launch { send(checkNetworkStatus()) }
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    launch { send(Status.Losing) }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // The old job is captured before reassignment so the new job can join it,
                    // which ensures Lost is sent only after the cancelled probe has finished.
                    val probe = probeJob
                    probe?.cancel()
                    probeJob = launch {
                        probe?.join()
                        send(Status.Lost)
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch { send(Status.Unavailable) }
                }
            }

            connectivityManager.registerDefaultNetworkCallback(callback)
            // Keeps the producer open until collection is cancelled, then unregisters the
            // callback.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }

    /**
     * A missing active network or missing capabilities yields Unavailable before any probe runs.
     */
    internal suspend fun checkNetworkStatus(): Status {
        val activeNetwork =
            connectivityManager.activeNetwork ?: return Status.Unavailable

        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return Status.Unavailable

        // The capability alone does not prove reachability, so a TCP probe confirms it.
        return if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (isInternetAvailable()) Status.Available else Status.Unavailable
        } else {
            Status.Unavailable
        }
    }

    // Probes reachability by opening a TCP connection to the given address.
    open suspend fun isInternetAvailable(
        address: String = System.getProperty("connectivity.probe.address", "8.8.8.8"),
        port: Int = Integer.getInteger("connectivity.probe.port", 53),
        timeoutMs: Int = 1000
    ): Boolean {
        // Blocking socket work runs on the background dispatcher instead of the caller's.
        return withContext(backgroundDispatcher) {
            try {
                Socket().use { socket ->
                    val addr = InetSocketAddress(address, port)
                    // A refused connection or a timeout after timeoutMs surfaces as IOException,
                    // which maps to false.
                    socket.connect(addr, timeoutMs)
                }
                true
            } catch (e: IOException) {
                false
            }
        }
    }
}
