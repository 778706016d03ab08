/*
 * Turns connectivity callbacks into a flow of whether any internet-capable network is currently
 * usable. Each collection gets its own set of networks, guarded by a lock on the set. System
 * callbacks and a delayed initial check update that set, and each change emits whether the set is
 * non-empty. Bursts of changes are debounced and conflated, so collectors see only the settled,
 * latest state.
 */
package ru.melrovio.analytics.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import channelext.trySendValue
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

private const val NETWORK_CHANGE_DEBOUNCE_MS = 50L
private const val NO_NETWORK_CHECK_DELAY_MS = 50L


class NetworkAvailabilitySource(
    private val context: Context,
) {
    private fun getConnectivityManager(): ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    private fun isNetworkAvailable(): Flow<Boolean> =
        callbackFlow {
            // A set is tracked instead of one flag, so losing one network while another remains
            // still reports true.
            val availableNetworks = mutableSetOf<Network>()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    synchronized(availableNetworks) {
                        availableNetworks += network
                        trySendValue(true)
                    }
                }

                // A blocked network counts as unavailable until it is unblocked, and the emitted
                // value reflects all networks still in the set.
                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    synchronized(availableNetworks) {
                        if (blocked) {
                            availableNetworks -= network
                        } else {
                            availableNetworks += network
                        }
                        trySendValue(availableNetworks.isNotEmpty())
                    }
                }

                override fun onLost(network: Network) {
                    synchronized(availableNetworks) {
                        availableNetworks -= network
                        trySendValue(availableNetworks.isNotEmpty())
                    }
                }
            }

            // Emit the current state once after a short delay
            launch {
                // If no onAvailable arrives within 50 ms, the set is still empty and false is
                // emitted, so collectors get a value even with no network.
                delay(NO_NETWORK_CHECK_DELAY_MS)
                synchronized(availableNetworks) {
                    trySendValue(availableNetworks.isNotEmpty())
                }
            }

            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            val connectivityManager = getConnectivityManager()
            try {
                connectivityManager.registerNetworkCallback(request, callback)
            } catch (e: Exception) {
                // Retry the registration once after a pause
                try {
                    // If both attempts fail, the flow stays open with no callback, so only the
                    // delayed initial false is ever emitted.
                    delay(1_000.milliseconds)
                    connectivityManager.registerNetworkCallback(request, callback)
                } catch (e: Exception) {
                    // ignore
                }
            }

            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
            .debounce(NETWORK_CHANGE_DEBOUNCE_MS)
            .conflate()

    /**
     * callbackFlow is cold, so each collector of this property registers its own callback and
     * keeps its own set.
     */
    val availabilityFlow: Flow<Boolean> = isNetworkAvailable()
}
